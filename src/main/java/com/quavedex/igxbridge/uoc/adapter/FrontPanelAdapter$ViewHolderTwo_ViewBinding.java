/*
 * Attaches the footer holder's one text view to its view in the inflated layout on construction,
 * and clears it on unbind. Unbind nulls the stored target first and then the field, so the holder
 * keeps no view reference.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class FrontPanelAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  private FrontPanelAdapter.ViewHolderTwo target;

  @UiThread
  public FrontPanelAdapter$ViewHolderTwo_ViewBinding(FrontPanelAdapter.ViewHolderTwo target,
      View source) {
    this.target = target;

    target.tvShowFullReport = Utils.findRequiredViewAsType(source, R.id.tvShowFullReport, "field 'tvShowFullReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPanelAdapter.ViewHolderTwo target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowFullReport = null;
  }
}
