/*
 * Binds JourneyInfoFragment's text view and sign-up button, and routes the sign-up and got-it taps
 * to onSignUpClicked and onGotItClicked. Both clickable views are kept in signUpView and
 * gotItView, because the got-it button has no fragment field and its listener must still be
 * removed later. unbind nulls the two fields, removes both listeners, and throws if run twice.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class JourneyInfoFragment_ViewBinding implements Unbinder {
  private JourneyInfoFragment target;

  private View signUpView;

  private View gotItView;

  @UiThread
  public JourneyInfoFragment_ViewBinding(final JourneyInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTvJourneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_journey_info, "field 'mTvJourneyInfo'", TextView.class);
    // One lookup serves both the mBtnSignUp field and its listener; castView throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.btn_journey_info_sign_up, "field 'mBtnSignUp' and method 'onSignUpClicked'");
    target.mBtnSignUp = Utils.castView(view, R.id.btn_journey_info_sign_up, "field 'mBtnSignUp'", Button.class);
    signUpView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // double tap opens the link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    // The got-it view gets only a listener, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_journey_info_got_it, "method 'onGotItClicked'");
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyInfoFragment target = this.target;
    // A second unbind fails here, because the first has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvJourneyInfo = null;
    target.mBtnSignUp = null;

    // Both listeners are removed so the views stop referencing target after unbind.
    signUpView.setOnClickListener(null);
    signUpView = null;
    gotItView.setOnClickListener(null);
    gotItView = null;
  }
}
