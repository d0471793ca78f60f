/*
 * Supplies the production process instance id that an MTA instance create operation needs, taking
 * it from the production process instance create operation it depends on. With a 200 source and a
 * non-null result, that result's id is added as the target's "productionProcessInstanceId" URI
 * parameter, and the MTA instance message itself is left unchanged. With a 200 source but no
 * result, the id is read instead from the local production process instance table by the source's
 * operation identifier. A non-200 source, a missing row or a stored 0 each raise
 * PreconditionFailedException after being logged through SyncLogger.
 */
package com.quavedex.igxbridge.uoc.bridge.integrator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;

/**
 * Target and source each carry a single DTO; only the id of the source's result is used.
 */
public class MTAInstanceCreatePPICreate extends Integrator<MTAInstanceDTO, ProductionProcessInstanceDTO> {
    private static final String TAG = "MTAInstanceCreatePPICre";

    /**
     * Operation-Integrator to put the PPIId into a MTAI Create Operation.
     *
     * @param target that gets the PPIId in the uri parameters
     * @param source PPI Create Operation that has a PPIId in the result of the operation
     * @throws PreconditionFailedException if source operation status is other than 200 or the PPIId is not found locally
     */
    @Override
    public void integrate(Operation<MTAInstanceDTO> target, Operation<ProductionProcessInstanceDTO> source) throws
            PreconditionFailedException {
        // Exactly 200 is the only accepted status; any other value, including other 2xx codes,
        // discards the target here.
        if (!(source.getStatus() == 200)) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source PPI Create operation failed..." +
                    "Hence Discarding Target Operation...MTA Instance Create..", source);
            throw new PreconditionFailedException("PPI has not yet created");
        } else if (source.getStatus() == 200 && source.getResult() != null) {
            Integer pPIId = source.getResult().getId();
            SyncLogger.logTargetOperationInIntegrator("BEFORE",
                    "For MTAInstance Create Operation ..source operation PPI Create " +
                            "Operation", target);
            // Example: a source result with id 8 adds "productionProcessInstanceId" with the value
            // "8".
            target.addUriParam("productionProcessInstanceId", String.valueOf(pPIId));

            SyncLogger.logTargetOperationInIntegrator("AFTER",
                    "For MTAInstance Create Operation from result of source operation PPI Create " +
                            "Operation..." + target.getUriParams().toString(), target);
        } else if (source.getStatus() == 200 && source.getResult() == null) {
            /*Fetch Production Process Instance ID by "PPInstance_Create" Operation Id.*/

            Log.e(TAG, "integrate: Status is 200 and Result is NULL");
            Context appContext = UoCApplication.getAppContext();
            // Reads ppi_id from the row saved under the source's operation identifier; as the only
            // projected column it sits at index 0.
            Cursor cursor = appContext.getContentResolver().
                    query(PPInstanceEntry.CONTENT_URI, new String[]{"ppi_id"},
                            "operation_id= ?",
                            new String[]{source.getOperationIdentifier()}, null);


            // A null cursor or no matching row goes to the final else; with several matches only
            // the first row counts.
            if (cursor != null && cursor.moveToFirst()) {
                Integer PPIID = cursor.getInt(0);
                Log.d(TAG, "integrate: Value coming from DB...");
                // 0 is taken to mean the id was never stored, and it fails in the same way as a
                // missing row.
                if (!PPIID.equals(0)) {
                    /*Use the PPI ID stored locally for the target operation.*/
                    SyncLogger.logTargetOperationInIntegrator("BEFORE",
                            "For MTA Create FROM LOCAL DB Operation ..source operation PPI Create " +
                                    "Operation", target);
                    target.addUriParam("productionProcessInstanceId", String.valueOf(PPIID));

                    SyncLogger.logTargetOperationInIntegrator("AFTER",
                            "For MTA Create Operation from result of source operation PPI Create " +
                                    "Operation" + target.getUriParams().toString(), target);
                } else {
                    /*IF PPI ID is 0*/
                    SyncLogger.logCrashLytics(target,
                            " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(source));
                    // Closed before throwing, because the exception bypasses the close after the
                    // if/else.
                    AppUtils.closeDBResource(cursor);
                    throw new PreconditionFailedException(" INTEGRATOR RESULT COMING ZERO FROM DB....");
                }
            } else {
                /*IF cursor is null or no result.*/
                SyncLogger.logCrashLytics(target,
                        " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(source));
                // The same close-then-throw order as above applies when the cursor is null or
                // empty.
                AppUtils.closeDBResource(cursor);
                throw new PreconditionFailedException(" INTEGRATOR RESULT CURSOR NULL FROM DB....");
            }
            // Only the success path reaches this close; both failure paths have already released
            // the cursor.
            AppUtils.closeDBResource(cursor);
        }
    }
}
