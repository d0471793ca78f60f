/*
 * Text view that replaces every typeface request with a Raleway font loaded from the app's assets.
 * The requested style chooses which font file is used. The four font paths are constants, two of
 * them public.
 */
package com.quavedex.igxbridge.uoc.view.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class RalewayTextView extends AppCompatTextView {
    public static final String RALEWAY_REGULAR = "fonts/Raleway-Regular.ttf";
    public static final String RALEWAY_BOLD = "fonts/Raleway-SemiBold.ttf";
    private static final String RALEWAY_ITALIC = "fonts/Raleway-Italic.ttf";
    private static final String RALEWAY_BOLD_ITALIC = "fonts/Raleway-BoldItalic.ttf";

    public RalewayTextView(final Context context) {
        super(context);
    }

    public RalewayTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RalewayTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the style picks the font, and the given Typeface is ignored. Each call loads the asset
     * file afresh, and NORMAL or any unrecognized style falls back to the regular face.
     */
    @Override
    public void setTypeface(final Typeface tf, final int style) {
        switch (style) {
            case Typeface.BOLD:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), RALEWAY_BOLD));
                break;
            case Typeface.ITALIC:
                super.setTypeface(
                        Typeface.createFromAsset(getContext().getAssets(), RALEWAY_ITALIC));
                break;
            case Typeface.BOLD_ITALIC:
                super.setTypeface(
                        Typeface.createFromAsset(getContext().getAssets(), RALEWAY_BOLD_ITALIC));
                break;
            case Typeface.NORMAL:
            default:
                super.setTypeface(
                        Typeface.createFromAsset(getContext().getAssets(), RALEWAY_REGULAR));
                break;
        }
    }


}
