/*
 * Connects a RowViewHolder to the image, three text labels and the get-started button in its row
 * layout. The constructor looks each one up by id and unbind clears them, so the constructor must
 * come first and unbind may run only once.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class EntityAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private EntityAdapter.RowViewHolder target;

  @UiThread
  public EntityAdapter$RowViewHolder_ViewBinding(EntityAdapter.RowViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception citing its quoted field name if the layout lacks the id
    // or holds a view that is not of the requested type.
    target.mIvEntity = Utils.findRequiredViewAsType(source, R.id.iv_entity, "field 'mIvEntity'", ImageView.class);
    target.mTvEntityRole = Utils.findRequiredViewAsType(source, R.id.tv_entity_role, "field 'mTvEntityRole'", RalewayTextView.class);
    target.mTvEntityRoleDesignation = Utils.findRequiredViewAsType(source, R.id.tv_entity_designation, "field 'mTvEntityRoleDesignation'", RalewayTextView.class);
    target.mTvEntityName = Utils.findRequiredViewAsType(source, R.id.tv_entity_name, "field 'mTvEntityName'", RalewayTextView.class);
    target.mBtnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'mBtnGetStarted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityAdapter.RowViewHolder target = this.target;
    // Copying target into a local and nulling the field before clearing the views makes any second
    // unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEntity = null;
    target.mTvEntityRole = null;
    target.mTvEntityRoleDesignation = null;
    target.mTvEntityName = null;
    target.mBtnGetStarted = null;
  }
}
