/*
 * Turns taps on an emotion picker into string events for a listener. Each of six emotions is shown
 * as an image button, a label and an enclosing linear layout. The constructor binds all eighteen
 * views, routes every one of their clicks to this object and tints the six image buttons with the
 * accent colour. onClick maps the tapped view's id back to its emotion string and passes it to the
 * listener, so tapping any of the three views of one emotion gives the same result.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;

/**
 * Plain click handler rather than a RecyclerView holder: it keeps references into whatever view
 * hierarchy the constructor is given and acts as the single listener for all of its bound views.
 */
public class EmotionViewHolder implements View.OnClickListener {

    @BindView(R.id.delighted_imageButton)
    ImageButton delightedImageButton;
    @BindView(R.id.text_view_delighted)
    TextView textViewDelighted;
    @BindView(R.id.linear_emotion_delighted)
    LinearLayout linearEmotionDelighted;
    @BindView(R.id.frustrated_image_button)
    ImageButton frustratedImageButton;
    @BindView(R.id.text_view_frustrated)
    TextView textViewFrustrated;
    @BindView(R.id.linear_emotion_frustrated)
    LinearLayout linearEmotionFrustrated;
    @BindView(R.id.happy_image_button)
    ImageButton happyImageButton;
    @BindView(R.id.text_view_happy)
    TextView textViewHappy;
    @BindView(R.id.linear_emotion_happy)
    LinearLayout linearEmotionHappy;
    @BindView(R.id.anxious_image_button)
    ImageButton anxiousImageButton;
    @BindView(R.id.text_view_anxious)
    TextView textViewAnxious;
    @BindView(R.id.linear_emotion_anxious)
    LinearLayout linearEmotionAnxious;
    @BindView(R.id.confused_image_button)
    ImageButton confusedImageButton;
    @BindView(R.id.text_view_confused)
    TextView textViewConfused;
    @BindView(R.id.linear_emotion_confused)
    LinearLayout linearEmotionConfused;
    @BindView(R.id.angry_image_button)
    ImageButton angryImageButton;
    @BindView(R.id.text_view_angry)
    TextView textViewAngry;
    @BindView(R.id.linear_emotion_angry)
    LinearLayout linearEmotionAngry;
    /**
     * Receives the emotion string on each recognised click. It must be non-null by the time any
     * bound view is clicked, because onClick calls it without a check.
     */
    private ItemClickedListener<String> mItemClickedListener;

    public EmotionViewHolder(View itemView, ItemClickedListener<String> itemClickedListener, Activity  activity) {
        super();

        // Fills every @BindView field from itemView through EmotionViewHolder_ViewBinding. It must
        // run before the setOnClickListener calls below, which would otherwise dereference null
        // fields. It throws if the layout lacks any of the eighteen ids.
        ButterKnife.bind(this, itemView);
        mItemClickedListener = itemClickedListener;
        delightedImageButton.setOnClickListener(this);
        textViewDelighted.setOnClickListener(this);
        linearEmotionDelighted.setOnClickListener(this);
        frustratedImageButton.setOnClickListener(this);
        textViewFrustrated.setOnClickListener(this);
        linearEmotionFrustrated.setOnClickListener(this);
        linearEmotionHappy.setOnClickListener(this);
        happyImageButton.setOnClickListener(this);
        textViewHappy.setOnClickListener(this);
        linearEmotionAnxious.setOnClickListener(this);
        anxiousImageButton.setOnClickListener(this);
        textViewAnxious.setOnClickListener(this);
        linearEmotionConfused.setOnClickListener(this);
        textViewConfused.setOnClickListener(this);
        confusedImageButton.setOnClickListener(this);
        linearEmotionAngry.setOnClickListener(this);
        angryImageButton.setOnClickListener(this);
        textViewAngry.setOnClickListener(this);
        // Starts all six icons in the accent colour; the activity serves only as the context for
        // resolving that colour resource.
        resetEmotionStatus(R.color.colorAccent, activity);
    }

    /**
     * Applies one colour filter to all six emotion image buttons. colorId is a colour resource id,
     * resolved against context on each call, not an ARGB value. Labels and layouts are left
     * unchanged.
     */
    void resetEmotionStatus(int colorId, Context context) {
        delightedImageButton.setColorFilter(ContextCompat.getColor(context, colorId));
        confusedImageButton.setColorFilter(ContextCompat.getColor(context, colorId));
        angryImageButton.setColorFilter(ContextCompat.getColor(context, colorId));
        anxiousImageButton.setColorFilter(ContextCompat.getColor(context, colorId));
        happyImageButton.setColorFilter(ContextCompat.getColor(context, colorId));
        frustratedImageButton.setColorFilter(ContextCompat.getColor(context, colorId));
    }

    @Override
    public void onClick(View v) {
        // Stays null for any id outside the eighteen listed, so clicks from other views that share
        // this listener are ignored.
        String value = null;
        switch (v.getId()) {
            // Example: a tap on linear_emotion_angry falls through these three labels and yields
            // "USER_EMOTION.ANGRY", the same value as tapping the angry icon or its text.
            case R.id.angry_image_button:
            case R.id.linear_emotion_angry:
            case R.id.text_view_angry:
                value = "USER_EMOTION.ANGRY";
                break;
            case R.id.anxious_image_button:
            case R.id.linear_emotion_anxious:
            case R.id.text_view_anxious:
                value = "USER_EMOTION.ANXIOUS";
                break;
            case R.id.confused_image_button:
            case R.id.linear_emotion_confused:
            case R.id.text_view_confused:
                value = "USER_EMOTION.CONFUSED";
                break;
            case R.id.delighted_imageButton:
            case R.id.linear_emotion_delighted:
            case R.id.text_view_delighted:
                value = "USER_EMOTION.DELIGHTED";
                break;
            case R.id.frustrated_image_button:
            case R.id.linear_emotion_frustrated:
            case R.id.text_view_frustrated:
                value = "USER_EMOTION.FRUSTRATED";
                break;
            case R.id.happy_image_button:
            case R.id.linear_emotion_happy:
            case R.id.text_view_happy:
                value = "USER_EMOTION.HAPPY";
                break;
        }
        // The second argument of onItemClicked is always null from this holder; only the emotion
        // string carries information.
        if (value != null)
            mItemClickedListener.onItemClicked(value, null);
    }
}
