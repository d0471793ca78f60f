/*
 * Checked exception that SyncLogger wraps around formatted operation details, so that Crashlytics
 * records sync failures as their own exception type.
 */
package com.quavedex.igxbridge.uoc.bridge;

public class SyncFailureException extends Exception {
    public SyncFailureException() {

    }

    public SyncFailureException(String detailMessage) {
        super(detailMessage);
    }

    public SyncFailureException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SyncFailureException(Throwable throwable) {
        super(throwable);
    }
}
