package com.quavedex.igxbridge.uoc.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public final class VolleySingleton {

    private static VolleySingleton sInstance;
    private final RequestQueue mRequestQueue;

    private VolleySingleton(Context context) {
        // Uses the application context, so the long-lived queue does not keep a reference to the
        // Activity that was passed in.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used; later calls ignore their argument. Being
     * synchronized, two first calls on different threads cannot each build a queue.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VolleySingleton(context);
        }
        return sInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
