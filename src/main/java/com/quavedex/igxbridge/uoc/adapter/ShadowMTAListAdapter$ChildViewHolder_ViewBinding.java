/*
 * Binds the one activity-name text view of a ShadowMTAListAdapter.ChildViewHolder by id when
 * constructed, and nulls it again in unbind.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ShadowMTAListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShadowMTAListAdapter.ChildViewHolder target;

  @UiThread
  public ShadowMTAListAdapter$ChildViewHolder_ViewBinding(
      ShadowMTAListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Throws, naming mTvExecutionChild, if the id is missing or the view is not a TextView.
    target.mTvExecutionChild = Utils.findRequiredViewAsType(source, R.id.tv_execution_child, "field 'mTvExecutionChild'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadowMTAListAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExecutionChild = null;
  }
}
