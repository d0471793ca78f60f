package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API (served by no registry here):
 * why initialising failed. The
 * stand-in has no player service to connect to, and the user can do nothing about that.
 */
public enum YouTubeInitializationResult {
    ERROR_CONNECTING_TO_SERVICE;

    public boolean isUserRecoverableError() {
        return false;
    }

    /** Only user-recoverable results have a dialog; none here do. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }
}
