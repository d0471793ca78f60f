/*
 * Fills a DiaryAdapter.ViewHolder with the six views of a diary row, looked up by id inside the
 * source view: three text views for comment, user name and date, and the share, flag and emotion
 * image buttons. unbind sets the same six fields to null and drops the target. A second call
 * throws IllegalStateException.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class DiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiaryAdapter.ViewHolder target;

  @UiThread
  public DiaryAdapter$ViewHolder_ViewBinding(DiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the found view is not of the requested type.
    target.previousComments = Utils.findRequiredViewAsType(source, R.id.comments_text_view, "field 'previousComments'", TextView.class);
    target.createdUserName = Utils.findRequiredViewAsType(source, R.id.created_user_name, "field 'createdUserName'", TextView.class);
    target.commentCreatedDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'commentCreatedDateTextView'", TextView.class);
    target.shareImageButton = Utils.findRequiredViewAsType(source, R.id.share_image_button, "field 'shareImageButton'", ImageButton.class);
    target.flagImageButton = Utils.findRequiredViewAsType(source, R.id.flag_image_button, "field 'flagImageButton'", ImageButton.class);
    target.emotionImageButton = Utils.findRequiredViewAsType(source, R.id.emotion_image_button, "field 'emotionImageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousComments = null;
    target.createdUserName = null;
    target.commentCreatedDateTextView = null;
    target.shareImageButton = null;
    target.flagImageButton = null;
    target.emotionImageButton = null;
  }
}
