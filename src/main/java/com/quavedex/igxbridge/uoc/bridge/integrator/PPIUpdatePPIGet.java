/*
 * Prepares a pending PPI update by copying the id of the first PPI returned by a PPI get operation
 * onto the first DTO of the update's message. Unlike the create-based integrator, it leaves mapped
 * activities and local storage alone. A non-200 status, a null result or an empty result list each
 * throw PreconditionFailedException, so the update is held back.
 */
package com.quavedex.igxbridge.uoc.bridge.integrator;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Both source and target carry lists of PPI DTOs; only element 0 of each is used.
 */
public class PPIUpdatePPIGet extends Integrator<List<ProductionProcessInstanceDTO>,List<ProductionProcessInstanceDTO>> {

    private UoCDataSource.IntegratorCallback mIntegratorCallback;

    private static final String TAG = PPIUpdatePPIGet.class.getSimpleName();

    public PPIUpdatePPIGet(UoCDataSource.IntegratorCallback callback) {
        mIntegratorCallback = callback;
    }

    public PPIUpdatePPIGet() {
    }


    @Override
    public void integrate(Operation<List<ProductionProcessInstanceDTO>> targetOperation, Operation<List<ProductionProcessInstanceDTO>> sourceOperation) throws PreconditionFailedException {

        // Any non-200 status throws before the target message is read.
        if (sourceOperation.getStatus() != HttpURLConnection.HTTP_OK) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source PPI Create operation failed...Hence Discarding Target Operation...PPI Update..", sourceOperation);
            throw new PreconditionFailedException("PPI has not yet created");
        } else {

            if (sourceOperation.getStatus() == HttpURLConnection.HTTP_OK && sourceOperation.getResult() != null) {

                // BEFORE PPI UPDATION
                SyncLogger.logTargetOperationInIntegrator("BEFORE", "For PPI Update Operation ..source operation PPI Create Operation", targetOperation);

                List<ProductionProcessInstanceDTO> result = sourceOperation.getResult();
                // An empty list, for example a get that matched no PPI, throws here before get(0)
                // could fail.
                if (result == null || result.isEmpty()) {
                    throw new PreconditionFailedException(" PPI Get RESULT EMPTY for PPI Update New OP.");
                }
                // Only the first returned PPI's id is used and further elements are ignored; the
                // target message must hold at least one DTO.
                Integer ppiId = result.get(0).getId();
                List<ProductionProcessInstanceDTO> message = targetOperation.getMessage();
                message.get(0).setId(ppiId);

                targetOperation.setMessage(message);


                // AFTER PPI UPDATION
                SyncLogger.logTargetOperationInIntegrator("AFTER", "For PPI Update Operation from result of source operation PPI Create Operation", targetOperation);
            } else if (sourceOperation.getStatus() == HttpURLConnection.HTTP_OK && sourceOperation.getResult() == null) {
                // A 200 with no body is logged with the source operation and then rejected.
                SyncLogger.logCrashLytics(sourceOperation," PPI Get Failed for PPI Update New OP");
                throw new PreconditionFailedException(" PPI Get RESULT NULL for PPI Update New OP.");
            } else {
                // If both are not true ...log and throw exception
                SyncLogger.logCrashLytics(targetOperation, " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(sourceOperation));
                throw new PreconditionFailedException(" INTEGRATOR RESULT CURSOR NULL FROM DB....");
            }
        }
    }
}
