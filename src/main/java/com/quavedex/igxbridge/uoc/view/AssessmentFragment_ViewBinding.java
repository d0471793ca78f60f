/*
 * Binds AssessmentFragment's RecyclerView and sends clicks on btn_set_vision to onViewClicked,
 * whose body is empty. unbind clears the field and the listener and throws if run twice.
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

public class AssessmentFragment_ViewBinding implements Unbinder {
  private AssessmentFragment target;

  private View setVisionView;

  @UiThread
  public AssessmentFragment_ViewBinding(final AssessmentFragment target, View source) {
    this.target = target;

    View view;
    target.mRvAssessment = Utils.findRequiredViewAsType(source, R.id.rv_assessment, "field 'mRvAssessment'", RecyclerView.class);
    // The button has no field in the fragment, so its view is kept here only to remove the
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_set_vision, "method 'onViewClicked'");
    setVisionView = view;
    // Debouncing drops repeat taps that arrive before the listener re-arms.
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
    AssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAssessment = null;

    setVisionView.setOnClickListener(null);
    setVisionView = null;
  }
}
