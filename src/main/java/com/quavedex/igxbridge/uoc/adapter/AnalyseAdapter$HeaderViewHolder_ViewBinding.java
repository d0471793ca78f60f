/*
 * Looks up the title text view of one AnalyseAdapter row by id when a HeaderViewHolder is created,
 * and clears that field in unbind. A second unbind throws, because the first call sets the target
 * to null.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class AnalyseAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AnalyseAdapter.HeaderViewHolder target;

  @UiThread
  public AnalyseAdapter$HeaderViewHolder_ViewBinding(AnalyseAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // This fails if tv_analyse_item is absent from the row layout or is not a TextView.
    target.mTvAnalyseItem = Utils.findRequiredViewAsType(source, R.id.tv_analyse_item, "field 'mTvAnalyseItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnalyseItem = null;
  }
}
