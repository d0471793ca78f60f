/*
 * Connects a StatusHistoryDialog to its inflated layout. The constructor finds the RecyclerView,
 * stores it in the dialog's field and routes clicks on the close button to onViewClicked; unbind
 * undoes both.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class StatusHistoryDialog_ViewBinding implements Unbinder {
  private StatusHistoryDialog target;

  private View btnStatusHistory;

  @UiThread
  public StatusHistoryDialog_ViewBinding(
          final StatusHistoryDialog target, View source) {
    this.target = target;

    target.mRvStatusHistory = Utils.findRequiredViewAsType(source, R.id.rv_status_history, "field 'mRvStatusHistory'", RecyclerView.class);
    btnStatusHistory = Utils.findRequiredView(source, R.id.btn_status_history, "method 'onViewClicked'");
    // The debouncing listener ignores a repeat click until the previous one has been handled, so a
    // quick double tap dismisses only once.
    btnStatusHistory.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusHistoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above.
    this.target = null;

    target.mRvStatusHistory = null;

    btnStatusHistory.setOnClickListener(null);
    btnStatusHistory = null;
  }
}
