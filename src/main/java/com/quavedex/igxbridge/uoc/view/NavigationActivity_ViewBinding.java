/*
 * Connects NavigationActivity's toolbar, content, tab, drawer and navigation views to its fields
 * by id. It also wires the toolbar's circle image so that a click calls onViewClicked. unbind
 * clears every field and removes that click listener again. The clickable view is kept in its own
 * field between the two steps, so the listener can be detached later.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  /**
   * Holds the civ_toolbar view so unbind can detach its click listener after the activity field is
   * cleared.
   */
  private View view2131296363;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // The lookup starts at the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'contentFrame'", FrameLayout.class);
    target.mNavTabLayout = Utils.findRequiredViewAsType(source, R.id.nav_tab_layout, "field 'mNavTabLayout'", TabLayout.class);
    target.contentHome = Utils.findRequiredViewAsType(source, R.id.content_home, "field 'contentHome'", RelativeLayout.class);
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // Looked up once as a plain View because it serves both as the mCivToolbar field and as the
    // click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.civ_toolbar, "field 'mCivToolbar' and method 'onViewClicked'");
    target.mCivToolbar = Utils.castView(view, R.id.civ_toolbar, "field 'mCivToolbar'", CircleImageView.class);
    view2131296363 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.contentFrame = null;
    target.mNavTabLayout = null;
    target.contentHome = null;
    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mCivToolbar = null;
    target.mTvToolbarTitle = null;

    // The listener is removed before the reference is dropped, so later clicks no longer call into
    // the released activity.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
