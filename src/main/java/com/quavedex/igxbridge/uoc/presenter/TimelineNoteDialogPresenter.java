/*
 * Builds a timeline diary entry from the note text given at construction and the help, visibility
 * and mood choices passed to persistNotes, then saves it through the repository. The repository's
 * insert callback calls invokeSync, which hands the new row id to TimelineCRUD.createTimeline on a
 * separate thread and only logs the outcome. The constructor registers this presenter with its
 * view, so the view can call persistNotes once the dialog is done.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.bridge.crud.TimelineCRUD;
import com.quavedex.igxbridge.uoc.contract.TimelineNoteDialogContract;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

import java.util.Date;

public class TimelineNoteDialogPresenter implements TimelineNoteDialogContract.Presenter {

    private UoCRepository mUoCRepository;
    private String notes;
    private Integer mtaId;
    private static final String TAG="TimelineNoteDialogPrese";

    /**
     * The note text is captured once here; persistNotes saves this value and never reads it from
     * the view again.
     */
    public TimelineNoteDialogPresenter(TimelineNoteDialogContract.View addTimelineNoteView, String notes,UoCRepository uoCRepository,Integer mtaId) {
        addTimelineNoteView.setPresenter(this);
        this.notes = notes;
        this.mUoCRepository = uoCRepository;
        this.mtaId=mtaId;
    }

    @Override
    public void start() {
    }

    @Override
    public void persistNotes(boolean isNeedHelp, boolean isPublic, String mood){
        ContentValues contentValues = new ContentValues();
        // Null or empty notes and mood are left out of the row instead of being stored as empty
        // strings.
        if(!TextUtils.isEmpty(notes))
            contentValues.put("title", notes);
        if(!TextUtils.isEmpty(mood))
            contentValues.put("timeline_emotion", mood);
        contentValues.put("type", "TIMELINE_TYPE.USER_DIARY");
        contentValues.put("is_active", Boolean.TRUE);
        contentValues.put("subtype", "TIMELINE_SUB_TYPE.STORY_SYNOPSIS");

        // The tags column is written only when help is requested; otherwise the row has no tags
        // value at all.
        if(isNeedHelp)
            contentValues.put("tags", "TIMELINE_HELP.NEED");
        if(isPublic)
            contentValues.put("visibility", "TIMELINE_VISIBILITY.PUBLIC");
        else
            contentValues.put("visibility", "TIMELINE_VISIBILITY.PRIVATE");
        contentValues.put("reference_entity_type", "ENTITY_TYPE.MATERIAL_TRANS_ACTIVITY");

        // A null or zero id throws before the repository is called, so nothing is saved and the
        // values built so far are dropped.
        if(mtaId!=null && !mtaId.equals(0))
            contentValues.put("reference_entity_id", mtaId);
        else
            throw new IllegalArgumentException(" MTA ID can not be NULL...");
        contentValues.put("status", "TIMELINE_STATUS.SAVED");
        // The event date is the current time in milliseconds since the epoch, taken when the entry
        // is saved.
        contentValues.put("time_line_event_date", new Date().getTime());
        // The sync step starts only from this callback, so no sync runs unless the repository
        // reports the insert.
        mUoCRepository.saveTimeline(contentValues, new UoCDataSource.InsertDataCallBack() {
            @Override
            public void dataInserted(Object o) {
                invokeSync(o);
            }
        });
    }

    private void invokeSync(Object inserted) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The repository must pass the inserted row id as a Long; any other type throws
                // ClassCastException on the worker thread, not in the caller.
                Long timelineRowId = (Long) inserted;
                TimelineCRUD timelineCRUD = new TimelineCRUD(mUoCRepository, new UoCDataSource.OperationCallback<TimelineDTO>() {
                    @Override
                    public void onOperationSuccess(TimelineDTO result) {
                        Log.d(TAG, "onOperationSuccess: Result Persisted");
                    }

                    @Override
                    public void onOperationCreated(Operation operation) {
                        Log.d(TAG, "onOperationCreated: Operation Identifier updated");
                    }
                });
                timelineCRUD.createTimeline(timelineRowId);
            }
        };
        // A new thread is started for every save, so createTimeline runs off the calling thread
        // and its result reaches only the log.
        new Thread(r).start();
    }
}
