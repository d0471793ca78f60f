/*
 * Unchecked exception with a message and cause, passed to response handlers.
 */
package com.quavedex.bridge.coreapi.exception;

public class OperationExecutionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public OperationExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
