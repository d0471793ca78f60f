/*
 * Binds the five child views of a shadow-school entity row onto its view holder's fields by
 * resource id, and clears them again in unbind. The constructor fills the fields and unbind nulls
 * them. unbind can succeed only once per binding, because the first call clears target.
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

public class ShadowSchoolEntityAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private ShadowSchoolEntityAdapter.RowViewHolder target;

  @UiThread
  public ShadowSchoolEntityAdapter$RowViewHolder_ViewBinding(
      ShadowSchoolEntityAdapter.RowViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.mIvEntity = Utils.findRequiredViewAsType(source, R.id.iv_entity, "field 'mIvEntity'", ImageView.class);
    target.mTvEntityRole = Utils.findRequiredViewAsType(source, R.id.tv_entity_role, "field 'mTvEntityRole'", RalewayTextView.class);
    target.mTvEntityRoleDesignation = Utils.findRequiredViewAsType(source, R.id.tv_entity_designation, "field 'mTvEntityRoleDesignation'", RalewayTextView.class);
    target.mTvEntityName = Utils.findRequiredViewAsType(source, R.id.tv_entity_name, "field 'mTvEntityName'", RalewayTextView.class);
    target.mBtnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'mBtnGetStarted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadowSchoolEntityAdapter.RowViewHolder target = this.target;
    // A second unbind throws here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEntity = null;
    target.mTvEntityRole = null;
    target.mTvEntityRoleDesignation = null;
    target.mTvEntityName = null;
    target.mBtnGetStarted = null;
  }
}
