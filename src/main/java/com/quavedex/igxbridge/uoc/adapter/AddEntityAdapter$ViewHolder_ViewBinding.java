/*
 * Wires the three views of one AddEntityAdapter row into its ViewHolder fields, and clears them
 * again in unbind. Each view is looked up by id in the row's root view. unbind may run only once
 * per binding, because the first call drops the target reference.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class AddEntityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, so a second unbind call can be
   * detected.
   */
  private AddEntityAdapter.ViewHolder target;

  @UiThread
  public AddEntityAdapter$ViewHolder_ViewBinding(AddEntityAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // from the layout or the view has another class.
    target.mIvAddEntity = Utils.findRequiredViewAsType(source, R.id.iv_add_entity, "field 'mIvAddEntity'", ImageView.class);
    target.mTvAddEntityRole = Utils.findRequiredViewAsType(source, R.id.tv_add_entity_role, "field 'mTvAddEntityRole'", RalewayTextView.class);
    target.mLayoutIdentify = Utils.findRequiredViewAsType(source, R.id.layout_identify, "field 'mLayoutIdentify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddEntity = null;
    target.mTvAddEntityRole = null;
    target.mLayoutIdentify = null;
  }
}
