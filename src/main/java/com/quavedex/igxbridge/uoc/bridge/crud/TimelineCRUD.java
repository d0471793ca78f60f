/*
 * Reads the timeline data stored for an app, maps the first row into a TimelineModel with
 * MicroOrm, and converts it to a TimelineDTO with TimelineAttributeCreator. It then saves the DTO
 * through the repository with the callback supplied at construction.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.TimelineAttributeCreator;
import com.quavedex.igxbridge.uoc.data.TimelineModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.OrmUtils;

import org.chalup.microorm.MicroOrm;

public class TimelineCRUD {
    private static final String TAG = "TimelineCRUD";
    private UoCRepository mUoCRepository;
    private UoCDataSource.OperationCallback<TimelineDTO> mOperationCallback;
    private MicroOrm microOrm = OrmUtils.newMicroOrm();


    public TimelineCRUD(UoCRepository uoCRepository, UoCDataSource.OperationCallback<TimelineDTO> operationCallback) {
        mUoCRepository = uoCRepository;
        mOperationCallback = operationCallback;
    }

    /**
     * Rows after the first are ignored. With no timeline row nothing is saved, and the cursor is
     * closed either way.
     */
    public void createTimeline(long appId) {
        Log.d(TAG, "saveContributorData() called with: appId = [" + appId + "]");
        TimelineDTO timelineDTO;
        Cursor timelineDataCursor = mUoCRepository.getTimelineData(appId);
        if (timelineDataCursor.moveToFirst()) {
            TimelineModel model = microOrm.fromCursor(timelineDataCursor, TimelineModel.class);
            timelineDTO = TimelineAttributeCreator.createTimelineDTO(model);
            mUoCRepository.saveTimeline(timelineDTO, mOperationCallback);
        }
        AppUtils.closeDBResource(timelineDataCursor);
    }


}
