/*
 * Checked exception for integrator failures, with the four standard Exception constructors: none,
 * a message, a message with a cause, and a cause alone.
 */
package com.quavedex.igxbridge.uoc.bridge;

public class IntegratorFailureException extends Exception {
    public IntegratorFailureException() {

    }

    public IntegratorFailureException(String detailMessage) {
        super(detailMessage);
    }

    public IntegratorFailureException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public IntegratorFailureException(Throwable throwable) {
        super(throwable);
    }
}
