package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class QualityContentFragment_ViewBinding implements Unbinder {
  private QualityContentFragment target;

  @UiThread
  public QualityContentFragment_ViewBinding(QualityContentFragment target, View source) {
    this.target = target;

    target.mTvAboutUsContent = Utils.findRequiredViewAsType(source, R.id.tv_about_us_content, "field 'mTvAboutUsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAboutUsContent = null;
  }
}
