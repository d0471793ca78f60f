/*
 * Fills TakeAssessmentFragment's RecyclerView and TextView fields from the inflated root and nulls
 * them again on unbind. findRequiredViewAsType fails if either id is absent or the view has
 * another type. unbind may run only once, because a second call finds target null and throws.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class TakeAssessmentFragment_ViewBinding implements Unbinder {
  private TakeAssessmentFragment target;

  @UiThread
  public TakeAssessmentFragment_ViewBinding(TakeAssessmentFragment target, View source) {
    // The target is kept so unbind knows which fragment's fields to clear.
    this.target = target;

    target.mRvTakeAssessment = Utils.findRequiredViewAsType(source, R.id.rv_take_assessment, "field 'mRvTakeAssessment'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view_take_assessment_empty, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.mRvTakeAssessment = null;
    target.textView = null;
  }
}
