/*
 * Decides the retry outcome for a PPI hierarchy operation. HTTP 200 is logged and returns
 * TryAgain.NEVER without storing the result locally. Every other status is passed to
 * SyncLogger.syncRetryAttempt.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.PPIHierarchyDTO;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;

import java.net.HttpURLConnection;

public class PPIHierarchyResponseHandler implements ResponseHandler<PPIHierarchyDTO> {

    private static final String TAG = PPIHierarchyResponseHandler.class.getSimpleName();

    @Override
    public TryAgain handleResponse(Operation<PPIHierarchyDTO> operation, OperationExecutionException operationException) {

        // A status such as 204 is not 200 and so goes to the retry path.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);
            return TryAgain.NEVER;
        }

        return SyncLogger.syncRetryAttempt(TAG,operation);
    }

}
