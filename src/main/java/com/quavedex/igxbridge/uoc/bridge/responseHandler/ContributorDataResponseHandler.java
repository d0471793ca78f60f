/*
 * Decides whether a contributor data operation is retried. HTTP 200 is logged and ends with
 * TryAgain.NEVER, with no local save of the result. Every other status is passed to
 * SyncLogger.syncRetryAttempt.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

import java.net.HttpURLConnection;

public class ContributorDataResponseHandler implements ResponseHandler<ContributorDataDTO> {

    private static final String TAG = ContributorDataResponseHandler.class.getSimpleName();

    private UoCDataSource.OperationCallback mOperationCallback;


    @Override
    public TryAgain handleResponse(Operation<ContributorDataDTO> operation, OperationExecutionException operationException) {

        // A status of 201, for example, is not 200 and so takes the retry path.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);
            return TryAgain.NEVER;
        }

        return SyncLogger.syncRetryAttempt(TAG,operation);
    }

}
