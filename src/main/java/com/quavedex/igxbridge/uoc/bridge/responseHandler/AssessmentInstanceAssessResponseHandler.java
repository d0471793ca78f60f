/*
 * Handles the server response to an assessment-instance assess operation. On HTTP 200 it logs the
 * operation, saves the result through the repository as SAVE_ASSESSMENT_INSTANCE_ASSESS and asks
 * for no retry. Any other status is handed to SyncLogger.syncRetryAttempt, which makes the retry
 * decision.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;

import java.net.HttpURLConnection;

public class AssessmentInstanceAssessResponseHandler implements ResponseHandler<AssessmentInstanceAssesseDTO> {

    private static final String TAG = "AssessmentInstanceAssessRH";

    @Override
    public TryAgain handleResponse(Operation<AssessmentInstanceAssesseDTO> operation, OperationExecutionException operationException) {
        // The outcome depends on the HTTP status alone, so 201 takes the retry path just like 500.
        if(operation.getStatus() == HttpURLConnection.HTTP_OK) {
            SyncLogger.verboseRH(TAG,operation);

            Injection.provideUocRepository(UoCApplication.getAppContext())
                    .saveOperationResponse(OperationType.SAVE_ASSESSMENT_INSTANCE_ASSESS, operation.getResult(), null);

            // The save call is made before NEVER is returned, so the result is handed over before
            // the operation is marked done.
            return TryAgain.NEVER;
        }

        return SyncLogger.syncRetryAttempt(TAG,operation);
    }

}
