package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class KnowledgeCenterActivity_ViewBinding implements Unbinder {
  private KnowledgeCenterActivity target;

  @UiThread
  public KnowledgeCenterActivity_ViewBinding(KnowledgeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeCenterActivity_ViewBinding(KnowledgeCenterActivity target, View source) {
    this.target = target;

    target.mRvKnowledgeCenter = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_center, "field 'mRvKnowledgeCenter'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_center_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvKnowledgeCenter = null;
    target.mTvEmpty = null;
  }
}
