/*
 * Binds FrontPanelFragment's list and progress bar and routes taps on the close icon to
 * closeFrontPanel. The icon has no field in the fragment, so it is kept in closeView for unbind,
 * which nulls both fields, removes the listener and may run only once.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class FrontPanelFragment_ViewBinding implements Unbinder {
  private FrontPanelFragment target;

  private View closeView;

  @UiThread
  public FrontPanelFragment_ViewBinding(final FrontPanelFragment target, View source) {
    this.target = target;

    View view;
    target.mRvFrontPanel = Utils.findRequiredViewAsType(source, R.id.rv_front_panel, "field 'mRvFrontPanel'", RecyclerView.class);
    target.mPbFrontPanel = Utils.findRequiredViewAsType(source, R.id.pb_front_panel, "field 'mPbFrontPanel'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close_front_panel, "method 'closeFrontPanel'");
    closeView = view;
    // Debouncing keeps a double tap from calling closeFrontPanel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeFrontPanel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFrontPanel = null;
    target.mPbFrontPanel = null;

    // Detaching the listener removes the view's last reference to target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
