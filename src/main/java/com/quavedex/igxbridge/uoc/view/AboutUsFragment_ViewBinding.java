/*
 * Looks up AboutUsFragment's version text, tab layout and view pager by id when constructed, and
 * nulls all three in unbind. The fragment's background task relies on that nulling to tell whether
 * the view still exists.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has the wrong type, so the
    // fields are never left null after binding.
    target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
    target.mTabLayoutAboutUs = Utils.findRequiredViewAsType(source, R.id.tab_layout_about_us, "field 'mTabLayoutAboutUs'", TabLayout.class);
    target.mViewPagerAboutUs = Utils.findRequiredViewAsType(source, R.id.view_pager_about_us, "field 'mViewPagerAboutUs'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // target is cleared before the fields, making the binding one-shot; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's posted adapter setup return early once the
    // view is destroyed.
    target.mTvAboutVersion = null;
    target.mTabLayoutAboutUs = null;
    target.mViewPagerAboutUs = null;
  }
}
