/*
 * Handles the response to an assessment instance operation. On HTTP 200 it logs the operation,
 * stores the returned DTO through the repository as SAVE_ASSESSMENT_INSTANCE and returns
 * TryAgain.NEVER. Every other status is passed to SyncLogger.syncRetryAttempt to choose whether to
 * retry.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;

import java.net.HttpURLConnection;

public class AssessmentInstanceResponseHandler implements ResponseHandler<AssessmentInstanceDTO> {

    private static final String TAG = "AssessmentInstanceRH";

    @Override
    public TryAgain handleResponse(Operation<AssessmentInstanceDTO> operation, OperationExecutionException operationException) {
        // Any other 2xx status, such as 201 or 204, is not 200 and so goes to the retry path.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);

            Injection.provideUocRepository(UoCApplication.getAppContext())
                    .saveOperationResponse(OperationType.SAVE_ASSESSMENT_INSTANCE, operation.getResult(), null);

            // NEVER means no retry once the result has been handed to the repository.
            return TryAgain.NEVER;
        }

        return SyncLogger.syncRetryAttempt(TAG,operation);
    }

}
