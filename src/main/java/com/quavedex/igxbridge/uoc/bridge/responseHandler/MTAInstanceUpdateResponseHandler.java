/*
 * Handles the response to an MTA instance update, whose result is a list of MTA instance DTOs. On
 * HTTP 200 the list is logged, passed to the repository under UPDATE_MTA_INSTANCE and no retry is
 * requested. Any other status goes to SyncLogger.syncRetryAttempt.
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
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

import java.net.HttpURLConnection;
import java.util.List;

public class MTAInstanceUpdateResponseHandler implements ResponseHandler<List<MTAInstanceDTO>> {

    private static final String TAG = "MTAInstanceUpdateHandler";

    private UoCDataSource.OperationCallback mOperationCallback;

    /* The updated MTAI comes back in the response and is saved to our DB. */
    @Override
    public TryAgain handleResponse(Operation<List<MTAInstanceDTO>> operation, OperationExecutionException exception) {

        // Only an exact 200 reaches the save; statuses such as 201 or 204 fall through to the
        // retry call.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);
            // The whole returned list is handed to the repository in a single call.
            Injection.provideUocRepository(UoCApplication.getAppContext()).saveOperationResponse(OperationType.UPDATE_MTA_INSTANCE, operation.getResult(), null);
            return TryAgain.NEVER;
        }
        return SyncLogger.syncRetryAttempt(TAG,operation);
    }
}
