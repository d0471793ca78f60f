package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class MIUISyncDialog_ViewBinding implements Unbinder {
  private MIUISyncDialog target;

  private View settingsView;

  private View closeView;

  @UiThread
  public MIUISyncDialog_ViewBinding(final MIUISyncDialog target, View source) {
    this.target = target;

    View view;
    target.mTlMiuiSync = Utils.findRequiredViewAsType(source, R.id.tl_miui_sync, "field 'mTlMiuiSync'", TabLayout.class);
    target.mVpMiuiSync = Utils.findRequiredViewAsType(source, R.id.vp_miui_sync, "field 'mVpMiuiSync'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_miui_sync_settings, "method 'onOpenSettingsClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_miui_sync_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MIUISyncDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlMiuiSync = null;
    target.mVpMiuiSync = null;

    settingsView.setOnClickListener(null);
    settingsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
