/*
 * Drives one sub-activity tab: it loads the activity instance and feedback join rows for one
 * activity and stakeholder through two LoaderManager loaders, saves user notes to the timeline,
 * writes an activity instance with its feedback rows, and turns server buddy and timeline data
 * into view models. The view gets this presenter in the constructor, and start asks it to parse
 * its bundle and start loaders. fetchData sets mtaId before the loaders query, because
 * onCreateLoader reads mtaId and mStakeholderId at query time. Each save goes through a repository
 * callback, then a CRUD helper syncs on a new thread, and the view is asked for a manual sync once
 * an operation exists.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.gson.internal.LinkedTreeMap;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.LTLDActorDTO;
import com.quavedex.bridge.platform.dto.LTLDExtraAttributeDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.crud.MTAInstanceCRUD;
import com.quavedex.igxbridge.uoc.bridge.crud.MTAInstanceFeedbackCRUD;
import com.quavedex.igxbridge.uoc.bridge.crud.TimelineCRUD;
import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.Buddies;
import com.quavedex.igxbridge.uoc.data.CommentEntity;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.DateUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.TimelineNotesDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.chalup.microorm.MicroOrm;

/**
 * The presenter is also the loader callbacks object passed to the Activity's LoaderManager, so
 * every loader result for the ids below arrives here.
 */
public class SubActivityTabPresenter implements SubActivityTabContract.Presenter, LoaderManager.LoaderCallbacks<Cursor> {
    private static final String TAG = SubActivityTabPresenter.class.getSimpleName();
    /**
     * Both ids live in the Activity-wide LoaderManager, so another loader in the same Activity
     * with 102 or 103 would be restarted with this presenter's callbacks.
     */
    private static final int SUB_ACTIVITY_FEEDBACK_WITH_MTA_ID = 102;
    private static final int MTA_INSTANCE_FEEDBACK_JOIN_DETAIL = 103;
    Bundle mArgs;
    /**
     * Replaced each time the join loader delivers, with one model per cursor row.
     */
    List<MTADataModel> mtaDataModelList;
    private SubActivityTabContract.View mSubActivityTabView;
    private Activity mActivity;
    private UoCRepository mUoCRepository;
    private SubActivityTabContract.Presenter mPresenter;
    /**
     * Set by the constructor and overwritten by fetchData; read both as the first loader selection
     * argument and as the reference_entity_id of saved notes.
     */
    private Integer mtaId;
    private MicroOrm microOrm;
    private FloatingActionButton mFloatingActionButton;
    /**
     * Second selection argument; a null here becomes the string "null" through String.valueOf and
     * matches no row.
     */
    private Integer mStakeholderId = 0;
    //Function to initialise the SubActivityTabPresenter object
    public SubActivityTabPresenter(SubActivityTabContract.View subActivityTabView, Activity activity, UoCRepository UoCRepository, Integer mtaId, Bundle args, Integer StakeholderId) {
        // Only the view and activity are checked; a null repository fails later, on the first save
        // or fetch.
        this.mSubActivityTabView = Preconditions.checkNotNull(subActivityTabView, "subActivityTabView cannot be null");
        this.mActivity = Preconditions.checkNotNull(activity);
        // setPresenter runs before the repository and ids are assigned, so anything the view calls
        // from inside setPresenter sees them still null.
        this.mSubActivityTabView.setPresenter(this);
        this.microOrm = new MicroOrm();
        this.mUoCRepository = UoCRepository;
        this.mtaId = mtaId;
        this.mArgs = args;
        this.mStakeholderId = StakeholderId;
    }

    @Override
    public void start() {
        // The bundle is parsed before loaders start so that values the view takes from it are
        // ready when initLoader runs.
        mSubActivityTabView.parseBundleValues();
        mSubActivityTabView.initLoader();
    }

    @Override
    public void fetchData(Integer mtaID) {
        Log.d(TAG, "loadAssessmentData() called");
        // Assigned before the loaders start, because a created or restarted loader builds its
        // selection from this field.
        this.mtaId = mtaID;
        LoaderManager loaderManager = mActivity.getLoaderManager();
        // First call uses initLoader; later calls use restartLoader, since initLoader on an
        // existing id would keep the old query and its old cursor for the previous mtaId.
        Loader subActivityFeedbackLoader = loaderManager.getLoader(SUB_ACTIVITY_FEEDBACK_WITH_MTA_ID);
        if (subActivityFeedbackLoader == null) {
            loaderManager.initLoader(SUB_ACTIVITY_FEEDBACK_WITH_MTA_ID, null, this);
        } else {
            loaderManager.restartLoader(SUB_ACTIVITY_FEEDBACK_WITH_MTA_ID, null, this);
        }
        // Same init-or-restart rule for the join loader, whose results fill mtaDataModelList.
        Loader mtaIFeedbackJoinLoader = loaderManager.getLoader(MTA_INSTANCE_FEEDBACK_JOIN_DETAIL);
        if (mtaIFeedbackJoinLoader == null) {
            loaderManager.initLoader(MTA_INSTANCE_FEEDBACK_JOIN_DETAIL, null, this);
        } else {
            loaderManager.restartLoader(MTA_INSTANCE_FEEDBACK_JOIN_DETAIL, null, this);
        }
    }

    //Function to add a note to the Timeline of the parent Activity of a Production Step.
    @Override
    public void persistNotes(boolean hasMap, boolean shareInCommunity, String emotion, String titleVal, String notesVal, int createdUser, boolean shareEmotionVal) {
        //Creating a ContentValues object to store the parameters to save the note
        ContentValues timelineValues = new ContentValues();
        //If the note has a title
        if (!TextUtils.isEmpty(titleVal)) {
            // TextUtils.isEmpty covers both null and "", so an empty title or emotion leaves its
            // column out entirely.
            timelineValues.put("title", titleVal);
        }
        if (!TextUtils.isEmpty(emotion)) {
            timelineValues.put("timeline_emotion", emotion);
        }
        // share_emotion is always written, as one of two enum-style strings.
        if (shareEmotionVal) {
            timelineValues.put("share_emotion", "EMOTION_SHARE.TRUE");
        } else {
            timelineValues.put("share_emotion", "EMOTION_SHARE.FALSE");
        }
        //Type of the entry defined to be user diary
        timelineValues.put("type", "TIMELINE_TYPE.USER_DIARY");
        //Sub-type of the entry defined to be Story/Synopsis
        timelineValues.put("subtype", "TIMELINE_SUB_TYPE.STORY_SYNOPSIS");
        //If the user marked the note as Need Help - this will be accomodated in Tags section
        if (hasMap) {
            // The help flag is stored as a tag value; with hasMap false no tags column is written.
            timelineValues.put("tags", "TIMELINE_HELP.NEED");

        }
        //If the note is marked to be public to everyone to see and comment.
        if (shareInCommunity) {
            timelineValues.put("visibility", "TIMELINE_VISIBILITY.PUBLIC");
        } else {
            timelineValues.put("visibility", "TIMELINE_VISIBILITY.PRIVATE");
        }
        //Content of the note provided by the user
        timelineValues.put("notes", notesVal);

        //Entity of a Note is set to be a Material Trans Activity - because a note is saved against the Activity
        timelineValues.put("reference_entity_type", "ENTITY_TYPE.MATERIAL_TRANS_ACTIVITY");

        //Entity id is set to be same as the Activity for which the note is created
        timelineValues.put("reference_entity_id", mtaId);

        //Status of the note is marked as saved before being synced to cloud
        timelineValues.put("status", "TIMELINE_STATUS.SAVED");

        //Event date is the date on which the note is saving action is being carried out
        timelineValues.put("time_line_event_date", new Date().getTime());
        //Creator user Id
        timelineValues.put("created_user", createdUser);

        //Invoking the repository method to start the saving of the note
        mUoCRepository.saveTimeline(timelineValues, new UoCDataSource.InsertDataCallBack() {
            @Override
            public void dataInserted(Object insertedData) {
                // invokeSync casts this to Long, so the repository must hand back the new row id
                // as a Long or the cast fails on the background thread.
                invokeSync(insertedData);
            }
        });
    }

    /**
     * The timeline upload runs on a plain new Thread, so the CRUD callbacks, and the
     * triggerManualSync call inside them, may run off the main thread.
     */
    private void invokeSync(final Object insertedData) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                new TimelineCRUD(mUoCRepository, new UoCDataSource.OperationCallback<TimelineDTO>() {

                    @Override
                    public void onOperationSuccess(TimelineDTO timelineDTO) {
                        Log.d(TAG, "onOperationSuccess: Result Persisted");
                    }

                    @Override
                    public void onOperationCreated(Operation operation) {
                        Log.d(TAG, "onOperationCreated: Operation Identifier updated");
                        // Once the server operation is queued, the view is asked to push pending
                        // operations instead of waiting for a scheduled sync.
                        mSubActivityTabView.triggerManualSync();
                    }
                }).createTimeline((Long) insertedData);
            }
        };
        new Thread(runnable).start();
    }

    @Override
    public void showDialog(String result, TimelineNotesDialog dialog) {
        mSubActivityTabView.showConfirmationDialog(result, dialog);
    }

    //Function to get Feedback Table details for selected MTA Instance.
    private String[] getFeedBackColumn() {
        //Projected columns for Feedback Table
        String[] projectedColumnFeedbackDetail = new String[]{
                "feedback.feedback_id", // 0
                "feedback.feedback_type",// 1
                "feedback.comments",// 2
                "feedback.created_datetime", // 3
                "feedback.app_created_datetime", // 4
        };
        // Logs the projection; the returned array is the only output.
        Log.d(TAG, "getFeedBackColumn: FeedBack Column " + Arrays.toString(projectedColumnFeedbackDetail));
        return projectedColumnFeedbackDetail;
    }

    //Function to create loader to get details from database
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d(TAG, "onCreateLoader() called with: id = [" + id + "], args = [" + args + "]");
        getFeedBackColumn();
        // Both ids fall through to one CursorLoader over the join URI, filtered to the current
        // activity and stakeholder; onLoadFinished tells them apart by id. Example: mtaId 7 and
        // stakeholder 3 give selection arguments {"7", "3"}.
        switch (id) {
            case SUB_ACTIVITY_FEEDBACK_WITH_MTA_ID:
            case MTA_INSTANCE_FEEDBACK_JOIN_DETAIL:
                return new CursorLoader(mActivity,
                        JoinUriProvider.CONTENT_URI_MTA_INSTANCE_FEEDBACK_JOIN,
                        getMTAIFeedbackProjectedColumn(),
                        "mtainstance.material_trans_activity_id = ? AND mtainstance.assigned_to_actor_id= ? ",
                        new String[]{String.valueOf(mtaId), String.valueOf(mStakeholderId)},
                  null);
        }
        // Any other id gets no loader.
        return null;
    }

    //To load the data on UI thread and initialise the UI Components
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // CursorLoader results are delivered on the main thread, so the view can be updated
        // directly here.
        switch (loader.getId()) {
            case SUB_ACTIVITY_FEEDBACK_WITH_MTA_ID:
                // For this id the cursor is not read; the view is initialised with null.
                mSubActivityTabView.initUI(null);
                break;
            case MTA_INSTANCE_FEEDBACK_JOIN_DETAIL:
                // MicroOrm builds one MTADataModel per cursor row from the returned columns, so a
                // field whose column is missing from the projection stays unset.
                mtaDataModelList = microOrm.listFromCursor(data, MTADataModel.class);
                mSubActivityTabView.initialiseStatus(mtaDataModelList);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    //Function to get MTAIFeedback Table details for selected Production step
    private String[] getMTAIFeedbackProjectedColumn() {
        //Projected columns for the MTA Instance and Feedback join
        String[] projectedColumnMTAIFeedbackDetail = new String[]{
                "mtainstance.production_step_id",
                "mtainstance.ppi_app_id",
                "mtainstance.production_process_instance_id",
                "mtainstance.material_trans_activity_id",
                "mtainstance.status",
                "mtainstance.uom_type",
                "mtainstance.uom_value",
                "feedback.response",
                "feedback.response_by_actor",
                "feedback.from_actor_id",
                "feedback.feedback_type",
                "feedback.feedback_id",
                "feedback.mta_instance_id",
                "feedback.created_datetime",
                "feedback.app_created_datetime",
                "feedback.app_updated_datetime"

        };
        Log.d(TAG, "getMTAIFeedbackProjectedColumn: MTAIFeedbackProject Columns " + Arrays.toString(projectedColumnMTAIFeedbackDetail));
        return projectedColumnMTAIFeedbackDetail;
    }

    @Override
    public void fetchBuddiesData(int phaseInstanceAppId, UoCDataSource.GetSetupCallBack<Object> callBack) {
        // Pass-through; the callback receives the raw deserialised object, which parseBuddiesData
        // expects.
        mUoCRepository.getBuddyData(phaseInstanceAppId, callBack);
    }

    @Override
    public ArrayList<Buddies> parseBuddiesData(Object jsonObject) {
        Buddies buddiesObj;
        ArrayList<Buddies> mBuddiesList = new ArrayList<>();
        // Unchecked cast to the shape Gson gives a JSON array of objects; another shape fails at
        // iteration with ClassCastException. A null input returns an empty list.
        List<LinkedTreeMap<String, String>> buddiesList = (List<LinkedTreeMap<String, String>>) jsonObject;
        if (buddiesList != null) {
            for (LinkedTreeMap<String, String> item : buddiesList) {
                buddiesObj = new Buddies();
                // Keys must match the server JSON exactly; a missing key leaves that field null.
                buddiesObj.setMtaStatus(item.get("MTA_Status"));
                buddiesObj.setActorName(item.get("UserName"));
                buddiesObj.setFeedbackType(item.get("FeedbackType"));
                buddiesObj.setFeedbackResponse(item.get("Response"));
                buddiesObj.setMtaStatus(item.get("MTA_Status"));
                buddiesObj.setUserContact(item.get("Contact"));

                mBuddiesList.add(buddiesObj);
            }
        }
        return mBuddiesList;
    }

    @Override
    public void createMtaInstance(final List<MTADataModel> mtaDataModels, final boolean isupdate) {
        // Read once and captured by the insert callback, which supplies the stakeholder and
        // logged-in user ids for every feedback row.
        RunTimeData runTimeDate = AppUtils.getRunTimeData(mActivity);
        // An empty list saves nothing and leaves the activity open.
        if (mtaDataModels.size() > 0){
            //Creating ContentValues object for Insertion query
                ContentValues contentValues = new ContentValues();
                // The instance row is built from the first model only; the others add only
                // feedback rows. Example: three models for one activity give one instance row and
                // three feedback rows.
                contentValues.put("material_trans_activity_id", mtaDataModels.get(0).getMtaId());
                contentValues.put("status", mtaDataModels.get(0).getMtaStatus());
                contentValues.put("is_active", true);
                contentValues.put("app_created_datetime", new Date().getTime());
                contentValues.put("production_step_id", mtaDataModels.get(0).getProductionStepId());
                // A ppi id of 0 is handled like null, leaving the column unset.
                if (mtaDataModels.get(0).getPpiId() != null && !mtaDataModels.get(0).getPpiId().equals(0)) {
                    contentValues.put("production_process_instance_id", mtaDataModels.get(0).getPpiId());
                }
                contentValues.put("ppi_app_id", mtaDataModels.get(0).getPpiAppId());
                contentValues.put("assigned_to_actor_id_app", runTimeDate.getSelectedStakeHolderAppId());
                contentValues.put("assigned_to_actor_id", runTimeDate.getSelectedStakeHolderId());
                // uom_value is written only together with uom_type.
                if(mtaDataModels.get(0).getUomType() != null) {
                    contentValues.put("uom_type", mtaDataModels.get(0).getUomType());
                    contentValues.put("uom_value", mtaDataModels.get(0).getUomValue());
                }
                // record[0] is the local app id of the saved instance; record[1] is read only when
                // isupdate is true.
                mUoCRepository.saveMTAInstance(contentValues, new UoCDataSource.InsertDataCallBack<Long[]>() {
                    @Override
                    public void dataInserted(Long[] record) {
                        // Initial capacity 3; the Vector grows if there are more models.
                        Vector<ContentValues> contentValuesVector = new Vector<>(3);
                        for (MTADataModel obj : mtaDataModels) {
                            ContentValues values = new ContentValues();
                            values.put("feedback_type",obj.getFeedbackType());
                            values.put("response",obj.getFeedbackValue());
                            // Every feedback row points at the local instance id; the server-side
                            // id is added only for updates.
                            values.put("mta_instance_app_id",record[0]);
                            if (isupdate){
                                values.put("mta_instance_id",record[1]);
                            }
                            values.put("app_created_datetime",new Date().getTime());
                            // The update time is stored only when the model's string parses as a
                            // valid date, converted to milliseconds.
                            if(DateUtils.isThisDateValid(obj.getAppUpdatedDatetime())) {
                                values.put("app_updated_datetime",DateUtils.stringToDate(obj.getAppUpdatedDatetime()).getTime());
                            }
                            values.put("tenant",AppUtils.getTenantId(mActivity));
                            values.put("is_active",true);
                            values.put("from_actor_id",runTimeDate.getSelectedStakeHolderId());
                            values.put("from_actor_app_id",runTimeDate.getSelectedStakeHolderAppId());
                            values.put("response_by_actor", runTimeDate.getLoggedInUserId());
                            values.put("status", "FEEDBACK_STATUS.OPEN");
                            contentValuesVector.add(values);
                        }

                        // The Activity finishes when the feedback insert reports back, while
                        // invokeMTAInstanceSync is called right after saveMTAFeedback returns
                        // rather than from that callback.
                        mUoCRepository.saveMTAFeedback(contentValuesVector,
                                feedbackInsertResult -> mActivity.finish());
                        invokeMTAInstanceSync(record[0],isupdate);
                    }
                });

        }
    }

    /**
     * Creates or updates the MTA Instance on a background thread and then syncs its feedback.
     */

    private void invokeMTAInstanceSync(final Long record, final boolean flag) {
        Runnable createProductionInstanceRunnable= new Runnable() {
            @Override
            public void run() {
                MTAInstanceCRUD objMtaInstanceCRUD = new MTAInstanceCRUD(mUoCRepository, new UoCDataSource.OperationCallback<Object>() {
                    @Override
                    public void onOperationSuccess(Object operation) {
                        Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
                    }
                    @Override
                    public void onOperationCreated(Operation operation) {
                        Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                    }
                });
                // flag true means the instance already exists on the server and is updated; false
                // creates it.
                if (flag){
                  objMtaInstanceCRUD.updateMTAInstance(record);
                }else{
                  objMtaInstanceCRUD.createMTAInstance(record);
                }
                invokeSyncFeedback(record, flag);
            }
        };
        new Thread(createProductionInstanceRunnable).start();
    }

    /**
     * Called on the background thread from invokeMTAInstanceSync, so triggerManualSync below can
     * also run off the main thread.
     */
    private void invokeSyncFeedback(final Long record, final boolean flag) {
            MTAInstanceFeedbackCRUD objMTAInstanceFeedbackCRUD = new MTAInstanceFeedbackCRUD(mUoCRepository, new UoCDataSource.
                    OperationCallback<Object>() {
                        @Override
                        public void onOperationSuccess(Object operation) {
                            Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
                        }

                        @Override
                        public void onOperationCreated(Operation operation) {
                            Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                            mSubActivityTabView.triggerManualSync();

                        }
                    });
        // New instances always create feedback. For updates, feedback is updated unless the
        // preference "Journey.Feature.FeedbackPostAlways" is "true"; Boolean.valueOf is
        // case-insensitive and turns any other value, including the "false" default, into false.
        if (flag) {
            Boolean createfeedbackPost = Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Feature.FeedbackPostAlways", "false"));
            if (!createfeedbackPost) {
                objMTAInstanceFeedbackCRUD.updateMTAInstanceFeedback(record);
            } else {objMTAInstanceFeedbackCRUD.createMTAInstanceFeedback(record);}
        }else{
            objMTAInstanceFeedbackCRUD.createMTAInstanceFeedback(record);
        }

    }



    @Override
    public void loadTimelineCriteria(Activity activity, Integer stakeHolderId, int preIndex, boolean retry) {
        // The callback casts the loaded object to List<TimelineDTO>; onDataNotAvailable leaves the
        // view unchanged.
        mUoCRepository.loadTimeLineCriteria(activity, stakeHolderId, preIndex, retry, new UoCDataSource.GetSetupCallBack<Object>() {
            @Override
            public void onDataLoaded(Object data) {
                Log.i(TAG, "onDataLoaded: ");
                // Sorting works in place, so the list passed in is reordered as well as returned.
                data = sortTimeline((List<TimelineDTO>) data);
                List<CommentEntity> commentEntities = parseDataToCommentEntity((List<TimelineDTO>) data);
                mSubActivityTabView.loadDataTimelineCritieria(commentEntities);
            }
            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    @Override
    public void SaveTimeline(String titleVal, String notesVal, boolean shareInCommunity) {

    }

    @Override
    public void UpdateTimeline(int StakeholderId, int attachmentFlag, String titleVal, String notesVal, boolean shareInCommunity) {

    }

    //Sort the timeline entries based on the created date
    private List<TimelineDTO> sortTimeline(List<TimelineDTO> timelineObjs) {
        //Sorting the timeLine objects based on timeline created date.
        Collections.sort(timelineObjs, new Comparator<TimelineDTO>() {
            @Override
            public int compare(TimelineDTO comment1, TimelineDTO comment2) {
                // Ascending by created date; a null date on the first argument throws
                // NullPointerException and aborts the sort.
                return comment1.getCreatedDateTime().compareTo(comment2.getCreatedDateTime());
            }
        });
        //Reverse the list in order to show latest comments first
        Collections.reverse(timelineObjs);
        return timelineObjs;
    }

    private List<CommentEntity> parseDataToCommentEntity(List<TimelineDTO> data) {
        List<CommentEntity> userActivityEntities = new ArrayList<>();
        CommentEntity commentEntity;
        // One CommentEntity per DTO, kept in the sorted order.
        for (TimelineDTO timelineObj : data) {
            commentEntity = new CommentEntity();
            // Null DTO fields are skipped, leaving the entity's defaults.
            if (timelineObj.getTimelineEventDate() != null) {
                commentEntity.setCommentDate(timelineObj.getTimelineEventDate());
            }
            if (timelineObj.getTimelineTitle() != null) {
                commentEntity.setComment(timelineObj.getTimelineTitle());
            }
            // The notes text is stored through setCommenterName.
            if (timelineObj.getNotes() != null) {
                commentEntity.setCommenterName(timelineObj.getNotes());
            }

            // The actor id comes from fromActor when present, and only for the case-insensitive
            // type ACTOR_TYPE.USER; the extra attributes are consulted only when fromActor is
            // null.
            if (timelineObj.getFromActor() != null) {
                LTLDActorDTO actorDTO = timelineObj.getFromActor();
                if (actorDTO.getActorType().equalsIgnoreCase("ACTOR_TYPE.USER")) {
                    try {

                        // A non-numeric id throws, is caught and printed, and leaves the actor id
                        // unset.
                        commentEntity.setCommentActorId(Integer.parseInt(actorDTO.getActorId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (timelineObj.getlTLDExtraAttributeList() != null && !timelineObj.getlTLDExtraAttributeList().isEmpty()) {
                for (LTLDExtraAttributeDTO extras : timelineObj.getlTLDExtraAttributeList()) {
                    // The first ENTITY_TYPE.USER_ID attribute ends the search, even if its value
                    // fails to parse.
                    if (extras.getAttributeType().equalsIgnoreCase("ENTITY_TYPE.USER_ID")) {
                        try {

                            commentEntity.setCommentActorId(Integer.parseInt(extras.getAttributeValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
            userActivityEntities.add(commentEntity);

        }

        return userActivityEntities;
    }
}
