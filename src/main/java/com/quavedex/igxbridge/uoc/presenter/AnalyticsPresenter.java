/*
 * Serves analytics data to a web page. JavaScript calls the @JavascriptInterface methods, and each
 * one either starts a Cursor loader or runs a named report through the repository; results go back
 * as a JSON string plus the name of a page function, passed through updateWebView. Loader requests
 * put the work node and production process ids in a Bundle, and onCreateLoader reads them and
 * picks the URI, projection and arguments for each loader id. onLoadFinished maps the rows with
 * MicroOrm into the matching model class, serialises them with Gson, and picks the page function
 * for that id. The two report methods skip loaders and convert each map row into a model by hand.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.quavedex.igxbridge.uoc.contract.AnalyticsContract;
import com.quavedex.igxbridge.uoc.data.ContributorModel;
import com.quavedex.igxbridge.uoc.data.FellowEmotionModel;
import com.quavedex.igxbridge.uoc.data.RequestedContributorModel;
import com.quavedex.igxbridge.uoc.data.SchoolEffortModel;
import com.quavedex.igxbridge.uoc.data.SchoolTaskModel;
import com.quavedex.igxbridge.uoc.data.SchoolTaskVsEffortModel;
import com.quavedex.igxbridge.uoc.data.StackHolderInvolvementModel;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.MicroOrm;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */

public class AnalyticsPresenter implements AnalyticsContract.Presenter,
        LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "AnalyticsPresenter";

    public static final String COLUMN_NAME_SCHOOL_NAME = "SchoolName";
    public static final String COLUMN_NAME_PROCESS = "Process";
    public static final String COLUMN_NAME_STEP = "Step";
    public static final String COLUMN_NAME_ACTUAL = "Actual";
    public static final String COLUMN_NAME_PLANNED = "Planned";
    public static final String COLUMN_NAME_COMPLETED = "Completed";
    public static final String COLUMN_NAME_ONGOING = "Ongoing";
    public static final String COLUMN_NAME_EFFORT_PERCENT = "Effort %";
    public static final String COLUMN_NAME_TASKS_COMPLETED_PERCENT = "Tasks Completed %";
    public static final String COLUMN_NAME_ORG_AVG_TASKS = "Org Avg Tasks Completed %";
    public static final String COLUMN_NAME_ORG_AVG_EFFORT = "Org Avg Effort Taken %";
    public static final String COLUMN_NAME_MAX_TIME = "maxTime";
    public static final String COLUMN_NAME_EFFICIENCY_PERCENT = "% Efficiency";

    public static final String COLUMN_NAME_COMPLETED_PERCENT = "Completed %";

    public static final String COLUMN_NAME_EMOTION = "Emotion";
    public static final String COLUMN_NAME_DATE = "Date";
    public static final String COLUMN_NAME_INVOLVEMENT = "Involvement";

    /**
     * Loader ids; each must appear as a case in both onCreateLoader and onLoadFinished and stay
     * distinct, because LoaderManager keys loaders by id.
     */
    private static final int WORK_NODE_LOADER = 1;
    private static final int STACK_HOLDER_INVOLVEMENT_LOADER = 2;
    private static final int SCHOOL_PROCESSES_LOADER = 3;
    private static final int SCHOOL_TASK_METRICS_LOADER = 4;
    private static final int FELLOW_EMOTIONS_WAVE_LOADER = 5;
    private static final int SCHOOL_EFFORT_LOADER = 6;
    private static final int SCHOOL_TASK_VS_EFFORT_LOADER = 7;

    private UoCRepository mUoCRepository;

    private LoaderManager mLoaderManager;

    private AnalyticsContract.View mAnalyticsView;

    private MicroOrm mMicroOrm;

    private LoaderProvider mLoaderProvider;

    /**
     * Bundle keys written by the load methods and read back in onCreateLoader; both sides must use
     * these same constants.
     */
    private static final String ARG_WORK_NODE_ID = "workNodeId";

    private static final String ARG_PRODUCTION_PROCESS_ID = "productionProcessId";


    public AnalyticsPresenter(@NonNull AnalyticsContract.View analyticsView,
                              @NonNull LoaderManager loaderManager,
                              @NonNull LoaderProvider loaderProvider,
                              @NonNull UoCRepository uoCRepository,
                              @NonNull MicroOrm microOrm) {

        // Each collaborator is checked for null up front, so a bad wiring throws here instead of
        // inside a later callback.
        mAnalyticsView = Preconditions.checkNotNull(analyticsView, "analyticsView cannot be null.");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
        mUoCRepository =
                Preconditions.checkNotNull(uoCRepository, "uoCRepository cannot be null.");
        mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null.");

        // Registers this presenter with the view, so the view can reach it once construction ends.
        mAnalyticsView.setPresenter(this);
    }

    @Override
    @JavascriptInterface
    public void loadWorkNodes() {

        // Init on first use, restart afterwards, so each call re-runs the query. Null args mean
        // onCreateLoader keeps both ids at 0; the work node query does not use them.
        if (mLoaderManager.<Cursor>getLoader(WORK_NODE_LOADER) == null) {
            mLoaderManager.initLoader(WORK_NODE_LOADER, null, this);
        } else {
            mLoaderManager.restartLoader(WORK_NODE_LOADER, null, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadStackHolderInvolvementWave(int worknodeId, int productionProcessId) {

        // Both ids go into the Bundle. For example, worknodeId 4 and productionProcessId 9 become
        // selectionArgs {"4", "9"} in onCreateLoader, in that order.
        Bundle args = new Bundle();
        args.putInt(ARG_WORK_NODE_ID, worknodeId);
        args.putInt(ARG_PRODUCTION_PROCESS_ID, productionProcessId);

        // restartLoader is needed on repeat calls because initLoader on an existing id would
        // return the earlier result and ignore the new ids.
        if (mLoaderManager.<Cursor>getLoader(STACK_HOLDER_INVOLVEMENT_LOADER) == null) {
            mLoaderManager.initLoader(STACK_HOLDER_INVOLVEMENT_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(STACK_HOLDER_INVOLVEMENT_LOADER, args, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadSchoolProcesses(int worknodeId) {

        // Only the work node id is sent, so productionProcessId stays 0 in onCreateLoader.
        Bundle args = new Bundle();
        args.putInt(ARG_WORK_NODE_ID, worknodeId);

        if (mLoaderManager.<Cursor>getLoader(SCHOOL_PROCESSES_LOADER) == null) {
            mLoaderManager.initLoader(SCHOOL_PROCESSES_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(SCHOOL_PROCESSES_LOADER, args, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadSchoolTaskMetrics(int worknodeId) {

        // Same init-or-restart pattern keyed by work node, so selecting another school reloads the
        // task metrics with the new id.
        Bundle args = new Bundle();
        args.putInt(ARG_WORK_NODE_ID, worknodeId);

        if (mLoaderManager.<Cursor>getLoader(SCHOOL_TASK_METRICS_LOADER) == null) {
            mLoaderManager.initLoader(SCHOOL_TASK_METRICS_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(SCHOOL_TASK_METRICS_LOADER, args, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadFellowEmotionWave() {
        // Sends no Bundle, so the fellow emotion query runs with both ids at 0 and passes no
        // selection arguments.
        if (mLoaderManager.<Cursor>getLoader(FELLOW_EMOTIONS_WAVE_LOADER) == null) {
            mLoaderManager.initLoader(FELLOW_EMOTIONS_WAVE_LOADER, null, this);
        } else {
            mLoaderManager.restartLoader(FELLOW_EMOTIONS_WAVE_LOADER, null, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadSchoolTaskVsEffort(int worknodeId) {

        // The work node id is the only argument; it becomes the sole element of selectionArgs for
        // the task-versus-effort URI.
        Bundle args = new Bundle();
        args.putInt(ARG_WORK_NODE_ID, worknodeId);

        if (mLoaderManager.<Cursor>getLoader(SCHOOL_TASK_VS_EFFORT_LOADER) == null) {
            mLoaderManager.initLoader(SCHOOL_TASK_VS_EFFORT_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(SCHOOL_TASK_VS_EFFORT_LOADER, args, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadSchoolEffort(int worknodeId) {

        // Same pattern as the other work-node loads, feeding SCHOOL_EFFORT_LOADER.
        Bundle args = new Bundle();
        args.putInt(ARG_WORK_NODE_ID, worknodeId);

        if (mLoaderManager.<Cursor>getLoader(SCHOOL_EFFORT_LOADER) == null) {
            mLoaderManager.initLoader(SCHOOL_EFFORT_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(SCHOOL_EFFORT_LOADER, args, this);
        }
    }

    @Override
    @JavascriptInterface
    public void loadContributorDataSet() {
        // Runs the report named "JourneyContributed" through the repository and builds the page
        // data in the callback, not through the loader path. The cast only checks that the result
        // is a List; an element that is not a LinkedTreeMap fails inside the loop.
        mUoCRepository.executeReportDataSet("JourneyContributed", new UoCDataSource.GetSetupCallBack<Object>() {
            @Override
            public void onDataLoaded(Object returnValues) {

                List<LinkedTreeMap> resultSetArray = (List<LinkedTreeMap>) returnValues;

                // A null or empty result sends nothing to the page, so whatever the page last
                // showed stays in place.
                if(resultSetArray != null && !resultSetArray.isEmpty())
                {
                    List<ContributorModel> contributorModels = new ArrayList<>();

                    for(LinkedTreeMap resultArray : resultSetArray) {
                        ContributorModel contributorModel = new ContributorModel();

                        // Each field is read by its report column label. A value must be a String
                        // or absent, because the cast throws for any other type and a missing key
                        // gives null.
                        contributorModel.setSchool((String) resultArray.get("School"));
                        contributorModel.setMileStone((String) resultArray.get("MileStone"));
                        // The Contributor column is stored through setRequestor here; the
                        // requested report below stores Requestor through setContributor.
                        contributorModel.setRequestor((String) resultArray.get("Contributor"));
                        contributorModel.setEmotion((String) resultArray.get("Emotion"));
                        contributorModel.setStakeHolderInvolvement((String) resultArray.get("StakeHolder Involvement"));
                        contributorModel.setTimeSpent((String) resultArray.get("TimeSpent"));
                        contributorModel.setContributedDate((String) resultArray.get("Contributed Date"));

                        contributorModels.add(contributorModel);
                    }

                    // Gson turns the model list into a JSON array string, one object per report
                    // row.
                    Gson gson = new Gson();
                    String dataToView = gson.toJson(contributorModels);

                    // "showContributorData" names the page-side function that receives the JSON.
                    mAnalyticsView.updateWebView("showContributorData", dataToView);
                }

            }

            // Left empty, so an unavailable report produces no call to the page.
            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    @Override
    @JavascriptInterface
    public void loadRequestedContributorDataSet() {
        // Same flow as loadContributorDataSet, but for the "JourneyRequestedContribution" report
        // and RequestedContributorModel.
        mUoCRepository.executeReportDataSet("JourneyRequestedContribution", new UoCDataSource.GetSetupCallBack<Object>() {
            @Override
            public void onDataLoaded(Object returnValues) {

                List<LinkedTreeMap> resultSetArray = (List<LinkedTreeMap>) returnValues;

                if(resultSetArray != null && !resultSetArray.isEmpty())
                {
                    List<RequestedContributorModel> contributorModels = new ArrayList<>();

                    for(LinkedTreeMap resultArray : resultSetArray) {
                        RequestedContributorModel contributorModel = new RequestedContributorModel();

                        contributorModel.setSchool((String) resultArray.get("School"));
                        contributorModel.setMileStone((String) resultArray.get("MileStone"));
                        // The Requestor column goes into the contributor field, the reverse of the
                        // mapping in loadContributorDataSet.
                        contributorModel.setContributor((String) resultArray.get("Requestor"));
                        contributorModel.setEmotion((String) resultArray.get("Emotion"));
                        contributorModel.setStakeHolderInvolvement((String) resultArray.get("StakeHolder Involvement"));
                        contributorModel.setTimeSpent((String) resultArray.get("TimeSpent"));
                        contributorModel.setContributedDate((String) resultArray.get("Contributed Date"));

                        contributorModels.add(contributorModel);
                    }

                    Gson gson = new Gson();
                    String dataToView = gson.toJson(contributorModels);

                    // The JSON is delivered to the page function "showRequestedContributorData".
                    mAnalyticsView.updateWebView("showRequestedContributorData", dataToView);
                }

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * Lets the page pass the selected item straight to the view's popup without touching any
     * loader or repository.
     */
    @Override
    @JavascriptInterface
    public void showPopOver(String selectedItem){
        mAnalyticsView.showPopUp(selectedItem);

    }

    @Override
    public void start() {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

        // Both ids default to 0 when the Bundle is null or lacks a key. For example,
        // loadSchoolEffort leaves productionProcessId at 0.
        int workNodeId = 0;
        int productionProcessId = 0;

        if(bundle != null) {
            if (bundle.containsKey(ARG_WORK_NODE_ID))
                workNodeId = bundle.getInt(ARG_WORK_NODE_ID);

            if (bundle.containsKey(ARG_PRODUCTION_PROCESS_ID))
                productionProcessId = bundle.getInt(ARG_PRODUCTION_PROCESS_ID);
        }

        // projection, selection and selectionArgs start null; any case that does not set them
        // passes null to the loader.
        Loader<Cursor> cursorLoader = null;
        String[] projection = null;
        String selection = null;
        String[] selectionArgs = null;

        Log.d(TAG, "onCreateLoader: "
                + "WorkNodeId " + workNodeId
                + " Production process id " + productionProcessId);

        switch (i) {
            case WORK_NODE_LOADER:

                // Columns written as "NULL AS x" add that column name to the cursor with a null
                // value, next to the real work node columns.
                projection = new String[]{
                        "worknode_id",
                        "work_node_name", "_id", "entity_id", "work_node_alias", "NULL AS name", "NULL AS user_id", "NULL AS label",
                        "NULL AS user_role_code", "NULL AS product_name", "NULL AS product_id", "NULL AS production_process_id"
                };
                cursorLoader = mLoaderProvider.buildLoader(WorkNodeEntry.CONTENT_URI,
                        projection,
                        null,
                        null,
                        null);

                break;

            case STACK_HOLDER_INVOLVEMENT_LOADER:

                // Work node id first, production process id second. selection stays null here, so
                // these values are passed without a selection string of their own.
                selectionArgs = new String[]{String.valueOf(workNodeId),
                        String.valueOf(productionProcessId)};

                cursorLoader = mLoaderProvider.buildLoader(JoinUriProvider.CONTENT_URI_DATA_SET_STACK_HOLDER_INVOLVEMENT,
                        projection,
                        selection,
                        selectionArgs,
                        null);

                break;

            case SCHOOL_PROCESSES_LOADER:

                // Only the user name and production process id are requested for the school
                // processes list.
                projection = new String[]{"user.name",
                        "productionprocess.production_process_id"};

                selectionArgs = new String[]{String.valueOf(workNodeId)};

                // This loader is built by createStakeHolderLoader from only a projection and the
                // work node argument, not from a URI chosen here.
                cursorLoader = mLoaderProvider.createStakeHolderLoader(projection, selectionArgs);

                break;

            case SCHOOL_TASK_METRICS_LOADER:

                // A single argument, the work node id; projection and selection stay null for this
                // URI.
                selectionArgs = new String[]{String.valueOf(workNodeId)};

                cursorLoader = mLoaderProvider.buildLoader(JoinUriProvider.CONTENT_URI_DATA_SET_SCHOOL_TASK,
                        projection,
                        selection,
                        selectionArgs,
                        null);

                break;

            case SCHOOL_EFFORT_LOADER:

                selectionArgs = new String[]{String.valueOf(workNodeId)};

                cursorLoader = mLoaderProvider.buildLoader(JoinUriProvider.CONTENT_URI_DATA_SET_SCHOOL_EFFORT,
                        projection,
                        selection,
                        selectionArgs,
                        null);

                break;

            case FELLOW_EMOTIONS_WAVE_LOADER:

                // No case here sets projection, selection or arguments, so every query parameter
                // except the URI is null.
                cursorLoader = mLoaderProvider.buildLoader(JoinUriProvider.CONTENT_URI_DATA_SET_FELLOW_EMOTION,
                        projection,
                        selection,
                        selectionArgs,
                        null);

                break;

            case SCHOOL_TASK_VS_EFFORT_LOADER:
                selectionArgs = new String[]{String.valueOf(workNodeId)};

                cursorLoader = mLoaderProvider.buildLoader(JoinUriProvider.CONTENT_URI_DATA_SET_SCHOOL_TASK_VS_EFFORT,
                        projection,
                        selection,
                        selectionArgs,
                        null);

                break;

            default:
                // An id without a case throws instead of returning a null loader.
                throw new UnsupportedOperationException("Loader id is not correct.");
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        String methodName = null;
        String dataToView = null;

        // A null cursor sends nothing to the page.
        if (cursor != null) {

            Gson gson = new Gson();

            // Each id selects a model class and a page function. For example, id 6 maps the rows
            // to SchoolEffortModel and sends them to "showSchoolEffort".
            switch (loader.getId()) {
                case WORK_NODE_LOADER:

                    List<WorkNodeModel> workNodeModels = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, WorkNodeModel.class));

                    dataToView = gson.toJson(workNodeModels);

                    methodName = "listSchools";

                    break;

                case STACK_HOLDER_INVOLVEMENT_LOADER:

                    List<StackHolderInvolvementModel> involvementModelList = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, StackHolderInvolvementModel.class));

                    dataToView = gson.toJson(involvementModelList);

                    methodName = "showStackHolderInvolvementWave";

                    break;

                case SCHOOL_PROCESSES_LOADER:

                    List<UserModel> schoolProcessesList = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, UserModel.class));

                    dataToView = gson.toJson(schoolProcessesList);

                    methodName = "showSchoolProcesses";

                    break;

                case SCHOOL_TASK_METRICS_LOADER:

                    List<SchoolTaskModel> schoolTaskModels = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, SchoolTaskModel.class));

                    dataToView = gson.toJson(schoolTaskModels);

                    methodName = "drawChartForSchool";

                    break;

                case FELLOW_EMOTIONS_WAVE_LOADER:

                    List<FellowEmotionModel> fellowEmotionModels = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, FellowEmotionModel.class));

                    dataToView = gson.toJson(fellowEmotionModels);

                    methodName = "showFellowEmotion";

                    break;

                case SCHOOL_EFFORT_LOADER:

                    List<SchoolEffortModel> schoolEffortModels = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, SchoolEffortModel.class));

                    dataToView = gson.toJson(schoolEffortModels);

                    methodName = "showSchoolEffort";

                    break;

                case SCHOOL_TASK_VS_EFFORT_LOADER:

                    List<SchoolTaskVsEffortModel> schoolTaskVsEffortModels = Lists.newArrayList(
                            mMicroOrm.listFromCursor(cursor, SchoolTaskVsEffortModel.class));

                    dataToView = gson.toJson(schoolTaskVsEffortModels);

                    methodName = "showSchoolTaskVsEffort";

                    break;
            }

            // If the loader id matched no case, both methodName and dataToView are still null when
            // passed here.
            mAnalyticsView.updateWebView(methodName, dataToView);

        }
    }

    /**
     * Nothing to release, because rows are copied into models and the cursor is not stored.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

}
