/*
 * Binds the single header text view of a SetVisionAdapter.HeaderViewHolder by id when constructed,
 * and nulls it in unbind; a second unbind call throws because target is already null.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class SetVisionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SetVisionAdapter.HeaderViewHolder target;

  @UiThread
  public SetVisionAdapter$HeaderViewHolder_ViewBinding(SetVisionAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming mTvSetVisionHeader, if the header layout lacks this id or holds another view
    // type.
    target.mTvSetVisionHeader = Utils.findRequiredViewAsType(source, R.id.tv_set_vision_header, "field 'mTvSetVisionHeader'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetVisionAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSetVisionHeader = null;
  }
}
