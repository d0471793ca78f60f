/*
 * Connects an ExecutionAdapter.HeaderViewHolder to the header text view in its layout, and unbind
 * drops that reference and the target.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ExecutionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExecutionAdapter.HeaderViewHolder target;

  @UiThread
  public ExecutionAdapter$HeaderViewHolder_ViewBinding(ExecutionAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming mTvExecutionHeader if the layout lacks the id or the view
    // found is not a TextView.
    target.mTvExecutionHeader = Utils.findRequiredViewAsType(source, R.id.tv_execution_header, "field 'mTvExecutionHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecutionAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExecutionHeader = null;
  }
}
