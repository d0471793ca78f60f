/*
 * Binds the six view fields of a SubActivityFragment from its inflated layout and clears them
 * again on unbind. Each lookup is required, so a layout missing any of these ids fails at bind
 * time with an exception naming the field, rather than leaving the field null.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class SubActivityFragment_ViewBinding implements Unbinder {
  private SubActivityFragment target;

  @UiThread
  public SubActivityFragment_ViewBinding(SubActivityFragment target, View source) {
    // Kept so unbind knows which fragment's fields to clear; it also marks whether unbinding has
    // already happened.
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbarSubActivity = Utils.findRequiredViewAsType(source, R.id.appbar_sub_activity, "field 'mAppbarSubActivity'", AppBarLayout.class);
    target.mNestedScrollSubActivity = Utils.findRequiredViewAsType(source, R.id.nested_scroll_sub_activity, "field 'mNestedScrollSubActivity'", NestedScrollView.class);
    target.mTabsSubActivity = Utils.findRequiredViewAsType(source, R.id.tabs_execution, "field 'mTabsSubActivity'", TabLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.contributeFloatingButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.mViewpagerSubActivity = Utils.findRequiredViewAsType(source, R.id.viewpager_sub_activity, "field 'mViewpagerSubActivity'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat call throws IllegalStateException instead of clearing
    // the fields twice.
    this.target = null;

    // The fragment's view fields are cleared so they no longer keep the destroyed view hierarchy
    // reachable.
    target.mToolbar = null;
    target.mAppbarSubActivity = null;
    target.mNestedScrollSubActivity = null;
    target.mTabsSubActivity = null;
    target.floatingActionButton = null;
    target.mViewpagerSubActivity = null;
  }
}
