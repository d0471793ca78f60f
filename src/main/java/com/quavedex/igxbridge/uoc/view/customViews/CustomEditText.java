/*
 * Loads the Raleway font from the app's assets and applies it to an AppCompat EditText. Each of
 * the three constructors calls init once the superclass has finished setting the view up.
 */
package com.quavedex.igxbridge.uoc.view.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText in the app's Raleway font, like RalewayTextView.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The asset path is RalewayTextView's constant, so both views use the same font file.
        // createFromAsset builds a new Typeface for every instance that is created.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), RalewayTextView.RALEWAY_REGULAR));
    }
}
