/*
 * Logs the result of uploading a tenant attachment and never asks for a retry. A success needs
 * both status 200 and a non-null result. Anything else is logged along with the message that was
 * sent, as JSON, and the raw response, and is then dropped.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

public class TenantAttachmentResponseHandler implements ResponseHandler<AttachmentDTO> {

    private static final String TAG = "TenantAttachmentHandler";

    private UoCDataSource.OperationCallback mOperationCallback;

    public TenantAttachmentResponseHandler() {
    }

    @Override
    public TryAgain handleResponse(Operation<AttachmentDTO> completedOperation, OperationExecutionException e) {

        // A 200 with a null result falls to the failure branch.
        if(completedOperation.getStatus() == 200 && completedOperation.getResult() != null){
            // The raw response is logged at error level even when the upload succeeds.
            Log.e(TAG, "handleResponse: " + completedOperation.getRawResponse());
            SyncLogger.verboseRH(TAG, completedOperation);
            return TryAgain.NEVER;
        }else{
            // Gson serializes the message that was sent, so the failed request can be read next to
            // the server's reply.
            Log.e(TAG, "Creating TenantAttachmentResponseHandler operation failed.....source message ====> \n "
                    + new Gson().toJson(completedOperation.getMessage()) + "\n" +
                    completedOperation.getRawResponse());
            // A failed upload is dropped, not retried.
            return TryAgain.NEVER;
        }
    }
}
