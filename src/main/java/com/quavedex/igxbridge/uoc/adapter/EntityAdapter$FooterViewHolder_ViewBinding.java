/*
 * Connects a FooterViewHolder to the views in its row layout. The constructor finds each required
 * view by id and stores it on the holder, and unbind later clears those fields and the target.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;

public class EntityAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private EntityAdapter.FooterViewHolder target;

  @UiThread
  public EntityAdapter$FooterViewHolder_ViewBinding(EntityAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a type that does not fit, fails here with an exception whose
    // message uses the quoted field description.
    target.mFabFooter = Utils.findRequiredViewAsType(source, R.id.fab_footer, "field 'mFabFooter'", CircleImageView.class);
    target.mDividerFooter = Utils.findRequiredView(source, R.id.divider_footer, "field 'mDividerFooter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFabFooter = null;
    target.mDividerFooter = null;
  }
}
