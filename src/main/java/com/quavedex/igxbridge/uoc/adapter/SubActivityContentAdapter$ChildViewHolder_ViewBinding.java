/*
 * Wires the three views of a sub-activity child row into the holder's fields by id: a text view, a
 * YouTube thumbnail and an image view. unbind clears them by nulling the fields and succeeds only
 * once.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.quavedex.igxbridge.uoc.R;

public class SubActivityContentAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private SubActivityContentAdapter.ChildViewHolder target;

  @UiThread
  public SubActivityContentAdapter$ChildViewHolder_ViewBinding(
      SubActivityContentAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvExecutionChild = Utils.findRequiredViewAsType(source, R.id.tv_execution_child, "field 'mTvExecutionChild'", TextView.class);
    // Requesting YouTubeThumbnailView makes the lookup throw if the layout puts a different view
    // type at this id.
    target.mYoutubeView = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_image_view, "field 'mYoutubeView'", YouTubeThumbnailView.class);
    target.mImageViewExecutionChild = Utils.findRequiredViewAsType(source, R.id.iv_execution_child, "field 'mImageViewExecutionChild'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivityContentAdapter.ChildViewHolder target = this.target;
    // Calling unbind a second time throws instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExecutionChild = null;
    target.mYoutubeView = null;
    target.mImageViewExecutionChild = null;
  }
}
