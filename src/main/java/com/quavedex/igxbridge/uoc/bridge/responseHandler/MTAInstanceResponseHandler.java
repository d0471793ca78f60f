/*
 * Handles the response to an MTA instance operation returning a single DTO. On HTTP 200 it logs
 * the operation, saves the result as SAVE_MTA_INSTANCE and returns TryAgain.NEVER. Otherwise
 * SyncLogger.syncRetryAttempt picks the retry decision.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;

import java.net.HttpURLConnection;

public class MTAInstanceResponseHandler implements ResponseHandler<MTAInstanceDTO> {

    private static final String TAG = MTAInstanceResponseHandler.class.getSimpleName();

    @Override
    public TryAgain handleResponse(Operation<MTAInstanceDTO> operation, OperationExecutionException operationException) {

        // Only an exact 200 counts as success; 201 or 204 follow the retry path.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);
            // The repository receives the DTO before NEVER is returned.
            Injection.provideUocRepository(UoCApplication.getAppContext()).saveOperationResponse(OperationType.SAVE_MTA_INSTANCE, operation.getResult(), null);

            return TryAgain.NEVER;
        }

        return SyncLogger.syncRetryAttempt(TAG,operation);
    }

}
