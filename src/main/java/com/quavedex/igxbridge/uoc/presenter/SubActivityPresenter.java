/*
 * Loads the sub-activities of one activity id through a CursorLoader on a join URI and turns each
 * row's concatenated detail columns into lists of tab entries for the view. On submit it saves one
 * activity instance row and then one feedback row per validated model. It closes the Activity once
 * the feedback is saved and pushes the instance and its feedback through CRUD helpers on a
 * background thread. fetchData must run before the loader is created, because onCreateLoader reads
 * the id it stores. Outside self mode, a finished load also fills the two sub-activity ids that
 * showContributionDialog later reads.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.crud.MTAInstanceCRUD;
import com.quavedex.igxbridge.uoc.bridge.crud.MTAInstanceFeedbackCRUD;
import com.quavedex.igxbridge.uoc.contract.SubActivityContract;
import com.quavedex.igxbridge.uoc.data.CustomSubActivity;
import com.quavedex.igxbridge.uoc.data.CustomSubActivityData;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.SubActivityData;
import com.quavedex.igxbridge.uoc.data.SubActivityDetailModel;
import com.quavedex.igxbridge.uoc.data.SubActivityModel;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.chalup.microorm.MicroOrm;

public class SubActivityPresenter implements SubActivityContract.Presenter, LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "SubActivityPresenter";
    private SubActivityContract.View mSubActivityView;
    private Activity mActivity;
    /**
     * Loader id for the sub-activity join query; it is the only id onCreateLoader builds a loader
     * for.
     */
    private static final int SUB_ACTIVITY_WITH_DETAIL = 101;
    /**
     * Loader id whose results onLoadFinished maps to MTADataModel rows; onCreateLoader returns
     * null for it.
     */
    private static final int MTA_INSTANCE_FEEDBACK_JOIN_DETAIL = 102;
    /**
     * Maps cursor rows onto SubActivityData and MTADataModel objects in both the load and the
     * split steps.
     */
    private MicroOrm microOrm;
    private UoCRepository mUoCRepository;
    /**
     * Set by fetchData and read by onCreateLoader as the single selection argument, so fetchData
     * has to run first.
     */
    private Integer mtaId;
    /**
     * Filled only when a sub-activity load finishes outside self mode and read by
     * showContributionDialog; they stay 0 before that, or when no row carries the matching name.
     */
    int subActivityBestPracticeId;
    int subActivityResourceId;
    /**
     * Replaced on each MTA_INSTANCE_FEEDBACK_JOIN_DETAIL load and handed to the view in the same
     * step.
     */
    List<MTADataModel> mtaDataModelList;

    /**
     * Fails fast on any null argument and registers itself with the view, so the view holds this
     * presenter from construction on.
     */
    public SubActivityPresenter(@NonNull SubActivityContract.View subActivityView, @NonNull Activity activity, @NonNull UoCRepository uoCRepository) {
        mSubActivityView = Preconditions.checkNotNull(subActivityView, "subActivityView cannot be null");
        mActivity = Preconditions.checkNotNull(activity);
        mSubActivityView.setPresenter(this);
        mUoCRepository = Preconditions.checkNotNull(uoCRepository, "UoCRepository can not be null");
        microOrm = new MicroOrm();

    }

    /**
     * Runs the view's setup steps one after another on the caller's thread; none of them reads
     * data here.
     */
    @Override
    public void start() {
        mSubActivityView.parseBundleValues();
        mSubActivityView.initScrollView();
        mSubActivityView.initLoader();
        mSubActivityView.handleTaskStatus();
        mSubActivityView.handleEmotion();
        mSubActivityView.handleStakeHolderInvolvement();
    }

    /**
     * Saves one instance row from the validated models, and in the insert callback saves one
     * feedback row per model keyed by the new row id. It closes the Activity when the feedback
     * save reports back and starts the background push with that id. An empty validation result
     * writes nothing and leaves the screen open.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void createMtaInstance(RunTimeData runTimeData){
        List<MTADataModel> mtaDataModels = mSubActivityView.validateMTAFeedback();
        if(mtaDataModels.size() > 0) {
            ContentValues contentValues = new ContentValues();
            // Every instance-level column comes from the first model; the remaining models only
            // contribute feedback rows.
            contentValues.put("material_trans_activity_id", mtaDataModels.get(0).getMtaId());
            contentValues.put("status", mtaDataModels.get(0).getMtaStatus());
            contentValues.put("is_active", true);
            contentValues.put("app_created_datetime", new Date().getTime());
            contentValues.put("production_step_id", mtaDataModels.get(0).getProductionStepId());
            // A null or 0 ppi id leaves the column out instead of storing 0, while ppi_app_id is
            // always written.
            if(mtaDataModels.get(0).getPpiId() != null && !mtaDataModels.get(0).getPpiId().equals(0)) {
                contentValues.put("production_process_instance_id", mtaDataModels.get(0).getPpiId());
            }
            contentValues.put("ppi_app_id", mtaDataModels.get(0).getPpiAppId());

            // Both the local and the server assignee id come from the stakeholder selected in
            // runTimeData.
            contentValues.put("assigned_to_actor_id_app", runTimeData.getSelectedStakeHolderAppId());
            contentValues.put("assigned_to_actor_id", runTimeData.getSelectedStakeHolderId());

            mUoCRepository.saveMTAInstance(contentValues, new UoCDataSource.InsertDataCallBack<Long[]>() {
                @Override
                public void dataInserted(Long[] rowId) {
                    // The capacity of 3 is only a starting size; the Vector grows to hold one
                    // entry per model.
                    Vector<ContentValues> cVVector = new Vector<>(3);

                    for(MTADataModel mtaDataModel : mtaDataModels) {
                        ContentValues newContentValues = new ContentValues();
                        newContentValues.put("feedback_type", mtaDataModel.getFeedbackType());
                        newContentValues.put("response", mtaDataModel.getFeedbackValue());
                        // rowId[0] is the local id of the instance row just inserted, so every
                        // feedback row links back to it.
                        newContentValues.put("mta_instance_app_id", rowId[0]);
                        newContentValues.put("app_created_datetime", new Date().getTime());
                        newContentValues.put("tenant", AppUtils.getTenantId(mActivity));
                        newContentValues.put("is_active",true);
                        newContentValues.put("app_created_datetime", new Date().getTime());
                        // The from_actor ids are the selected stakeholder, whereas
                        // response_by_actor is the logged-in user.
                        newContentValues.put("from_actor_id", runTimeData.getSelectedStakeHolderId());
                        newContentValues.put("from_actor_app_id", runTimeData.getSelectedStakeHolderAppId());
                        newContentValues.put("response_by_actor", runTimeData.getLoggedInUserId());
                        // Every new feedback row starts in the open status.
                        newContentValues.put("status", "FEEDBACK_STATUS.OPEN");
                        cVVector.add(newContentValues);
                    }
                    mUoCRepository.saveMTAFeedback(cVVector, new UoCDataSource.InsertDataCallBack<Long[]>() {
                        @Override
                        public void dataInserted(Long[] rowId) {
                            // The screen closes only once the feedback insert has reported back.
                            mActivity.finish();
                        }
                    });
                    // The push starts inside the instance callback, right after the feedback save
                    // is requested, not from the feedback callback.
                    invokeSync(rowId[0]);
                }
            });
        }

    }

    @Override
    public void hideSubmitIcon() {
        mSubActivityView.hideMenuItem();
    }

    /**
     * In self mode the tab position is passed through with an empty label. Otherwise position 0
     * maps to the Best Practices id and every other position to the Resources id, matching the tab
     * order built in getCustomSubActivityDataList. Both ids are 0 before any load.
     */
    @Override
    public void showContributionDialog(int position) {
        if (Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.ExecuteMode.Self", "false"))) {
            mSubActivityView.showContributionDialog(position, "");
        } else {
            if (position == 0) {
                mSubActivityView.showContributionDialog(subActivityBestPracticeId, "Best Practices");
            } else {
                mSubActivityView.showContributionDialog(subActivityResourceId, "Resources");
            }
        }
    }

    /**
     * Runs the instance push and then the feedback push on one new thread, so the feedback push
     * starts only after createMTAInstance returns. These callbacks only log.
     */
    private void invokeSync(Long rowId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MTAInstanceCRUD mtaInstanceCRUD = new MTAInstanceCRUD(mUoCRepository,new UoCDataSource.OperationCallback<Object>() {
                         @Override
                         public void onOperationSuccess(Object operation) {
                             Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
                         }

                         @Override
                         public void onOperationCreated(Operation operation) {
                             Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");

                         }
                     });
                mtaInstanceCRUD.createMTAInstance(rowId);

                invokeSyncFeedback(rowId);
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Pushes the feedback rows tied to the instance row id; once the operation is created, the
     * view is asked to run a manual sync.
     */
    private void invokeSyncFeedback(Long rowId) {
        MTAInstanceFeedbackCRUD mtaInstanceFeedbackCRUD = new MTAInstanceFeedbackCRUD(mUoCRepository, new UoCDataSource.OperationCallback<Object>() {
            @Override
            public void onOperationSuccess(Object operation) {
                Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
            }

            @Override
            public void onOperationCreated(Operation operation) {
                Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                mSubActivityView.triggerManualSync();

            }
        });
        mtaInstanceFeedbackCRUD.createMTAInstanceFeedback(rowId);
    }

    /**
     * Stores the id before touching the loader, because onCreateLoader reads it. A loader already
     * registered under the id is restarted so the new id is queried; otherwise a first loader is
     * created with this presenter as its callbacks.
     */
    @Override
    public void fetchData(Integer mtaId) {
        Log.d(TAG, "loadAssessmentData() called");
        this.mtaId = mtaId;
        LoaderManager loaderManager = mActivity.getLoaderManager();
        Loader<Cursor> loader = loaderManager.getLoader(SUB_ACTIVITY_WITH_DETAIL);
        if (loader == null)
            loaderManager.initLoader(SUB_ACTIVITY_WITH_DETAIL, null, this);
        else
            loaderManager.restartLoader(SUB_ACTIVITY_WITH_DETAIL, null, this);

    }

    /**
     * Builds the join query for SUB_ACTIVITY_WITH_DETAIL; any other id falls through the switch
     * and returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d(TAG, "onCreateLoader() called with: id = [" + id + "], args = [" + args + "]");

        String[] projection = getSubActivityProjectedColumn();

        Loader<Cursor> loader = null;
        String[] selectionArgs = null;
        String selection = null;
        switch (id) {
            case SUB_ACTIVITY_WITH_DETAIL:
                // Rows are limited to mtaId and sorted by sequence, then by detail id.
                selectionArgs = new String[]{String.valueOf(mtaId)};
                selection = "subactivity.material_trans_activity_id = ? ";
                String sortOrder = "sequence , sub_activity_detail_id";
                loader = new CursorLoader(mActivity, JoinUriProvider.CONTENT_URI_SUB_ACTIVITY_JOIN, projection, selection, selectionArgs, sortOrder);
                break;
        }

        return loader;

    }

    /**
     * No cursor reference is kept, since onLoadFinished copies rows into lists, so there is
     * nothing to release on reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Dispatches by loader id. A sub-activity result becomes the tab models for initUI. A feedback
     * result is mapped to MTADataModel, kept in mtaDataModelList and passed to initTabViewUI.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Log.d(TAG, "onLoadFinished() called with: loader = [" + loader + "], data = [" + data + "]");
        switch (loader.getId()) {
            case SUB_ACTIVITY_WITH_DETAIL:
                List<CustomSubActivity> customSubActivityDataList = getCustomSubActivityDataList(data);
                mSubActivityView.initUI(customSubActivityDataList);
                break;
            case MTA_INSTANCE_FEEDBACK_JOIN_DETAIL:
                mtaDataModelList = microOrm.listFromCursor(data, MTADataModel.class);
                mSubActivityView.initTabViewUI(mtaDataModelList);
                break;
        }
    }

    /**
     * Returns the sub_activity_id of the first row whose name matches key ignoring case, or 0 if
     * none does. With rows "tips" (4) and "resources" (9), key "Resources" gives 9 and "Best
     * Practices" gives 0.
     */
    private int getBestPracticeId(List<SubActivityData> subActivityDataList, String key) {
        for (SubActivityData data : subActivityDataList) {
            if (data.getName().equalsIgnoreCase(key))
                return data.getSub_activity_id();
        }
        return 0;
    }

    /**
     * Builds the ordered tab list from the cursor. Self mode gives one tab per sub-activity row.
     * Otherwise there are two content tabs, Information then Resources, at positions 0 and 1 as
     * showContributionDialog expects. Three label-only tabs with no sub-activity id follow in both
     * modes.
     */
    @NonNull
    private List<CustomSubActivity> getCustomSubActivityDataList(Cursor data) {
        List<SubActivityData> subActivityDataList = microOrm.listFromCursor(data, SubActivityData.class);
        List<CustomSubActivity> customSubActivities = new ArrayList<>();
        if (Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.ExecuteMode.Self", "false"))) {
            for (SubActivityData activity : subActivityDataList) {
                CustomSubActivity customSubActivityData = new CustomSubActivity();
                customSubActivityData.setName(activity.getName());
                customSubActivityData.setSubActivityId(activity.getSub_activity_id());
                List<CustomSubActivityData> customSubActivityDatas = parseSubActivityData(activity);
                customSubActivityData.setCustomSubActivityData(customSubActivityDatas);

                customSubActivities.add(customSubActivityData);
            }
        } else {
            // The Information tab takes the Best Practices id, and this also sets the field
            // showContributionDialog reads for position 0.
            subActivityBestPracticeId = getBestPracticeId(subActivityDataList, "Best Practices");
            CustomSubActivity customSubActivityData = new CustomSubActivity();
            List<SubActivityData> otherDataList = new ArrayList<>();
            customSubActivityData.setName("Information");
            customSubActivityData.setSubActivityId(subActivityBestPracticeId);
            // false selects every sub-activity except the one named Resources.
            customSubActivityData.setCustomSubActivityData(getUpdatedSubActivityModelData(subActivityDataList, false));
            customSubActivities.add(customSubActivityData);

            customSubActivityData = new CustomSubActivity();
            otherDataList = new ArrayList<>();
            subActivityResourceId = getBestPracticeId(subActivityDataList, "Resources");
            // true selects only the Resources sub-activity.
            customSubActivityData.setCustomSubActivityData(getUpdatedSubActivityModelData(subActivityDataList, true));
            customSubActivityData.setName("Resources");
            customSubActivityData.setSubActivityId(subActivityResourceId);
            customSubActivities.add(customSubActivityData);
        }
        CustomSubActivity customSubActivityData = new CustomSubActivity();
        // With Combined_Buddies off the trailing tabs are Status, Buddies and Diary. With it on
        // they are the configurable buddies label, the configurable diary label and a literal
        // Buddies tab. Outside self mode with the feature off, the result is Information,
        // Resources, Status, Buddies, Diary.
        if (!Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Feature.Combined_Buddies", "false"))) {
            customSubActivityData.setName("Status");
            customSubActivities.add(customSubActivityData);

            customSubActivityData = new CustomSubActivity();
            customSubActivityData.setName("Buddies");
            customSubActivities.add(customSubActivityData);

            customSubActivityData = new CustomSubActivity();
            customSubActivityData.setName("Diary");
            customSubActivities.add(customSubActivityData);
        }else{
            customSubActivityData.setName(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Label.Buddies", "Buddies"));
            customSubActivities.add(customSubActivityData);

            String diaryLabel = PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Label.Diaries", "Diary");
            customSubActivityData = new CustomSubActivity();
            customSubActivityData.setName(diaryLabel);
            customSubActivities.add(customSubActivityData);

            customSubActivityData = new CustomSubActivity();
            customSubActivityData.setName("Buddies");
            customSubActivities.add(customSubActivityData);
        }
        return customSubActivities;
    }

    /**
     * Gives one entry per detail item of a single sub-activity, in the order
     * getContentOfSubActivities returns, with no header entry in front.
     */
    private List<CustomSubActivityData> parseSubActivityData(SubActivityData activity) {
        List<CustomSubActivityData> customSubActivityDatas = new ArrayList<>();
        List<SubActivityDetailModel> subActivityContent = getContentOfSubActivities(activity);
        for (SubActivityDetailModel subActivityDetailModel : subActivityContent) {
            CustomSubActivityData customSubActivityData = new CustomSubActivityData(subActivityDetailModel);
            customSubActivityDatas.add(customSubActivityData);
        }
        return customSubActivityDatas;
    }

    /**
     * false collects every sub-activity not named Resources (ignoring case), true only the ones
     * named Resources. Each match adds a header entry from its name, id and sequence, then its
     * detail entries. Rows Best Practices (2 details), Tips (1) and Resources (3) give 5 entries
     * for false and 4 for true.
     */
    private List<CustomSubActivityData> getUpdatedSubActivityModelData(List<SubActivityData> subActivityDataList, boolean flag) {
        List<CustomSubActivityData> updatedData = new ArrayList<>();
        for (SubActivityData activity : subActivityDataList) {
            if (!flag && !activity.getName().equalsIgnoreCase("Resources")) {
                SubActivityModel subActivityModel = new SubActivityModel(activity.getName(), activity.getSub_activity_id(), activity.getSequence());

                updatedData.add(new CustomSubActivityData(subActivityModel));
                List<SubActivityDetailModel> subActivityContent = getContentOfSubActivities(activity);
                for (SubActivityDetailModel subActivityDetailModel : subActivityContent) {
                    updatedData.add(new CustomSubActivityData(subActivityDetailModel));
                }
            } else if (flag && activity.getName().equalsIgnoreCase("Resources")) {
                SubActivityModel subActivityModel = new SubActivityModel(activity.getName(), activity.getSub_activity_id(), activity.getSequence());
                updatedData.add(new CustomSubActivityData(subActivityModel));
                List<SubActivityDetailModel> subActivityContent = getContentOfSubActivities(activity);
                for (SubActivityDetailModel subActivityDetailModel : subActivityContent) {
                    updatedData.add(new CustomSubActivityData(subActivityDetailModel));
                }
            }
        }
        return updatedData;
    }

    private String[] getSubActivityProjectedColumn() {
        // Each row carries its detail columns joined by "<<::>>", which getContentOfSubActivities
        // splits back by index. aliasId is wrapped in IFNULL because SQLite's GROUP_CONCAT skips
        // NULL values, and mapping them to '' keeps one alias slot per detail, aligned with
        // ValueId.
        String[] projection = new String[]{
                "subactivity._id",
                "subactivity.sub_activity_id",
                "subactivity.sequence",
                "subactivity.notes",
                "subactivity.name",
                "GROUP_CONCAT(subactivitydetail.value , '<<::>>' )as ValueList ",
                "GROUP_CONCAT(subactivitydetail.type , '<<::>>' )as ValueType ",
                "GROUP_CONCAT(IFNULL(subactivitydetail.aliasId, '') , '<<::>>' )as ValueAliasId ",
                "GROUP_CONCAT(subactivitydetail.sub_activity_detail_id , '<<::>>' )as ValueId"};

        Log.d(TAG, "getSubActivityProjectedColumn: Sub Activity Projected Column " + Arrays.toString(projection));
        return projection;
    }

    /**
     * Splits the joined detail columns into one model per index, where entries at the same index
     * across value, type, alias and id describe one detail. A null ValueList yields an empty list.
     */
    private List<SubActivityDetailModel> getContentOfSubActivities(SubActivityData subActivities) {
        List<SubActivityDetailModel> subActivityContent = new ArrayList<>();
        if (subActivities.getValueList() != null) {
            // the detail columns arrive as GROUP_CONCAT strings joined by "<<::>>"
            String[] contents = subActivities.getValueList().split("<<::>>");
            String[] types = subActivities.getValueType().split("<<::>>");
            String[] subActivityIds = subActivities.getValueId().split("<<::>>");
            // Without an alias column this array holds only nulls, so every detail gets a null
            // alias.
            String[] aliasIds = new String[subActivityIds.length];
            // Limit -1 keeps trailing empty strings, so "A<<::>><<::>>" splits into three entries
            // instead of one and empty trailing aliases keep their index.
            if (subActivities.getAliasId() != null)
                aliasIds = subActivities.getAliasId().split("<<::>>", -1);

            // The loop bound comes from the value list, and each id must parse as an int, or
            // parseInt throws NumberFormatException.
            for (int index = 0; index < contents.length; index++) {
                SubActivityDetailModel subActivityModel;
                // An empty alias is stored as null rather than as an empty string.
                if (aliasIds[index] != null && !aliasIds[index].isEmpty())
                    subActivityModel = new SubActivityDetailModel(contents[index], types[index], aliasIds[index], Integer.parseInt(subActivityIds[index]));

                else
                    subActivityModel = new SubActivityDetailModel(contents[index], types[index], null, Integer.parseInt(subActivityIds[index]));
                subActivityContent.add(subActivityModel);

            }
        }

        // Alias order applies only in self mode with an alias column present; aliases are compared
        // with compareTo, and a pair where either alias is missing returns -1.
        if (subActivities.getAliasId() != null && Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.ExecuteMode.Self", "false"))) {
            Collections.sort(subActivityContent, (sa1, sa2) -> {
                if ((sa1.getAliasId() != null) && (sa2.getAliasId()) != null) {
                    return sa1.getAliasId().compareTo(sa2.getAliasId());
                } else {
                    return -1;
                }


            });
        } else {
            // Otherwise details are ordered by ascending id, whatever order GROUP_CONCAT joined
            // them in: ids 7, 3, 5 become 3, 5, 7.
            Collections.sort(subActivityContent, (sa1, sa2) -> {
                if (sa1.getId() > sa2.getId()) {
                    return 1;
                } else {
                    return -1;
                }


            });
        }

        return subActivityContent;
    }
}
