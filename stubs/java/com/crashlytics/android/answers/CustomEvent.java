package com.crashlytics.android.answers;

/**
 * Stand-in for Answers' CustomEvent (served by no registry here): a named event.
 */
public class CustomEvent {

    private final String mName;

    public CustomEvent(String eventName) {
        mName = eventName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
