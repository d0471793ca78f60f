/*
 * Connects CommonsFragment's three annotated view fields to views found in an inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id and expected type. unbind
 * nulls those fields and the stored target.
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

public class CommonsFragment_ViewBinding implements Unbinder {
  private CommonsFragment target;

  @UiThread
  public CommonsFragment_ViewBinding(CommonsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mTvCommonsError = Utils.findRequiredViewAsType(source, R.id.tv_commons_error, "field 'mTvCommonsError'", RalewayTextView.class);
    target.mRvCommons = Utils.findRequiredViewAsType(source, R.id.rv_commons, "field 'mRvCommons'", RecyclerView.class);
    target.mPbCommonsLoading = Utils.findRequiredViewAsType(source, R.id.pb_commons_loading, "field 'mPbCommonsLoading'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonsFragment target = this.target;
    // The first unbind sets target to null, so a second call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonsError = null;
    target.mRvCommons = null;
    target.mPbCommonsLoading = null;
  }
}
