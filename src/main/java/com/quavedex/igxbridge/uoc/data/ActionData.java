package com.quavedex.igxbridge.uoc.data;

/**
 * For holding data for showing an available action
 */

public class ActionData {

    /**
     * All fields are final, so changing an action means building a new ActionData.
     */
    public final int iconImage;
    public final String titleText;
    public final boolean isClickable;

    public ActionData(int iconImage, String titleText, boolean isClickable) {
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.isClickable = isClickable;
    }
}
