package com.quavedex.igxbridge.uoc.bridge.integrator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.List;

/**
 * Writes the id of an MTA instance created earlier into the message of an MTA instance update
 * rather than into a URI parameter; only the first list element is changed.
 */
public class MTAInstanceUpdateMTAInstanceCreate extends Integrator<List<MTAInstanceDTO>, MTAInstanceDTO> {

    private static final String TAG = "MTAInstanceUpdateMTAIns";
    /**
     * Operation-Integrator to replace id in Message for the MTA Instance Update Operation from result of the MTA Instance Create
     * Operation.
     *
     * @param target the target operation
     * @param source MTA Instance Create where the MTA Instance ID is stored as result of the operation
     * @throws PreconditionFailedException if source operation result status is other than 200 or the MTAI Id is not found locally
     */
    @Override
    public void integrate(Operation<List<MTAInstanceDTO>> target, Operation<MTAInstanceDTO> source) throws
            PreconditionFailedException {
        // A non-200 status throws, so the update is never sent without a server id.
        if (!(source.getStatus() == 200)) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source MTA Create operation failed..." +
                    "Hence Discarding Target Operation...MTA Instance Update..", source);
            throw new PreconditionFailedException("MTA has not yet created");
        } else if (source.getStatus() == 200 && source.getResult() != null) {
            MTAInstanceDTO result = source.getResult();
            Integer mTAIId = result.getId();
            SyncLogger.logTargetOperationInIntegrator("BEFORE",
                    "For MTAInstance Update Operation ..source operation MTA Create " +
                            "Operation", target);
            List<MTAInstanceDTO> dto  = target.getMessage();
            // The target message must hold at least one element; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            dto.get(0).setId(mTAIId);
            // The assigned-to id is copied from the create result only in this branch; both
            // assignedTo objects must be non-null here.
            dto.get(0).getAssignedTo().setId(result.getAssignedTo().getId());
            target.setMessage(dto);
            SyncLogger.logTargetOperationInIntegrator("AFTER",
                    "For MTAInstance Update Operation from result of source operation PPI Create " +
                            "Operation..." + target.getUriParams().toString(), target);
        } else if (source.getStatus() == 200 && source.getResult() == null) {
            /*Fetch MTA Instance ID from by "MTAInstance_Create" Operation Id.*/

            Log.e(TAG, "integrate: Status is 200 and Result is NULL");
            Context appContext = UoCApplication.getAppContext();
            // Fallback when the create result is null: reads the id saved for the source operation
            // identifier, first row only.
            Cursor cursor = appContext.getContentResolver().
                    query(MTAInstanceEntry.CONTENT_URI, new String[]{"material_trans_activity_id"},
                            "operation_id= ?",
                            new String[]{source.getOperationIdentifier()}, null);


            if (cursor != null && cursor.moveToFirst()) {

                Integer MTAID = cursor.getInt(0);
                Log.d(TAG, "integrate: Value coming from DB...");
                // A stored 0 is treated as not stored and throws like a missing row.
                if (!MTAID.equals(0)) {
                    /*Use the MTA Instance ID stored locally in the target message.*/
                    SyncLogger.logTargetOperationInIntegrator("BEFORE",
                            "For MTA Update Create FROM LOCAL DB Operation ..source operation MTA Create " +
                                    "Operation", target);
                    List<MTAInstanceDTO> dto  = target.getMessage();
                    // Only the id comes from the local row; the assigned-to id stays as it was in
                    // the message.
                    dto.get(0).setId(MTAID);
                    target.setMessage(dto);
                    SyncLogger.logTargetOperationInIntegrator("AFTER",
                            "For  MTA Update  operation from result of source operation MTA Create Operation" + target.getResult(), target);
                } else {
                    /*IF MTA ID is 0*/
                    SyncLogger.logCrashLytics(target,
                            " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(source));
                    // Closed before throwing because the exception skips the close at the end of
                    // the branch.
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
            AppUtils.closeDBResource(cursor);
        }
    }
}
