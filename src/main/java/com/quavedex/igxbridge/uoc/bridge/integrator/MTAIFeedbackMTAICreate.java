/*
 * Supplies the MTA instance id that a feedback create operation needs, taking it from the MTA
 * instance create operation it depends on. With a 200 source and a non-null result, the result's
 * id is added as the target's "mtaInstanceId" URI parameter, and the feedback list in the message
 * is left as built. With a 200 source but no result, the id is read from the local MTA instance
 * table by the source's operation identifier. A non-200 source, a missing row or a stored 0 each
 * end in PreconditionFailedException after logging through SyncLogger.
 */
package com.quavedex.igxbridge.uoc.bridge.integrator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.List;

/**
 * Target messages are lists of feedback entries, while the source yields a single MTA instance
 * whose id is all that is used.
 */
public class MTAIFeedbackMTAICreate extends Integrator<List<FeedbackDTO>, MTAInstanceDTO> {
    private static final String TAG = "MTAIFeedbackMTAICreate";

    /**
     * Operation-Integrator to put the MTAIId into a Feedback(MTAI) Create Operation.
     * @param target that gets the MTAIId in the uri parameters
     * @param source MTAI Create Operation that has a MTAIId in the result of the operation
     * @throws PreconditionFailedException if source operation status is other than 200 or the MTAIId is not found locally
     */
    @Override
    public void integrate(Operation<List<FeedbackDTO>> target, Operation<MTAInstanceDTO> source) throws
            PreconditionFailedException {
        // Any status other than exactly 200 aborts here, before the result is looked at.
        if (!(source.getStatus() == 200)) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source MTAI Create operation failed..." +
                    "Hence Discarding Target Operation...MTA Instance Feedback Create..", source);
            throw new PreconditionFailedException("MTAI has not yet created");
        } else if (source.getStatus() == 200 && source.getResult() != null) {
            Integer mTAIId = source.getResult().getId();
            SyncLogger.logTargetOperationInIntegrator("BEFORE",
                    "For MTAInstance Feedback Create Operation ..source operation MTAI Create " +
                            "Operation", target);
            // Example: a source result with id 12 adds "mtaInstanceId" with the value "12";
            // nothing in the message is changed.
            target.addUriParam("mtaInstanceId", String.valueOf(mTAIId));

            SyncLogger.logTargetOperationInIntegrator("AFTER",
                    "For MTAInstance Feedback Create Operation from result of source operation MTAI Create " +
                            "Operation..." + target.getUriParams().toString(), target);
        } else if (source.getStatus() == 200 && source.getResult() == null) {
            /*Fetch MTA Instance ID from by "MTAInstance_Create" Operation Id.*/
            Log.e(TAG, "integrate: Status is 200 and Result is NULL");
            Context appContext = UoCApplication.getAppContext();
            // The id comes from material_trans_activity_id in the row recorded under the source's
            // operation identifier, and the one-column projection puts it at index 0.
            Cursor cursor = appContext.getContentResolver().
                    query(MTAInstanceEntry.CONTENT_URI, new String[]{"material_trans_activity_id"},
                            "operation_id= ?",
                            new String[]{source.getOperationIdentifier()}, null);

            // If the cursor is null or empty, control reaches the final else and the operation
            // fails.
            if (cursor != null && cursor.moveToFirst()) {
                Integer MTAID = cursor.getInt(0);
                Log.d(TAG, "integrate: Value coming from DB...");
                // A stored 0 means no usable id was saved for that operation, and it is handled as
                // a failure just like a missing row.
                if (!MTAID.equals(0)) {
                    /*Use the MTA Instance ID stored locally for the target operation.*/
                    SyncLogger.logTargetOperationInIntegrator("BEFORE",
                            "For MTAFeedback Create FROM LOCAL DB Operation ..source operation MTA Create " +
                                    "Operation", target);
                    target.addUriParam("mtaInstanceId", String.valueOf(MTAID));

                    SyncLogger.logTargetOperationInIntegrator("AFTER",
                            "For MTAFeedback Create Operation from result of source operation MTA Create " +
                                    "Operation" + target.getUriParams().toString(), target);
                } else {
                    /*IF MTA ID is 0*/
                    SyncLogger.logCrashLytics(target,
                            " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(source));
                    // The cursor has to be closed here because the throw skips the close that
                    // follows the if/else.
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
            // Reached only after an id was applied, since each failing path closed the cursor and
            // threw.
            AppUtils.closeDBResource(cursor);
        }
    }
}
