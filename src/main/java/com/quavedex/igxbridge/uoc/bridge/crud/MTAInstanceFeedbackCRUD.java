/*
 * Sends an app's locally stored MTA instance feedback to the repository, creating or updating it.
 * Both methods first find the MTA instance the feedback belongs to from the mta_instance_id column
 * of the MTA cursor. They then turn all feedback rows into FeedbackDTOs through
 * MTAIFeedbackAttributeCreator. Creation falls back to the MTA operation identifier when that id
 * is 0. Updating requires real ids, throws IllegalArgumentException otherwise, and closes its open
 * cursors before each throw.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.MTAIFeedbackAttributeCreator;
import com.quavedex.igxbridge.uoc.data.FeedbackDataModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.List;

import org.chalup.microorm.MicroOrm;

public class MTAInstanceFeedbackCRUD {
    private static final String TAG = "MTAInstanceFeedbackCRUD";
    private UoCRepository mUoCRepository;
    private UoCDataSource.OperationCallback<Object> mOperationCallback;
    private MicroOrm microOrm = new MicroOrm();



    public MTAInstanceFeedbackCRUD(UoCRepository uoCRepository,UoCDataSource.OperationCallback<Object> operationCallback) {
        mUoCRepository = uoCRepository;
        mOperationCallback = operationCallback;
    }

    /**
     * All feedback rows are mapped, not just the first. mtaInstanceId starts at 0, so an app with
     * no MTA row is also saved through the integrator path, with the operation identifier left at
     * its initial value.
     */
    public void createMTAInstanceFeedback(long appId) {
        Cursor mtaInstanceFeedbackCursor = mUoCRepository.getMTAInstanceFeedbackCreate(appId);
        String operationIdentifier = "";
        // Prints the cursor's rows for debugging; the moveToFirst below positions the cursor
        // explicitly afterwards.
        DatabaseUtils.dumpCursor(mtaInstanceFeedbackCursor);
        List<FeedbackDataModel> feedbackDataModel;
        if (mtaInstanceFeedbackCursor.moveToFirst()) {
            feedbackDataModel = microOrm.listFromCursor(mtaInstanceFeedbackCursor, FeedbackDataModel.class);
            Integer mtaInstanceId = 0;
            Cursor mtaCursor = mUoCRepository.getMTAInstance(appId);  //getting MTAInstanceID
            if(mtaCursor.moveToFirst()) {
                mtaInstanceId = mtaCursor.getInt(mtaCursor.getColumnIndex("mta_instance_id"));
                if(mtaInstanceId.equals(0)) {
                    operationIdentifier = mtaCursor.getString(mtaCursor.getColumnIndex("operation_id"));
                }
                Log.d(TAG, "createMTAInstanceFeedback: MTAInstance Operation Identifier "+operationIdentifier);
            }
            AppUtils.closeDBResource(mtaCursor);
            List<FeedbackDTO> feedbackDTO = MTAIFeedbackAttributeCreator.createFeedbackList(feedbackDataModel);
            // An id of 0 means the MTA instance has no server id yet, so the feedback is tied to
            // it by operation identifier; otherwise it is saved against the numeric id and the app
            // id.
            if(mtaInstanceId.equals(0)) {
                mUoCRepository.saveMTAIFeedbackWithIntegrator(feedbackDTO,operationIdentifier,appId,mOperationCallback);
            } else {
                mUoCRepository.saveMTAIFeedback(feedbackDTO, mtaInstanceId, appId, mOperationCallback);
            }
        }
        AppUtils.closeDBResource(mtaInstanceFeedbackCursor);
    }

    /**
     * Reads the MTA instance id before touching the feedback, so a missing MTA row throws before
     * any feedback cursor is opened. A single feedback with a null or 0 id aborts the whole call
     * before the repository is reached. The actor fields of every checked DTO are cleared before
     * sending.
     */
    public void updateMTAInstanceFeedback(long appId) {
        Cursor mtaInstanceCursor = mUoCRepository.getMTAInstance(appId);  //getting MTAInstanceID
        DatabaseUtils.dumpCursor(mtaInstanceCursor);
        Integer mtaInstanceId = null;
        if(mtaInstanceCursor.moveToFirst()) {
            mtaInstanceId = mtaInstanceCursor.getInt(mtaInstanceCursor.getColumnIndex("mta_instance_id"));
        } else {
            AppUtils.closeDBResource(mtaInstanceCursor);
            throw new IllegalArgumentException("MTAInstance Id for feedback is coming NUL from cursor");
        }
        AppUtils.closeDBResource(mtaInstanceCursor);
        Cursor mtaInstanceFeedbackCursor = mUoCRepository.getMTAInstanceFeedback(appId);
        List<FeedbackDataModel> feedbackDataModel;
        if (mtaInstanceFeedbackCursor.moveToFirst()) {
            feedbackDataModel = microOrm.listFromCursor(mtaInstanceFeedbackCursor, FeedbackDataModel.class);
            List<FeedbackDTO> feedbackDTO = MTAIFeedbackAttributeCreator.createFeedbackList(feedbackDataModel);
            for (FeedbackDTO feedback :feedbackDTO) {
                if(feedback.getId() == null || feedback.getId().equals(0)) {
                    AppUtils.closeDBResource(mtaInstanceFeedbackCursor);
                    throw new IllegalArgumentException("Feedback Id can not be ZERO");
                }
                feedback.setFromActor(null);
                feedback.setResponseByActor(null);
            }
            // This check runs after the feedback loop. If the MTA id is 0 and a feedback also
            // lacks an id, the feedback error is the one thrown.
            if(mtaInstanceId.equals(0)) {
                AppUtils.closeDBResource(mtaInstanceFeedbackCursor);
                throw new IllegalArgumentException("MTA Instance Id can not be ZERO");
            } else {
                mUoCRepository.updateMTAIFeedback(feedbackDTO, mtaInstanceId, mOperationCallback);
            }
        }
        AppUtils.closeDBResource(mtaInstanceFeedbackCursor);
    }
}
