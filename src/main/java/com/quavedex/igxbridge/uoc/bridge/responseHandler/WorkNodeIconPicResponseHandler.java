/*
 * Handles the reply to a work node icon picture request and accepts any result type. A 200 is
 * logged and ends the operation. Any other status is passed to SyncLogger, which decides whether
 * to try again.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

public class WorkNodeIconPicResponseHandler implements ResponseHandler<Object> {

    /**
     * Log output from this handler appears under the same tag string as
     * TimelineCreateResponseHandler.
     */
    private static final String TAG = "TimelineCreateResponseHandler";

    private UoCDataSource.OperationCallback mOperationCallback;

    public WorkNodeIconPicResponseHandler() {
    }

    public WorkNodeIconPicResponseHandler(UoCDataSource.OperationCallback operationCallback) {
        // Guava's checkNotNull throws NullPointerException with this message when the callback is
        // null.
        mOperationCallback = Preconditions.checkNotNull(operationCallback,
                "operationCallback cannot be null.");
    }

    @Override
    public TryAgain handleResponse(Operation<Object> completedOperation, OperationExecutionException e) {

        if(completedOperation.getStatus() == 200){
            // The result is only logged; nothing is stored.
            SyncLogger.verboseRH(TAG, completedOperation);
            return TryAgain.NEVER;
        }else{
            // Every non-200 status follows SyncLogger's retry policy.
            return SyncLogger.syncRetryAttempt(TAG, completedOperation);
        }
    }
}
