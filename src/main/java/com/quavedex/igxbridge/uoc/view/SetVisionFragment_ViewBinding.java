/*
 * Connects SetVisionFragment's slider and list fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.Slider;

public class SetVisionFragment_ViewBinding implements Unbinder {
  private SetVisionFragment target;

  @UiThread
  public SetVisionFragment_ViewBinding(SetVisionFragment target, View source) {
    this.target = target;

    // Required lookup throws IllegalStateException if the id is missing from the layout or the
    // view has a different type.
    target.mSliderSetVision = Utils.findRequiredViewAsType(source, R.id.slider_set_vision, "field 'mSliderSetVision'", Slider.class);
    target.mRvSetVision = Utils.findRequiredViewAsType(source, R.id.rv_set_vision, "field 'mRvSetVision'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetVisionFragment target = this.target;
    // Guards against a second unbind, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSliderSetVision = null;
    target.mRvSetVision = null;
  }
}
