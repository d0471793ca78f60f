/*
 * Finds the three views that MyContributionActivity uses by resource id, assigns them to its
 * fields, and sets those fields back to null on unbind.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class MyContributionActivity_ViewBinding implements Unbinder {
  private MyContributionActivity target;

  @UiThread
  public MyContributionActivity_ViewBinding(MyContributionActivity target) {
    // For an activity, the lookup starts at the window's decor view, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContributionActivity_ViewBinding(MyContributionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.myContribution = Utils.findRequiredViewAsType(source, R.id.my_contribution, "field 'myContribution'", RecyclerView.class);
    target.mTvCommonsError = Utils.findRequiredViewAsType(source, R.id.tv_commons_error, "field 'mTvCommonsError'", RalewayTextView.class);
    target.mPbCommonsLoading = Utils.findRequiredViewAsType(source, R.id.pb_commons_loading, "field 'mPbCommonsLoading'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myContribution = null;
    target.mTvCommonsError = null;
    target.mPbCommonsLoading = null;
  }
}
