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

import java.util.List;

/**
 * Adds the PPI id from a PPI create operation to an MTA instance update as the
 * "productionProcessInstanceId" URI parameter; the message list is not touched.
 */
public class MTAInstanceUpdatePPICreate extends Integrator<List<MTAInstanceDTO>, ProductionProcessInstanceDTO> {
    private static final String TAG = "MTAInstanceUpdatePPICre";

    /**
     * Operation-Integrator to put the PPI Id into URI Params of MTA Update Operation
     *
     * @param target that gets the PPIId in the "productionProcessInstanceId" uri parameter
     * @param source PPI Create Operation that has a PPIId in the result of the operation
     * @throws PreconditionFailedException if source operation status is other than 200 or the PPIId is not found locally
     */
    @Override
    public void integrate(Operation<List<MTAInstanceDTO>> target, Operation<ProductionProcessInstanceDTO> source) throws
            PreconditionFailedException {
        // Only 200 passes; a 409 source, for example, throws and the update is discarded.
        if (!(source.getStatus() == 200)) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source PPI Create operation failed..." +
                    "Hence Discarding Target Operation...MTA Instance Update..", source);
            throw new PreconditionFailedException("PPI has not yet created");
        } else if (source.getStatus() == 200 && source.getResult() != null) {
            Integer PPIID = source.getResult().getId();
            SyncLogger.logTargetOperationInIntegrator("BEFORE",
                    "For MTAInstance Update Operation ..source operation PPI Create " +
                            "Operation", target);
            // Same parameter the local fallback below sets, so both paths produce the same URI.
            target.addUriParam("productionProcessInstanceId", String.valueOf(PPIID));

            SyncLogger.logTargetOperationInIntegrator("AFTER",
                    "For MTAInstance Update Operation from result of source operation PPI Create " +
                            "Operation..." + target.getUriParams().toString(), target);
        } else if (source.getStatus() == 200 && source.getResult() == null) {
            /*Fetch Production Process Instance ID by "ProductionProcessInstance_Create" Operation Id for MTAInstance Update Operation.*/

            Log.e(TAG, "integrate: Status is 200 and Result is NULL");
            Context appContext = UoCApplication.getAppContext();
            // Fallback for a 200 status with a null result: reads ppi_id saved for the source
            // operation identifier; only the first matching row is used.
            Cursor cursor = appContext.getContentResolver().
                    query(PPInstanceEntry.CONTENT_URI, new String[]{"ppi_id"},
                            "operation_id= ?",
                            new String[]{source.getOperationIdentifier()}, null);


            if (cursor != null && cursor.moveToFirst()) {
                Integer PPID = cursor.getInt(0);
                Log.d(TAG, "integrate: Value coming from DB...");
                // A stored 0 counts as no id and throws, like an empty cursor.
                if (!PPID.equals(0)) {
                    /*Use the PPI ID stored locally for the target operation.*/
                    SyncLogger.logTargetOperationInIntegrator("BEFORE",
                            "For MTAFeedback Create FROM LOCAL DB Operation ..source operation MTA Create " +
                                    "Operation", target);
                    target.addUriParam("productionProcessInstanceId", String.valueOf(PPID));

                    SyncLogger.logTargetOperationInIntegrator("AFTER",
                            "For MTAFeedback Create Operation from result of source operation MTA Create " +
                                    "Operation" + target.getUriParams().toString(), target);
                } else {
                    /*IF PPI ID is 0*/
                    SyncLogger.logCrashLytics(target,
                            " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(source));
                    // Closed here since the throw bypasses the close after the if-else.
                    AppUtils.closeDBResource(cursor);
                    throw new PreconditionFailedException(" INTEGRATOR RESULT COMING ZERO FROM DB....");
                }
            } else {
                /*IF cursor is null or no result.*/
                SyncLogger.logCrashLytics(target,
                        " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(source));
                AppUtils.closeDBResource(cursor);
                throw new PreconditionFailedException(" INTEGRATOR RESULT CURSOR NULL FROM DB....");
            }
            // Only the success path reaches this close.
            AppUtils.closeDBResource(cursor);
        }
    }
}
