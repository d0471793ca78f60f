/*
 * Looks up the title and description text views of a PlanAdapter.ViewHolder by id in the row view
 * and assigns them to its fields. unbind nulls both fields and throws if the binding was already
 * cleared.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class PlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanAdapter.ViewHolder target;

  @UiThread
  public PlanAdapter$ViewHolder_ViewBinding(PlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // mTvVisionItem is bound to the tv_plan_title view, so the field name and the id differ.
    target.mTvVisionItem = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'mTvVisionItem'", RalewayTextView.class);
    target.mTvPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'mTvPlanDesc'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVisionItem = null;
    target.mTvPlanDesc = null;
  }
}
