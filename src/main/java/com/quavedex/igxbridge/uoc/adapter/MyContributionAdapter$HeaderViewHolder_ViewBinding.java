/*
 * Fills the single header text field of a MyContributionAdapter.HeaderViewHolder from the row view
 * passed in, and clears it again on unbind.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class MyContributionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyContributionAdapter.HeaderViewHolder target;

  @UiThread
  public MyContributionAdapter$HeaderViewHolder_ViewBinding(MyContributionAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTvSetVisionHeader = Utils.findRequiredViewAsType(source, R.id.tv_set_vision_header, "field 'mTvSetVisionHeader'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSetVisionHeader = null;
  }
}
