package com.quavedex.bridge.coreapi;

import com.quavedex.bridge.coreapi.exception.OperationExecutionException;

import java.io.Serializable;

/**
 * Called with an executed operation (its status set); the answer says whether to run it again.
 * Handlers are stored with their queued operation.
 */
public interface ResponseHandler<T> extends Serializable {

    TryAgain handleResponse(Operation<T> operation, OperationExecutionException e);
}
