/*
 * Binds the four comment views by id into a ConverseHolder's public fields and clears them on
 * unbind; the constructor runs on the UI thread, and unbind works only once.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ConverseHolder_ViewBinding implements Unbinder {
  private ConverseHolder target;

  @UiThread
  public ConverseHolder_ViewBinding(ConverseHolder target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to the field's type; the quoted string
    // names the field if the lookup fails.
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'commentRV'", RecyclerView.class);
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.comment_editBox, "field 'editTextComment'", EditText.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.comment_send_button_action, "field 'buttonSend'", Button.class);
    target.emotionShare = Utils.findRequiredViewAsType(source, R.id.share_emotion, "field 'emotionShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConverseHolder target = this.target;
    // Calling unbind a second time throws rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRV = null;
    target.editTextComment = null;
    target.buttonSend = null;
    target.emotionShare = null;
  }
}
