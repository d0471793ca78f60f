package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (served by no registry here):
 * a crash reporting service, so each report and key it
 * is given is written to the log instead.
 */
public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void setUserEmail(String email) {
        Log.i(TAG, "userEmail=" + email);
    }

    public static void setString(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
