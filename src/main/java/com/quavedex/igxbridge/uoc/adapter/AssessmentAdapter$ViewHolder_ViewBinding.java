/*
 * Binds the four views of one AssessmentAdapter row into the holder's fields: the step name, the
 * done indicator, the score text and the name layout. It clears them again in unbind. Each lookup
 * goes by id and checks the view class, so a layout that lacks one of these ids, or uses another
 * class for it, fails when the holder is created. unbind may run once; a second call throws
 * because the target was already cleared.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class AssessmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssessmentAdapter.ViewHolder target;

  @UiThread
  public AssessmentAdapter$ViewHolder_ViewBinding(AssessmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvStepName = Utils.findRequiredViewAsType(source, R.id.tv_step_name, "field 'mTvStepName'", RalewayTextView.class);
    target.mCivAssessmentDone = Utils.findRequiredViewAsType(source, R.id.civ_assessment_done, "field 'mCivAssessmentDone'", CircleImageView.class);
    target.mTvAssessmentScore = Utils.findRequiredViewAsType(source, R.id.tv_assessment_score, "field 'mTvAssessmentScore'", RalewayTextView.class);
    target.mLayoutAssessmentName = Utils.findRequiredViewAsType(source, R.id.layout_assessment_name, "field 'mLayoutAssessmentName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as spent before the fields are nulled.
    this.target = null;

    target.mTvStepName = null;
    target.mCivAssessmentDone = null;
    target.mTvAssessmentScore = null;
    target.mLayoutAssessmentName = null;
  }
}
