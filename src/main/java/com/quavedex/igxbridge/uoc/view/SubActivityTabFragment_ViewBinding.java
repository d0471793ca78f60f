/*
 * Binds the fragment's NestedScrollView container by id and type, failing if it is missing. unbind
 * nulls that field and throws if called a second time, which matters because every tab adds its
 * content to this container.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class SubActivityTabFragment_ViewBinding implements Unbinder {
  private SubActivityTabFragment target;

  @UiThread
  public SubActivityTabFragment_ViewBinding(SubActivityTabFragment target, View source) {
    this.target = target;

    target.mSubActivityLayout = Utils.findRequiredViewAsType(source, R.id.sub_activity_layout, "field 'mSubActivityLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivityTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubActivityLayout = null;
  }
}
