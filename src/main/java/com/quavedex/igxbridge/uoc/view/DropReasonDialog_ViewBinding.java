/*
 * Binds DropReasonDialog's edit text and attaches a debounced click listener to the submit button,
 * which calls onViewClicked with no arguments. The dialog has no field for the button, so its view
 * is held here only so that unbind can remove the listener.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CustomEditText;

public class DropReasonDialog_ViewBinding implements Unbinder {
  private DropReasonDialog target;

  private View view2131296320;

  @UiThread
  public DropReasonDialog_ViewBinding(final DropReasonDialog target, View source) {
    this.target = target;

    View view;
    target.mEtDropReason = Utils.findRequiredViewAsType(source, R.id.et_drop_reason, "field 'mEtDropReason'", CustomEditText.class);
    // Required lookup; a layout without this id throws, and the message names the method it was
    // needed for.
    view = Utils.findRequiredView(source, R.id.btn_drop_reason, "method 'onViewClicked'");
    view2131296320 = view;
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
    DropReasonDialog target = this.target;
    // target is nulled by the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDropReason = null;

    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
