/*
 * Callback that hands the clicked profile photo to the listener as a Bitmap.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.graphics.Bitmap;

public interface NavigationProfileListener {
    void OnPhotoClicked(Bitmap bitmap);
}
