/*
 * Binds the four views of a buddy row to the fields of BuddiesAdapter.ViewHolder and clears them
 * again. ButterKnife.bind in the holder's constructor finds and runs this class by its name, so
 * the ids and field names here must match the holder's @BindView declarations.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class BuddiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuddiesAdapter.ViewHolder target;

  @UiThread
  public BuddiesAdapter$ViewHolder_ViewBinding(BuddiesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the inflated layout or the view has
    // another type; the quoted text names the field in that error.
    target.mBuddyName = Utils.findRequiredViewAsType(source, R.id.buddies_id, "field 'mBuddyName'", TextView.class);
    target.mBuddyStatus = Utils.findRequiredViewAsType(source, R.id.buddies_status, "field 'mBuddyStatus'", ImageView.class);
    target.mBuddyEmotion = Utils.findRequiredViewAsType(source, R.id.buddies_emotion, "field 'mBuddyEmotion'", ImageView.class);
    target.mCall = Utils.findRequiredViewAsType(source, R.id.call_fellow, "field 'mCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddiesAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuddyName = null;
    target.mBuddyStatus = null;
    target.mBuddyEmotion = null;
    target.mCall = null;
  }
}
