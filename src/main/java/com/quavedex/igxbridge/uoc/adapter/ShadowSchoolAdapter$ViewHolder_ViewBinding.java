/*
 * Binds the work node title, the requester text and the nested RecyclerView of a
 * ShadowSchoolAdapter.ViewHolder by id, and nulls all three in unbind. The fields may be used only
 * between the constructor and the single allowed unbind call.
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

public class ShadowSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShadowSchoolAdapter.ViewHolder target;

  @UiThread
  public ShadowSchoolAdapter$ViewHolder_ViewBinding(ShadowSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvWorkNode = Utils.findRequiredViewAsType(source, R.id.tv_work_node, "field 'mTvWorkNode'", RalewayTextView.class);
    // The nested list must be a RecyclerView in the layout, otherwise the lookup throws naming
    // mRvInnerWorkNode.
    target.mRvInnerWorkNode = Utils.findRequiredViewAsType(source, R.id.rv_inner_work_node, "field 'mRvInnerWorkNode'", RecyclerView.class);
    target.mTvRequestedBy = Utils.findRequiredViewAsType(source, R.id.tv_work_node_requested_by, "field 'mTvRequestedBy'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadowSchoolAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkNode = null;
    target.mRvInnerWorkNode = null;
    target.mTvRequestedBy = null;
  }
}
