/*
 * Links and releases the eighteen view fields of EmotionViewHolder. For each of the six emotions,
 * the constructor looks up the image button, label and linear layout in source by resource id and
 * assigns them, typed, to the holder's package-visible fields. unbind sets all eighteen back to
 * null and drops the holder reference. ButterKnife.bind in the holder's constructor is what
 * creates an instance of this class.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class EmotionViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder between construction and unbind; once it is null, the binding is
     * spent.
     */
    private EmotionViewHolder target;

    @UiThread
    public EmotionViewHolder_ViewBinding(EmotionViewHolder target, View source) {
        this.target = target;

        // Lookups run in declaration order and stop at the first missing or wrongly typed view
        // with an IllegalStateException naming that field, leaving the later fields unassigned.
        target.delightedImageButton = Utils.findRequiredViewAsType(source, R.id.delighted_imageButton, "field 'delightedImageButton'", ImageButton.class);
        target.textViewDelighted = Utils.findRequiredViewAsType(source, R.id.text_view_delighted, "field 'textViewDelighted'", TextView.class);
        target.linearEmotionDelighted = Utils.findRequiredViewAsType(source, R.id.linear_emotion_delighted, "field 'linearEmotionDelighted'", LinearLayout.class);
        target.frustratedImageButton = Utils.findRequiredViewAsType(source, R.id.frustrated_image_button, "field 'frustratedImageButton'", ImageButton.class);
        target.textViewFrustrated = Utils.findRequiredViewAsType(source, R.id.text_view_frustrated, "field 'textViewFrustrated'", TextView.class);
        target.linearEmotionFrustrated = Utils.findRequiredViewAsType(source, R.id.linear_emotion_frustrated, "field 'linearEmotionFrustrated'", LinearLayout.class);
        target.happyImageButton = Utils.findRequiredViewAsType(source, R.id.happy_image_button, "field 'happyImageButton'", ImageButton.class);
        target.textViewHappy = Utils.findRequiredViewAsType(source, R.id.text_view_happy, "field 'textViewHappy'", TextView.class);
        target.linearEmotionHappy = Utils.findRequiredViewAsType(source, R.id.linear_emotion_happy, "field 'linearEmotionHappy'", LinearLayout.class);
        target.anxiousImageButton = Utils.findRequiredViewAsType(source, R.id.anxious_image_button, "field 'anxiousImageButton'", ImageButton.class);
        target.textViewAnxious = Utils.findRequiredViewAsType(source, R.id.text_view_anxious, "field 'textViewAnxious'", TextView.class);
        target.linearEmotionAnxious = Utils.findRequiredViewAsType(source, R.id.linear_emotion_anxious, "field 'linearEmotionAnxious'", LinearLayout.class);
        target.confusedImageButton = Utils.findRequiredViewAsType(source, R.id.confused_image_button, "field 'confusedImageButton'", ImageButton.class);
        target.textViewConfused = Utils.findRequiredViewAsType(source, R.id.text_view_confused, "field 'textViewConfused'", TextView.class);
        target.linearEmotionConfused = Utils.findRequiredViewAsType(source, R.id.linear_emotion_confused, "field 'linearEmotionConfused'", LinearLayout.class);
        target.angryImageButton = Utils.findRequiredViewAsType(source, R.id.angry_image_button, "field 'angryImageButton'", ImageButton.class);
        target.textViewAngry = Utils.findRequiredViewAsType(source, R.id.text_view_angry, "field 'textViewAngry'", TextView.class);
        target.linearEmotionAngry = Utils.findRequiredViewAsType(source, R.id.linear_emotion_angry, "field 'linearEmotionAngry'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields means a repeated unbind throws at the null check
        // rather than nulling an already released holder again.
        EmotionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, resetEmotionStatus would throw a NullPointerException if called. onClick
        // touches no bound field and keeps working for views that still hold the holder as their
        // listener.
        target.delightedImageButton = null;
        target.textViewDelighted = null;
        target.linearEmotionDelighted = null;
        target.frustratedImageButton = null;
        target.textViewFrustrated = null;
        target.linearEmotionFrustrated = null;
        target.happyImageButton = null;
        target.textViewHappy = null;
        target.linearEmotionHappy = null;
        target.anxiousImageButton = null;
        target.textViewAnxious = null;
        target.linearEmotionAnxious = null;
        target.confusedImageButton = null;
        target.textViewConfused = null;
        target.linearEmotionConfused = null;
        target.angryImageButton = null;
        target.textViewAngry = null;
        target.linearEmotionAngry = null;
    }
}
