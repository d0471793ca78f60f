/*
 * Handles the reply to creating a timeline entry. A 200 is logged and ends the operation. Any
 * other status is passed to SyncLogger, which decides whether to try again. The handler can be
 * built with or without an operation callback.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

public class TimelineCreateResponseHandler implements ResponseHandler<TimelineDTO> {

    private static final String TAG = "TimelineCreateResponseHandler";

    private UoCDataSource.OperationCallback mOperationCallback;

    public TimelineCreateResponseHandler() {
    }

    /**
     * Guava's checkNotNull throws NullPointerException with the given message if the callback is
     * null, so this constructor cannot store a null callback.
     */
    public TimelineCreateResponseHandler(UoCDataSource.OperationCallback operationCallback) {
        mOperationCallback = Preconditions.checkNotNull(operationCallback,
                "operationCallback cannot be null.");
    }

    @Override
    public TryAgain handleResponse(Operation<TimelineDTO> completedOperation, OperationExecutionException e) {

        if(completedOperation.getStatus() == 200){
            SyncLogger.verboseRH(TAG, completedOperation);
            // Nothing is persisted on success; the reply is only logged.
            return TryAgain.NEVER;
        }else{
            // Every non-200 status, including 400, follows the same retry policy.
            return SyncLogger.syncRetryAttempt(TAG, completedOperation);
        }
    }
}
