package com.quavedex.bridge.coreapi.exception;

/**
 * Thrown by an integrator when its source did not give what the target needs; the target is
 * then discarded.
 */
public class PreconditionFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public PreconditionFailedException(String message) {
        super(message);
    }
}
