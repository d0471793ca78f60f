/*
 * Copies the id of an assessment instance created by a source operation into a dependent assessee
 * update operation. When the source finished with status 200 and carries a result, the result's id
 * goes into the target's "assessmentInstanceId" URI parameter and, when the message is an
 * AssessmentInstanceAssesseDTO, into its assessment-instance link. When the source reports 200 but
 * no result, the same id is read from the local assessment instance table, keyed by the source's
 * operation identifier. Any other status aborts with PreconditionFailedException, and SyncLogger
 * records the target before and after each change.
 */
package com.quavedex.igxbridge.uoc.bridge.integrator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentinstanceEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;

/**
 * The first type argument is the target's message type and the second is the source's result type;
 * integrate reads the source's status and result, so the source must already have a status when it
 * is called.
 */
public class AIUpdateAIADefaultResponseIntegrator extends Integrator<AssessmentInstanceAssesseDTO, AssessmentInstanceDTO> {
    private static final String TAG = "AIUpdateAIAIntegrator";

    /**
     * Operation-Integrator to put the AssessmentInstanceId into an AssessmentInstance Assessee Update Operation.
     *
     * @param target that gets the AssessmentInstanceId in the uri parameters and in the message
     * @param source AssessmentInstance Create Operation that has the AssessmentInstanceId in the result of the operation
     * @throws PreconditionFailedException if source operation status is other than 200
     */
    @Override
    public void integrate(Operation<AssessmentInstanceAssesseDTO> target, Operation<AssessmentInstanceDTO> source) throws
            PreconditionFailedException {
        Log.d(TAG, "integrate:  --> AIUpdateAIADefaultResponseIntegrator");
        // Only exactly 200 counts as success, so a 201 or 204 from the source also lands here and
        // aborts the target.
        if (!(source.getStatus() == 200)) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source AssessmentInstance Create operation failed..." +
                    "Hence Discarding Target Operation...AssessmentInstanceCreate..", source);
            throw new PreconditionFailedException("AssessmentInstance has not been yet created");
        } else if (source.getStatus() == 200 && source.getResult() != null) {
            // Worked case: a result with id 57 becomes the URI parameter value "57" and a
            // LinkedDTO built from 57 in the message.
            Integer aIId = source.getResult().getId();
            SyncLogger.logTargetOperationInIntegrator("BEFORE",
                    "For AssessmentInstance Create Operation ..source operation AssessmentInstance Create " +
                            "Operation", target);
            target.addUriParam("assessmentInstanceId", String.valueOf(aIId));

            // The instanceof test also skips a null message, and then only the URI parameter is
            // changed.
            Object message = target.getMessage();
            if (message instanceof AssessmentInstanceAssesseDTO) {
                AssessmentInstanceAssesseDTO targetMSG = (AssessmentInstanceAssesseDTO) message;
                targetMSG.setAssessmentInstance(new LinkedDTO(aIId));
                target.setMessage(targetMSG);
            }

            // The AFTER entry includes the URI parameter map so the new value can be compared with
            // the BEFORE snapshot.
            SyncLogger.logTargetOperationInIntegrator("AFTER",
                    "For AssessmentInstance Create Operation from result of source operation AssessmentInstance Create " +
                            "Operation..." + target.getUriParams().toString(), target);
        } else if (source.getStatus() == 200 && source.getResult() == null) {
            /*Fetch Assessment Instance ID from by "AssessmentInstance_Create" Operation Id.*/

            Log.e(TAG, "integrate: Status is 200 and Result is NULL");
            // The integrator has no context of its own, so the application-wide context supplies
            // the ContentResolver.
            Context appContext = UoCApplication.getAppContext();
            // Reads the id stored locally in the row whose operation_id equals the source's
            // operation identifier; the one-column projection is why the value is read at index 0
            // below.
            Cursor cursor = appContext.getContentResolver().
                    query(AssessmentinstanceEntry.CONTENT_URI, new String[]{"assessment_instance_id"},
                            "operation_id= ?",
                            new String[]{source.getOperationIdentifier()}, null);


            // A null cursor or an empty result skips the update; if several rows match, only the
            // first is used.
            if (cursor != null && cursor.moveToFirst()) {
                Integer APPID = cursor.getInt(0);
                Log.d(TAG, "integrate: Value coming from DB...");
                // A stored 0 is treated as no id yet; then, as with a missing row, the target is
                // left as it was and the method returns without throwing.
                if (!APPID.equals(0)) {
                    /*Use the Assessment Instance ID stored locally for the target operation.*/

                    SyncLogger.logTargetOperationInIntegrator("BEFORE",
                            "For AssessmentInstance Create FROM LOCAL DB Operation ..source operation AssessmentInstance Create " +
                                    "Operation", target);
                    target.addUriParam("assessmentInstanceId", String.valueOf(APPID));

                    Object message = target.getMessage();
                    if (message instanceof AssessmentInstanceAssesseDTO) {
                        AssessmentInstanceAssesseDTO targetMSG = (AssessmentInstanceAssesseDTO) message;
                        targetMSG.setAssessmentInstance(new LinkedDTO(APPID));
                        target.setMessage(targetMSG);
                    }

                    SyncLogger.logTargetOperationInIntegrator("AFTER",
                            "For AssessmentInstance Create Operation from result of source operation AssessmentInstance Create " +
                                    "Operation" + target.getUriParams().toString(), target);
                }
            }
            // Runs on every outcome of the lookup in this branch, so the cursor is released
            // whether or not an id was applied.
            AppUtils.closeDBResource(cursor);
        }
    }
}
