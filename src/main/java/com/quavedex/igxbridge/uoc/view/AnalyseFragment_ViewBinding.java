/*
 * Binds AnalyseFragment's topic list and error text view by id when constructed and nulls both in
 * unbind, holding the fragment reference only until then.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class AnalyseFragment_ViewBinding implements Unbinder {
  private AnalyseFragment target;

  @UiThread
  public AnalyseFragment_ViewBinding(AnalyseFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here at bind time, not later as a null field.
    target.mRvExecuteAnalyze = Utils.findRequiredViewAsType(source, R.id.rv_execute_analyze, "field 'mRvExecuteAnalyze'", RecyclerView.class);
    target.mTvAnalyseError = Utils.findRequiredViewAsType(source, R.id.tv_analyse_error, "field 'mTvAnalyseError'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExecuteAnalyze = null;
    target.mTvAnalyseError = null;
  }
}
