/*
 * Binds the single header text view of a sub-activity header row to its holder field, and clears
 * it once in unbind.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class SubActivityContentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SubActivityContentAdapter.HeaderViewHolder target;

  @UiThread
  public SubActivityContentAdapter$HeaderViewHolder_ViewBinding(
      SubActivityContentAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView.
    target.mTvExecutionHeader = Utils.findRequiredViewAsType(source, R.id.tv_execution_header, "field 'mTvExecutionHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivityContentAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExecutionHeader = null;
  }
}
