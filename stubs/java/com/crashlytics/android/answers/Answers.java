package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stand-in for Crashlytics Answers (served by no registry here):
 * an analytics service, so each event it is
 * given is written to the log instead.
 */
public final class Answers {

    private static final Answers INSTANCE = new Answers();

    private Answers() {
    }

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", "custom: " + event);
    }

    public void logLogin(LoginEvent event) {
        Log.i("Answers", "login: " + event);
    }
}
