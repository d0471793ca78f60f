/*
 * Assigns the error text, list and progress bar views of PeerFellowDialog from an inflated view,
 * and sets them to null on unbind.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class PeerFellowDialog_ViewBinding implements Unbinder {
  private PeerFellowDialog target;

  /**
   * There is only a constructor that takes a source view; the fragment supplies it by calling
   * ButterKnife.bind(this, view) on its inflated layout.
   */
  @UiThread
  public PeerFellowDialog_ViewBinding(PeerFellowDialog target, View source) {
    this.target = target;

    target.mTvCommonsError = Utils.findRequiredViewAsType(source, R.id.tv_commons_error, "field 'mTvCommonsError'", RalewayTextView.class);
    target.myContribution = Utils.findRequiredViewAsType(source, R.id.listview, "field 'myContribution'", ListView.class);
    target.mPbCommonsLoading = Utils.findRequiredViewAsType(source, R.id.pb_commons_loading, "field 'mPbCommonsLoading'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerFellowDialog target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonsError = null;
    target.myContribution = null;
    target.mPbCommonsLoading = null;
  }
}
