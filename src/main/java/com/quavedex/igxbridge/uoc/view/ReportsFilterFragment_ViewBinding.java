package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ReportsFilterFragment_ViewBinding implements Unbinder {
  private ReportsFilterFragment target;

  private View startDateView;

  private View endDateView;

  private View applyView;

  @UiThread
  public ReportsFilterFragment_ViewBinding(final ReportsFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_report_start_date, "field 'mTvStartDate' and method 'onStartDateClicked'");
    target.mTvStartDate = Utils.castView(view, R.id.tv_report_start_date, "field 'mTvStartDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_end_date, "field 'mTvEndDate' and method 'onEndDateClicked'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_report_end_date, "field 'mTvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    target.mRvTracks = Utils.findRequiredViewAsType(source, R.id.rv_report_tracks, "field 'mRvTracks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_report_filter, "method 'onApplyClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mRvTracks = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
