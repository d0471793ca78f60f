/*
 * Resolves colorAccent from the given context's theme and returns the raw data word of the
 * resolved TypedValue.
 */
package com.quavedex.igxbridge.uoc.util;

import android.content.Context;
import android.util.TypedValue;

import com.quavedex.igxbridge.uoc.R;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The colorAccent of the context's theme.
     */
    public static int getThemeAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a theme attribute that points at another attribute or a resource
        // is followed to its final value before data is read.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }
}
