package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class TakeAssessmentActivity_ViewBinding implements Unbinder {
  private TakeAssessmentActivity target;

  @UiThread
  public TakeAssessmentActivity_ViewBinding(TakeAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeAssessmentActivity_ViewBinding(TakeAssessmentActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeAssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
