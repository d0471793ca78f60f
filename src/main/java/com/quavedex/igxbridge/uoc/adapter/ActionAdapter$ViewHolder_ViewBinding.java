/*
 * Binds the four view fields of an ActionAdapter.ViewHolder to views found by id in its item
 * layout, and clears them again on unbind. The constructor relies on Utils.findRequiredViewAsType,
 * which reports a missing view or a view of another type and names the field in the message.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class ActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionAdapter.ViewHolder target;

  @UiThread
  public ActionAdapter$ViewHolder_ViewBinding(ActionAdapter.ViewHolder target, View source) {
    // The holder is kept so that unbind can clear the same fields later.
    this.target = target;

    target.mTvPlannerAction = Utils.findRequiredViewAsType(source, R.id.tv_planner_action, "field 'mTvPlannerAction'", RalewayTextView.class);
    target.mIvDashedEnd = Utils.findRequiredViewAsType(source, R.id.iv_dashed_end, "field 'mIvDashedEnd'", ImageView.class);
    target.mLayoutDashedStart = Utils.findRequiredViewAsType(source, R.id.layout_dashed_start, "field 'mLayoutDashedStart'", RelativeLayout.class);
    target.mIvPlannerAction = Utils.findRequiredViewAsType(source, R.id.iv_planner_action, "field 'mIvPlannerAction'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer keeps the holder alive, and a
    // repeat call hits the check above.
    this.target = null;

    target.mTvPlannerAction = null;
    target.mIvDashedEnd = null;
    target.mLayoutDashedStart = null;
    target.mIvPlannerAction = null;
  }
}
