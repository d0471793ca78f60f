/*
 * Binds AnalyticsFragment's WebView field to the inflated view and clears it again on unbind. The
 * lookup throws if the layout lacks the web_view_analytics id.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class AnalyticsFragment_ViewBinding implements Unbinder {
  private AnalyticsFragment target;

  @UiThread
  public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
    this.target = target;

    target.mWebViewAnalytics = Utils.findRequiredViewAsType(source, R.id.web_view_analytics, "field 'mWebViewAnalytics'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticsFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewAnalytics = null;
  }
}
