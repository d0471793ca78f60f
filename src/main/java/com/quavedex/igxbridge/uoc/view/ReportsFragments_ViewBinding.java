/*
 * Assigns the view fields of ReportsFragments from an inflated layout and clears them again.
 * ReportsFragments.onCreateView gets this binding through ButterKnife.bind and calls unbind on it
 * in onDestroy.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ReportsFragments_ViewBinding implements Unbinder {
  private ReportsFragments target;

  @UiThread
  public ReportsFragments_ViewBinding(ReportsFragments target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message; a layout that lacks any of these nine ids fails at bind time.
    target.rgVisionSubSelection = Utils.findRequiredViewAsType(source, R.id.rgVisionSubSelection, "field 'rgVisionSubSelection'", RadioGroup.class);
    target.rgMileStoneSubSelection = Utils.findRequiredViewAsType(source, R.id.rgMileStoneSubSelection, "field 'rgMileStoneSubSelection'", RadioGroup.class);
    target.llMileStoneSubSelection = Utils.findRequiredViewAsType(source, R.id.llMileStoneSubSelection, "field 'llMileStoneSubSelection'", LinearLayout.class);
    target.llUserInput = Utils.findRequiredViewAsType(source, R.id.llUserInput, "field 'llUserInput'", LinearLayout.class);
    target.mWebViewReports = Utils.findRequiredViewAsType(source, R.id.web_view_reports, "field 'mWebViewReports'", WebView.class);
    target.spJourneySteps = Utils.findRequiredViewAsType(source, R.id.spJourneySteps, "field 'spJourneySteps'", AppCompatSpinner.class);
    target.spSelectLevel = Utils.findRequiredViewAsType(source, R.id.spSelectLevel, "field 'spSelectLevel'", AppCompatSpinner.class);
    target.llEmotionSelection = Utils.findRequiredViewAsType(source, R.id.llEmotionSelection, "field 'llEmotionSelection'", LinearLayout.class);
    target.rgEmotionSelection = Utils.findRequiredViewAsType(source, R.id.rgEmotionSelection, "field 'rgEmotionSelection'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsFragments target = this.target;
    // A second unbind throws, because the first one cleared target. Nulling every field drops the
    // fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgVisionSubSelection = null;
    target.rgMileStoneSubSelection = null;
    target.llMileStoneSubSelection = null;
    target.llUserInput = null;
    target.mWebViewReports = null;
    target.spJourneySteps = null;
    target.spSelectLevel = null;
    target.llEmotionSelection = null;
    target.rgEmotionSelection = null;
  }
}
