package com.crashlytics.android.answers;

/**
 * Stand-in for Answers' LoginEvent (served by no registry here):
 * a login, with the method it was made by.
 */
public class LoginEvent {

    private String mMethod;

    public LoginEvent putMethod(String method) {
        mMethod = method;
        return this;
    }

    @Override
    public String toString() {
        return "method=" + mMethod;
    }
}
