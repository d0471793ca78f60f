/*
 * Binds AboutUsContentFragment's text view by id when constructed and clears it in unbind, holding
 * the fragment only until then.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class AboutUsContentFragment_ViewBinding implements Unbinder {
  private AboutUsContentFragment target;

  @UiThread
  public AboutUsContentFragment_ViewBinding(AboutUsContentFragment target, View source) {
    this.target = target;

    // Fails at bind time if the inflated layout lacks this id or the view is not a TextView,
    // rather than leaving a null field.
    target.mTvAboutUsContent = Utils.findRequiredViewAsType(source, R.id.tv_about_us_content, "field 'mTvAboutUsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsContentFragment target = this.target;
    // Clearing target before nulling the field makes the binding one-shot, so a second unbind
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAboutUsContent = null;
  }
}
