/*
 * Makes a ProgressBar that starts indeterminate. The one- and two-argument constructors chain to
 * the three-argument one, which passes the platform's progressBarStyle as the default style
 * attribute.
 */
package com.quavedex.igxbridge.uoc.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate circular spinner shown while a list loads.
 */
public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This runs after the superclass has read the XML attributes, so an indeterminate value of
        // false in a layout is overridden.
        setIndeterminate(true);
    }
}
