/*
 * Connects a VisionAdapter.ViewHolder to its item layout: the constructor finds six views by id
 * and stores them in the holder's fields. unbind clears those fields and may run only once. Both
 * item layouts that VisionAdapter can inflate have to provide all six ids, because every lookup is
 * required.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;
import com.quavedex.igxbridge.uoc.view.customViews.Slider;

public class VisionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VisionAdapter.ViewHolder target;

    @UiThread
    public VisionAdapter$ViewHolder_ViewBinding(VisionAdapter.ViewHolder target, View source) {
        // The target is kept so that unbind clears the fields of the same holder it filled.
        this.target = target;

        // Each lookup throws when the id is missing or the view's type differs, so a layout
        // lacking any of these views fails as soon as the holder is created.
        target.mTvVisionItem = Utils.findRequiredViewAsType(source, R.id.tv_vision_item, "field 'mTvVisionItem'", RalewayTextView.class);
        // Two fields are paired with ids of different names: milestoneSelected takes
        // textViewMilestoneSelected and textViewSelected takes textViewMilestoneMile, and
        // onBindViewHolder uses these pairings.
        target.milestoneSelected = Utils.findRequiredViewAsType(source, R.id.textViewMilestoneSelected, "field 'milestoneSelected'", RalewayTextView.class);
        target.mTvVisionItemAssessScore = Utils.findRequiredViewAsType(source, R.id.tv_vision_item_assess_score, "field 'mTvVisionItemAssessScore'", RalewayTextView.class);
        target.mSliderVisionItem = Utils.findRequiredViewAsType(source, R.id.slider_vision_item, "field 'mSliderVisionItem'", Slider.class);
        target.textViewSelected = Utils.findRequiredViewAsType(source, R.id.textViewMilestoneMile, "field 'textViewSelected'", RalewayTextView.class);
        target.textViewMilestone = Utils.findRequiredViewAsType(source, R.id.textViewMilestone, "field 'textViewMilestone'", RalewayTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VisionAdapter.ViewHolder target = this.target;
        // Unbinding twice throws because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field lets the holder drop its references to the item views.
        target.mTvVisionItem = null;
        target.milestoneSelected = null;
        target.mTvVisionItemAssessScore = null;
        target.mSliderVisionItem = null;
        target.textViewSelected = null;
        target.textViewMilestone = null;
    }
}
