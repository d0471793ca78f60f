/*
 * Assigns ShadowSchoolActivity's three view fields by looking up their ids in a source view, and
 * sets them back to null on unbind.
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

public class ShadowSchoolActivity_ViewBinding implements Unbinder {
  private ShadowSchoolActivity target;

  @UiThread
  public ShadowSchoolActivity_ViewBinding(ShadowSchoolActivity target) {
    // Uses the activity window's decor view as the source, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShadowSchoolActivity_ViewBinding(ShadowSchoolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.myContribution = Utils.findRequiredViewAsType(source, R.id.my_contribution, "field 'myContribution'", RecyclerView.class);
    target.mTvCommonsError = Utils.findRequiredViewAsType(source, R.id.tv_commons_error, "field 'mTvCommonsError'", RalewayTextView.class);
    target.mPbCommonsLoading = Utils.findRequiredViewAsType(source, R.id.pb_commons_loading, "field 'mPbCommonsLoading'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadowSchoolActivity target = this.target;
    // unbind works once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myContribution = null;
    target.mTvCommonsError = null;
    target.mPbCommonsLoading = null;
  }
}
