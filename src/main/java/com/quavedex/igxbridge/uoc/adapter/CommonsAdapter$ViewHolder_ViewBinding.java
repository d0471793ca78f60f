/*
 * Binds the seven views of a timeline row to the fields of CommonsAdapter.ViewHolder and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by its name, so each
 * id and field here must match the holder's @BindView declarations.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class CommonsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonsAdapter.ViewHolder target;

  @UiThread
  public CommonsAdapter$ViewHolder_ViewBinding(CommonsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the inflated layout or the view has
    // another type; the quoted text names the field in that error.
    target.previousComments = Utils.findRequiredViewAsType(source, R.id.comments_text_view, "field 'previousComments'", TextView.class);
    target.commentCreatedDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'commentCreatedDateTextView'", TextView.class);
    target.shareImageButton = Utils.findRequiredViewAsType(source, R.id.share_image_button, "field 'shareImageButton'", ImageButton.class);
    target.flagImageButton = Utils.findRequiredViewAsType(source, R.id.flag_image_button, "field 'flagImageButton'", ImageButton.class);
    target.emotionImageButton = Utils.findRequiredViewAsType(source, R.id.emotion_image_button, "field 'emotionImageButton'", ImageButton.class);
    target.created_user_name = Utils.findRequiredViewAsType(source, R.id.created_user_name, "field 'created_user_name'", TextView.class);
    target.commentImageView = Utils.findRequiredViewAsType(source, R.id.comment_icon_of_commentator, "field 'commentImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw; setting each field to null lets the
    // holder drop its references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousComments = null;
    target.commentCreatedDateTextView = null;
    target.shareImageButton = null;
    target.flagImageButton = null;
    target.emotionImageButton = null;
    target.created_user_name = null;
    target.commentImageView = null;
  }
}
