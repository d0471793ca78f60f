/*
 * Attaches VisionFragment's list field and routes taps on the confirm button to onViewClicked. It
 * keeps the button so unbind can detach the listener.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class VisionFragment_ViewBinding implements Unbinder {
  private VisionFragment target;

  private View view9bb;

  @UiThread
  public VisionFragment_ViewBinding(final VisionFragment target, View source) {
    this.target = target;

    View view;
    target.mRvVision = Utils.findRequiredViewAsType(source, R.id.rv_vision, "field 'mRvVision'", RecyclerView.class);
    // Throws if the button is missing; the message names the method that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_vision_confirm, "method 'onViewClicked'");
    view9bb = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisionFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVision = null;

    // Removing the listener drops its captured reference to the fragment.
    view9bb.setOnClickListener(null);
    view9bb = null;
  }
}
