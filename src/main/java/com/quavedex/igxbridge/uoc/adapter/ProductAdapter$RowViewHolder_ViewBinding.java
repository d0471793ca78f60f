/*
 * Attaches the entity name text and the get-started button of a ProductAdapter.RowViewHolder,
 * found by id in the row view, and detaches both on unbind, which may be called only once.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class ProductAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.RowViewHolder target;

  @UiThread
  public ProductAdapter$RowViewHolder_ViewBinding(ProductAdapter.RowViewHolder target, View source) {
    this.target = target;

    target.mTvEntityName = Utils.findRequiredViewAsType(source, R.id.tv_entity_name, "field 'mTvEntityName'", RalewayTextView.class);
    // The button is typed as a plain TextView, so any TextView subclass under btn_get_started
    // passes the lookup.
    target.mBtnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'mBtnGetStarted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.RowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEntityName = null;
    target.mBtnGetStarted = null;
  }
}
