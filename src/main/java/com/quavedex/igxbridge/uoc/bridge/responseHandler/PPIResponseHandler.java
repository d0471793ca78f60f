/*
 * Handles the response to a PPI operation returning a single PPI DTO. On HTTP 200 the operation is
 * logged, its result saved through the repository as SAVE_PPI, and TryAgain.NEVER returned. Every
 * other status is handed to SyncLogger.syncRetryAttempt.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;

import java.net.HttpURLConnection;

public class PPIResponseHandler implements ResponseHandler<ProductionProcessInstanceDTO> {

    private static final String TAG = PPIResponseHandler.class.getSimpleName();

    @Override
    public TryAgain handleResponse(Operation<ProductionProcessInstanceDTO> operation, OperationExecutionException operationException) {

        // Only an exact 200 is treated as success; other 2xx codes such as 201 take the retry
        // path.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);
            // Stores the returned DTO only.
            Injection.provideUocRepository(UoCApplication.getAppContext()).saveOperationResponse(OperationType.SAVE_PPI, operation.getResult(), null);
            return TryAgain.NEVER;
        }
        return SyncLogger.syncRetryAttempt(TAG,operation);
    }

}
