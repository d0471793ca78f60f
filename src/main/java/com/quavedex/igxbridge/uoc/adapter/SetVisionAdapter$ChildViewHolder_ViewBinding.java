/*
 * Wires the four milestone row views of a SetVisionAdapter.ChildViewHolder to its fields, and
 * clears them again. The constructor looks up each view in source by id and type, so the holder's
 * fields can be used only after it has run. unbind releases the views and may run once per
 * binding.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class SetVisionAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private SetVisionAdapter.ChildViewHolder target;

  @UiThread
  public SetVisionAdapter$ChildViewHolder_ViewBinding(SetVisionAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the given class.
    target.mTvMilestoneText = Utils.findRequiredViewAsType(source, R.id.tv_milestone_text, "field 'mTvMilestoneText'", RalewayTextView.class);
    target.mCbMilestone = Utils.findRequiredViewAsType(source, R.id.cb_milestone, "field 'mCbMilestone'", AppCompatCheckBox.class);
    target.mIvMilestoneSelected = Utils.findRequiredViewAsType(source, R.id.iv_milestone_selected, "field 'mIvMilestoneSelected'", ImageView.class);
    target.mTvMilestoneEffort = Utils.findRequiredViewAsType(source, R.id.tv_milestone_effort_, "field 'mTvMilestoneEffort'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetVisionAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMilestoneText = null;
    target.mCbMilestone = null;
    target.mIvMilestoneSelected = null;
    target.mTvMilestoneEffort = null;
  }
}
