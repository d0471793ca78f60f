/*
 * Binds the two views of a work-node row into a WorkNodeAdapter.ViewHolder's fields and clears
 * them again on unbind; the constructor runs on the UI thread with the row view as source, and
 * unbind works only once.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class WorkNodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkNodeAdapter.ViewHolder target;

  @UiThread
  public WorkNodeAdapter$ViewHolder_ViewBinding(WorkNodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type; the quoted
    // string names the field if the lookup fails.
    target.mTvWorkNode = Utils.findRequiredViewAsType(source, R.id.tv_work_node, "field 'mTvWorkNode'", RalewayTextView.class);
    target.mRvInnerWorkNode = Utils.findRequiredViewAsType(source, R.id.rv_inner_work_node, "field 'mRvInnerWorkNode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkNodeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkNode = null;
    target.mRvInnerWorkNode = null;
  }
}
