/*
 * Binds the icon, product text and user name views of a PlannerPopupAdapter.ViewHolder from the
 * row view by id. On unbind it drops all three references so the holder stops holding the views.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class PlannerPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlannerPopupAdapter.ViewHolder target;

  @UiThread
  public PlannerPopupAdapter$ViewHolder_ViewBinding(PlannerPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvUserPopup = Utils.findRequiredViewAsType(source, R.id.iv_user_popup, "field 'mIvUserPopup'", ImageView.class);
    // Both text views are cast to RalewayTextView; a view of another type under these ids makes
    // the lookup throw.
    target.mTvUserPopup = Utils.findRequiredViewAsType(source, R.id.tv_user_popup, "field 'mTvUserPopup'", RalewayTextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlannerPopupAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserPopup = null;
    target.mTvUserPopup = null;
    target.mTvUserName = null;
  }
}
