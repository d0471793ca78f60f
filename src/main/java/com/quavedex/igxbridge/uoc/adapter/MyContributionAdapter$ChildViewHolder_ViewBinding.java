/*
 * Connects a MyContributionAdapter.ChildViewHolder to its row views. The constructor finds four
 * views under the given root by id and stores them in the holder's fields. unbind later nulls
 * those fields so the holder no longer refers to the views. unbind may run only once per binding,
 * because the first call clears the stored target.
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

public class MyContributionAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private MyContributionAdapter.ChildViewHolder target;

  @UiThread
  public MyContributionAdapter$ChildViewHolder_ViewBinding(MyContributionAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the child row layout must contain all four ids.
    target.mTvMilestoneText = Utils.findRequiredViewAsType(source, R.id.tv_milestone_text, "field 'mTvMilestoneText'", RalewayTextView.class);
    target.mCbMilestone = Utils.findRequiredViewAsType(source, R.id.cb_milestone, "field 'mCbMilestone'", AppCompatCheckBox.class);
    target.mIvMilestoneSelected = Utils.findRequiredViewAsType(source, R.id.iv_milestone_selected, "field 'mIvMilestoneSelected'", ImageView.class);
    target.mTvMilestoneEffort = Utils.findRequiredViewAsType(source, R.id.tv_milestone_effort_, "field 'mTvMilestoneEffort'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMilestoneText = null;
    target.mCbMilestone = null;
    target.mIvMilestoneSelected = null;
    target.mTvMilestoneEffort = null;
  }
}
