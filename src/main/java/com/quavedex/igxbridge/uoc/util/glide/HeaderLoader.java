package com.quavedex.igxbridge.uoc.util.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

/**
 * Custom Model Loader for Glide to load images from cloud with Headers
 * Used when adding header to a request
 * Supports X-SESSIONID header
 *
 */
class HeaderLoader extends BaseGlideUrlLoader<String> {
    /**
     * Read from in getHeaders on every request, so a session id stored after this loader is built
     * is still sent.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * @param context has the mContext
     */
    HeaderLoader(Context context) {
        super(context);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * @param model  has model to load
     * @param width  has the request width
     * @param height has the request height
     * @return String representing url
     */
    @Override
    protected String getUrl(String model, int width, int height) {
        // The model string is the URL as is; the requested width and height are not applied to it.
        return model;
    }

    /**
     * @param model  has model to load
     * @param width  has the request width
     * @param height has the request height
     * @return Headers to add header to request
     */
    @Override
    protected Headers getHeaders(String model, int width, int height) {
        // Each image request carries the stored X-SESSIONID; when none is stored the header is
        // still sent, with an empty value.
        return new LazyHeaders.Builder()
                .addHeader("X-SESSIONID", mSharedPreferences.getString("X-SESSIONID", ""))
                .build();
    }

}
