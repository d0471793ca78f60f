/*
 * Binds the four views of a status-history row to the holder's fields by id in the constructor,
 * and nulls them in unbind, which succeeds only once.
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

public class StatusHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatusHistoryAdapter.ViewHolder target;

  @UiThread
  public StatusHistoryAdapter$ViewHolder_ViewBinding(StatusHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, naming the
    // field in the message.
    target.mIvStatusInvolvement = Utils.findRequiredViewAsType(source, R.id.iv_status_involvement, "field 'mIvStatusInvolvement'", ImageView.class);
    target.mTvStatusTimeHours = Utils.findRequiredViewAsType(source, R.id.tv_status_time_hours, "field 'mTvStatusTimeHours'", RalewayTextView.class);
    target.mTvStatusCreatedDate = Utils.findRequiredViewAsType(source, R.id.tv_status_created_date, "field 'mTvStatusCreatedDate'", RalewayTextView.class);
    target.mIvStatusEmotion = Utils.findRequiredViewAsType(source, R.id.iv_status_emotion, "field 'mIvStatusEmotion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mIvStatusInvolvement = null;
    target.mTvStatusTimeHours = null;
    target.mTvStatusCreatedDate = null;
    target.mIvStatusEmotion = null;
  }
}
