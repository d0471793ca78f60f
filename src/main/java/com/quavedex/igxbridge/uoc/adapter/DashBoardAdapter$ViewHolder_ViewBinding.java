/*
 * Fills a DashBoardAdapter.ViewHolder's two row views, looked up by id in the source view: the
 * text view and the progress bar. unbind sets them back to null. The binding can be cleared only
 * once.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.NumberProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class DashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashBoardAdapter.ViewHolder target;

  @UiThread
  public DashBoardAdapter$ViewHolder_ViewBinding(DashBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvItemDashBoard = Utils.findRequiredViewAsType(source, R.id.tv_item_dash_board, "field 'mTvItemDashBoard'", RalewayTextView.class);
    target.mNpbItemDashBoard = Utils.findRequiredViewAsType(source, R.id.npb_item_dash_board, "field 'mNpbItemDashBoard'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardAdapter.ViewHolder target = this.target;
    // Because the first unbind drops the target reference, a second call finds null and throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemDashBoard = null;
    target.mNpbItemDashBoard = null;
  }
}
