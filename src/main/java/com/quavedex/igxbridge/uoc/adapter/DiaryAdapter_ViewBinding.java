/*
 * Binds a DiaryAdapter to a share button found by id: the constructor adds a debouncing click
 * listener that calls onViewClicked, and unbind removes it and drops both references, throwing if
 * repeated.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class DiaryAdapter_ViewBinding implements Unbinder {
  private DiaryAdapter target;

  private View shareImageButtonView;

  @UiThread
  public DiaryAdapter_ViewBinding(final DiaryAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_image_button, "method 'onViewClicked'");
    shareImageButtonView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable is posted back to the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed from the view here because it holds the adapter through the captured
    // target.
    shareImageButtonView.setOnClickListener(null);
    shareImageButtonView = null;
  }
}
