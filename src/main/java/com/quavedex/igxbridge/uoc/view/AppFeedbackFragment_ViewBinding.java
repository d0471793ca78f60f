/*
 * Wires AppFeedbackFragment's feedback text field, rating bar and submit button to the inflated
 * layout and routes submit clicks to OnSubmitFeedbackClicked. unbind nulls all three fields and
 * detaches the click listener. That is why the fragment's async callbacks check mSubmitButton for
 * null.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class AppFeedbackFragment_ViewBinding implements Unbinder {
  private AppFeedbackFragment target;

  private View submitButtonView;

  @UiThread
  public AppFeedbackFragment_ViewBinding(final AppFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'mEditTextFeedback'", EditText.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    // The button is looked up once as a plain View, so the same instance serves as both the typed
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mSubmitButton' and method 'OnSubmitFeedbackClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.btnSubmit, "field 'mSubmitButton'", Button.class);
    submitButtonView = view;
    // A debouncing listener drops repeat taps that arrive before it re-arms, so a quick double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmitFeedbackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextFeedback = null;
    target.mRatingBar = null;
    target.mSubmitButton = null;

    // The saved view reference is what lets the listener be removed after the field itself has
    // been nulled.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
