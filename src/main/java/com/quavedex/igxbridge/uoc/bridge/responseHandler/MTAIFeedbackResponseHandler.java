/*
 * Handles the response to an MTA instance feedback operation whose result is a list of feedback
 * DTOs. On HTTP 200 the list is logged and saved under SAVE_MTAI_FEEDBACK, and no retry is
 * requested. Other statuses defer to SyncLogger.syncRetryAttempt.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;

import java.net.HttpURLConnection;
import java.util.List;

public class MTAIFeedbackResponseHandler implements ResponseHandler<List<FeedbackDTO>> {


    private static final String TAG = MTAIFeedbackResponseHandler.class.getSimpleName();

    @Override
    public TryAgain handleResponse(Operation<List<FeedbackDTO>> operation, OperationExecutionException operationException) {

        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);
            // The whole feedback list from the response goes to the repository in one call.
            Injection.provideUocRepository(UoCApplication.getAppContext()).saveOperationResponse(OperationType.SAVE_MTAI_FEEDBACK, operation.getResult(), null);
            return TryAgain.NEVER;
        }

        // Reached for every status except 200, including other 2xx codes.
        return SyncLogger.syncRetryAttempt(TAG,operation);
    }
}
