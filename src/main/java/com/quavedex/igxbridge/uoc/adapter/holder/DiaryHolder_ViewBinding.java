/*
 * Connects a DiaryHolder's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up six views in source by resource id and stores each one, cast to
 * its widget type, into the holder. unbind nulls the same six fields and forgets the holder, so it
 * can succeed only once per instance.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class DiaryHolder_ViewBinding implements Unbinder {
    private DiaryHolder target;

    @UiThread
    public DiaryHolder_ViewBinding(DiaryHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException when the id is missing from source or the
        // view is not of the requested class. The message quotes the field description, so a
        // layout missing any of these views fails here rather than later.
        target.diary_recycler_view = Utils.findRequiredViewAsType(source, R.id.diary_list_recycler_view, "field 'diary_recycler_view'", RecyclerView.class);
        target.button_save = Utils.findRequiredViewAsType(source, R.id.dairy_save_button, "field 'button_save'", Button.class);
        target.lineEditText = Utils.findRequiredViewAsType(source, R.id.diary, "field 'lineEditText'", EditText.class);
        target.diaryShareImageButton = Utils.findRequiredViewAsType(source, R.id.diary_share_image_button, "field 'diaryShareImageButton'", ImageButton.class);
        target.diaryFlagImageButton = Utils.findRequiredViewAsType(source, R.id.diary_flag_image_button, "field 'diaryFlagImageButton'", ImageButton.class);
        target.diaryEmotionImageButton = Utils.findRequiredViewAsType(source, R.id.diary_emotion_image_button, "field 'diaryEmotionImageButton'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and the field is cleared before the views are released.
        // A second call then finds null and throws instead of running again.
        DiaryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diary_recycler_view = null;
        target.button_save = null;
        target.lineEditText = null;
        target.diaryShareImageButton = null;
        target.diaryFlagImageButton = null;
        target.diaryEmotionImageButton = null;
    }
}
