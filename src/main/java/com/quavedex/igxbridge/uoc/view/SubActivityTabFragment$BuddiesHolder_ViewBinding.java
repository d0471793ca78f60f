/*
 * Binds the buddies holder's recycler view and empty-state text view from a source view, looking
 * each up by id and failing if either is missing or of the wrong type. unbind releases both
 * fields; the constructor must run first.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class SubActivityTabFragment$BuddiesHolder_ViewBinding implements Unbinder {
  private SubActivityTabFragment.BuddiesHolder target;

  @UiThread
  public SubActivityTabFragment$BuddiesHolder_ViewBinding(
      SubActivityTabFragment.BuddiesHolder target, View source) {
    this.target = target;

    target.mRvBuddies = Utils.findRequiredViewAsType(source, R.id.buddies_recycler_view, "field 'mRvBuddies'", RecyclerView.class);
    target.emptyBuddyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_buddy_empty, "field 'emptyBuddyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivityTabFragment.BuddiesHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBuddies = null;
    target.emptyBuddyTextView = null;
  }
}
