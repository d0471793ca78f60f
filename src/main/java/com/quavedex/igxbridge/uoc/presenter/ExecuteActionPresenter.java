/*
 * Builds the execution list for a production process by joining three cursor loads. These are the
 * process's steps, the activities mapped to its process instance, and the activity instances
 * already run by the assigned actor. loadExecuteActionData resets the shared map, list and
 * counter, then starts all three loaders with one Bundle. Each onLoadFinished stores its part and
 * bumps the counter. Once all three are in, updateExecutionList merges them into step rows, each
 * followed by its activities, with statuses taken from executed instances. A fourth loader,
 * started from checkAssessmentIsTakenForYear, fetches the assessment instance for a chosen step
 * and activity. It needs the Context set by loadExecuteActionData.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.data.ExecutionData;
import com.quavedex.igxbridge.uoc.data.MTAInstanceModel;
import com.quavedex.igxbridge.uoc.data.MTAModel;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.chalup.microorm.MicroOrm;

public class ExecuteActionPresenter implements ExecutionContract.ExecuteActionPresenter,
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader ids within mLoaderManager. Only the step, added-sprint and executed-sprint loaders
     * count toward TOTAL_EXECUTION_FEATURES; id 4 does not.
     */
    private static final int EXECUTED_SPRINT_LOADER = 3;
    private final String[] EXECUTED_SPRINT_COLUMNS = {
            "mtainstance.production_step_id",
            "mtainstance.material_trans_activity_id",
            "mtainstance.status",
            "mtainstance.production_process_instance_id"

    };
    private static final int PRODUCTION_STEP_LOADER = 1;
    private final String[] PRODUCTION_STEP_COLUMNS = {
            "productionstep.production_process_id",
            "productionstep.production_step_id",
            "productionstep.sequence",
            "productionstep.name"
    };
    private static final int ADDED_SPRINT_LOADER = 2;
    private final String[] ADDED_SPRINT_COLUMNS = {
            "materialtransactivity.material_trans_activity_id",
            "materialtransactivity.name",
            "materialtransactivity.production_step_id",
            "materialtransactivity.complexity"
    };
    private static final int ASSESSMENT_INSTANCE_LOADER = 4;
    private static final String ARG_ASSESSMENT_ID = "ARG_ASSESSMENT_ID";
    private static final String ARG_CURRENT_ACADEMIC_SESSION = "ARG_CURRENT_ACADEMIC_SESSION";
    private static final String ARG_ASSESSMENT_ASSESSEE_ID = "ARG_ASSESSMENT_ASSESSEE_ID";
    /**
     * Number of counted loaders that must deliver before the merged list is built.
     */
    private final int TOTAL_EXECUTION_FEATURES;
    private ExecutionContract.ExecuteActionView mExecuteActionView;
    private LoaderManager mLoaderManager;
    private LoaderProvider mLoaderProvider;
    private UoCRepository mUoCRepository;
    /**
     * Counts counted-loader deliveries in the current round; reset to 0 by loadExecuteActionData.
     */
    private int mExecutionFeatureCount = 0;
    private ArrayList<ProductionStepModel> mProductionStepList;
    private ArrayList<MTAModel> mMTAList;
    /**
     * Activity id to status of its executed instance, filled from the executed-sprint cursor and
     * read by updateExecutionList.
     */
    private HashMap<Integer, String> mExecutedSprintMap;
    private ArrayList<ExecutionData> mExecutionList;
    private MTAModel selectedMtaModel;
    private ProductionStepModel selectedProductionStep;
    /**
     * Projection for the production-step loader; unlike the assessment screen it also fetches the
     * step sequence.
     */
    private String[] ASSESSMENT_THEME_COLUMN = {"productionprocess.production_process_id",
            "productionprocess.name",
            "productionstep.production_step_id",
            "productionstep.name",
            "productionstep.sequence"
    };
    private String[] ASSESSMENT_ACADEMIC_COLUMN = {
            "assessmentinstanceassessee.assessment_instance_app_id",
            "assessmentinstanceassessee.assessment_instance_assess_id"
    };
    private Context mContext;
    private MicroOrm mMicroOrm;


    public ExecuteActionPresenter(@NonNull ExecutionContract.ExecuteActionView executeActionView,
                                  @NonNull LoaderManager loaderManager,
                                  @NonNull LoaderProvider loaderProvider,
                                  @NonNull UoCRepository uoCRepository,
                                  @NonNull MicroOrm microOrm) {
        mExecuteActionView = Preconditions.checkNotNull(executeActionView, "executeActionView cannot be null.");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
        mUoCRepository = Preconditions.checkNotNull(uoCRepository, "uoCRepository cannot be null.");
        mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null.");
        // Fixed at 3 to match the three loaders started together in loadExecuteActionData.
        TOTAL_EXECUTION_FEATURES = 3;
        mExecuteActionView.setPresenter(this);
    }

    @Override
    public void loadExecuteActionData(Bundle bundle, Context context) {
        mContext = context;
        // Fresh map and list each round, so statuses and rows from an earlier process cannot leak
        // into this one.
        mExecutedSprintMap = Maps.newHashMap();
        mExecutionList = Lists.newArrayList();
        mExecutionFeatureCount = 0;
        Loader productionStepLoader = mLoaderManager.getLoader(PRODUCTION_STEP_LOADER);
        Loader addedSprintLoader = mLoaderManager.getLoader(ADDED_SPRINT_LOADER);
        Loader executedSprintLoader = mLoaderManager.getLoader(EXECUTED_SPRINT_LOADER);
        // All three are restarted only when all three exist. Otherwise initLoader is used, which
        // reuses any loader that already exists with its earlier arguments.
        if (productionStepLoader != null && addedSprintLoader != null && executedSprintLoader != null) {
            mLoaderManager.restartLoader(PRODUCTION_STEP_LOADER, bundle, this);
            mLoaderManager.restartLoader(ADDED_SPRINT_LOADER, bundle, this);
            mLoaderManager.restartLoader(EXECUTED_SPRINT_LOADER, bundle, this);
        } else {
            mLoaderManager.initLoader(PRODUCTION_STEP_LOADER, bundle, this);
            mLoaderManager.initLoader(ADDED_SPRINT_LOADER, bundle, this);
            mLoaderManager.initLoader(EXECUTED_SPRINT_LOADER, bundle, this);
        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Runs for every loader id, including the assessment loader, so getPPInstanceId is queried
        // each time; missing keys read as 0.
        String productionProcessId = String.valueOf(args.getInt("ARG_PRODUCTION_PROCESS_ID"));
        String assignedToId = String.valueOf(args.getInt("KEY_ASSIGNED_TO_ID"));
        String selection;
        String[] selectionArgs;
        long[] appIds ;
       // Only a scope category, in any letter case, selects the scope instance type; anything else
       // passes null.
       if(args.containsKey("ARG_PP_INSTANCE_CATEGORY") && args.getString("ARG_PP_INSTANCE_CATEGORY")!=null && args.getString("ARG_PP_INSTANCE_CATEGORY").equalsIgnoreCase("PROD_INSTANCE_CATEGORY.SCOPE")){
          appIds =   mUoCRepository.getPPInstanceId(productionProcessId,assignedToId, PPIData.PPI_TYPE_SCOPE);
       }else{
           appIds =   mUoCRepository.getPPInstanceId(productionProcessId,assignedToId, null);
       }
        // The code reads index 0 as the instance app id and index 1 as the process instance id, so
        // the array needs at least two entries.
        long ppiAppId = appIds[0];
        long processInstanceId = appIds[1];
        switch (id) {

            case PRODUCTION_STEP_LOADER:
                // Stakeholder comes from run-time data rather than the Bundle.
                int sHolderId = AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId();
                // Same rule as the assessment screen: only text "true", in any case, picks the
                // four-argument complex form; an unset preference defaults to it.
                Boolean isComplex = Boolean.valueOf(PreferenceUtils.get(mContext,"Journey.Assess.Complex","true"));
                if(isComplex){
                    selectionArgs = new String[]{"PROD_INSTANCE_CATEGORY.SCOPE", String.valueOf(sHolderId), String.valueOf(productionProcessId),String.valueOf(sHolderId)};
                }else{
                    selectionArgs = new String[]{String.valueOf(sHolderId), String.valueOf(productionProcessId)};
                }

                return mLoaderProvider.createAssessmentThemeLoader(
                        ASSESSMENT_THEME_COLUMN,
                        null, selectionArgs
                        );

            case ADDED_SPRINT_LOADER:
                selection = "ppiactivitymapper.ppi_app_id" + "= ? ";
                selectionArgs = new String[]{String.valueOf(ppiAppId)};
                // Loader creation also tells the view which instance app id the activities belong
                // to.
                mExecuteActionView.setPPInstanceAppId(ppiAppId);
                return mLoaderProvider.createAddedSprintLoader(
                        ADDED_SPRINT_COLUMNS,
                        selection,
                        selectionArgs);

            case EXECUTED_SPRINT_LOADER:
                // A row matches by either instance id, for the assigned actor only. For example,
                // ids 12 and 40 with actor 7 return actor 7's rows whose ppi_app_id is 12 or whose
                // process instance is 40.
                selection =
                        "( " + "mtainstance.ppi_app_id" + " = ? "+
                        " OR " + "mtainstance.production_process_instance_id" + " = ? " +
                        " ) "+
                        "AND " + "mtainstance.assigned_to_actor_id" + " = ? ";

                selectionArgs = new String[]{String.valueOf(ppiAppId),String.valueOf(processInstanceId), String.valueOf(assignedToId)};

                return mLoaderProvider.createExecutedSprintLoader(
                        EXECUTED_SPRINT_COLUMNS,
                        selection,
                        selectionArgs);
            // Reached only through loadAssessmentInstance; its arguments come from the selected
            // step and the session preference.
            case ASSESSMENT_INSTANCE_LOADER:
                selection = "assessmentinstance.assessment_id = ? AND " +
                        "assessmentinstance.academic_session = ? AND " +
                        "assessmentinstanceassessee.assessee_id = ? ";
                String assessmentId = "";
                String currentAcademicYear = "";
                String assesseeId = "";
                // Missing keys leave an empty string in that argument slot.
                if (args.containsKey(ARG_ASSESSMENT_ID)) {
                    assessmentId = String.valueOf(args.getInt(ARG_ASSESSMENT_ID));
                }
                if (args.containsKey(ARG_CURRENT_ACADEMIC_SESSION)) {
                    currentAcademicYear = args.getString(ARG_CURRENT_ACADEMIC_SESSION);
                }
                if (args.containsKey(ARG_ASSESSMENT_ASSESSEE_ID)) {
                    assesseeId = String.valueOf(args.getInt(ARG_ASSESSMENT_ASSESSEE_ID));
                }
                selectionArgs = new String[]{assessmentId, currentAcademicYear, assesseeId};
                return mLoaderProvider.creteAssessmentInstanceLoader(
                        ASSESSMENT_ACADEMIC_COLUMN,
                        selection,
                        selectionArgs);
            default:
                // Any id not handled above is rejected.
                throw new UnsupportedOperationException("Loader id is not correct.");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor skips both the store step and the counter.
        if (data != null) {
            switch (loader.getId()) {
                case PRODUCTION_STEP_LOADER:
                    mProductionStepList = Lists.newArrayList(
                            mMicroOrm.listFromCursor(data, ProductionStepModel.class));
                    // Each counted loader adds one, whatever order they finish in.
                    mExecutionFeatureCount++;
                    mExecuteActionView.returnProductionStepList(mProductionStepList);
                    break;
                case ADDED_SPRINT_LOADER:
                    mMTAList = Lists.newArrayList(mMicroOrm.listFromCursor(data, MTAModel.class));
                    mExecutionFeatureCount++;
                    break;
                case EXECUTED_SPRINT_LOADER:
                    ArrayList<MTAInstanceModel> executedSprintList = Lists.newArrayList(
                            mMicroOrm.listFromCursor(data, MTAInstanceModel.class));
                    // If two instances share an activity id, the later row's status wins in the
                    // map.
                    for (MTAInstanceModel mtaInstanceModel : executedSprintList) {
                        mExecutedSprintMap.put(mtaInstanceModel.getMaterialTransActivityId(),
                                mtaInstanceModel.getMtaInstanceStatus());
                    }
                    mExecutionFeatureCount++;
                    break;
                case ASSESSMENT_INSTANCE_LOADER:
                    // Not counted. Once a round has completed, the counter sits at the total, so
                    // this delivery also rebuilds and reshows the execution list.
                    mExecuteActionView.getAssessmentInstance(selectedMtaModel, selectedProductionStep, data, 1);
                    break;
            }
            // Fires once all three counted loaders have delivered in this round. A null cursor
            // leaves the count short, and nothing is shown. The counter is then held at the total
            // so that any later redelivery rebuilds the list; a new round starts at 0.
            if (mExecutionFeatureCount >= TOTAL_EXECUTION_FEATURES) {
                mExecutionFeatureCount = TOTAL_EXECUTION_FEATURES;
                updateExecutionList();
                mExecuteActionView.showExecutionData(mExecutionList);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Updates list to be displayed in the Execution fragment after comparing
     * the model lists.
     */
    private void updateExecutionList() {
        // Rebuilt from scratch on every completed delivery.
        mExecutionList.clear();
        // Example: steps A and B, activities a1 and a2 on A, none on B. This gives [A, a1, a2]; B
        // is added, then dropped because no activity matched.
        for (ProductionStepModel productionStepModel : mProductionStepList) {
            boolean mtaAdded = false;
            ExecutionData stepData = new ExecutionData(productionStepModel);
            mExecutionList.add(stepData);
            for (MTAModel mtaModel : mMTAList) {
                if (mtaModel.getProductionStepId().equals(productionStepModel.getProductionStepId())) {
                    mtaAdded = true;
                    if (mExecutedSprintMap.containsKey(mtaModel.getMaterialTransActivityId())) {
                        // Writes the status into the shared MTAModel, so it stays there across
                        // rebuilds until a new load replaces mMTAList.
                        mtaModel.setStatus(mExecutedSprintMap.get(
                                mtaModel.getMaterialTransActivityId()));
                    }
                    ExecutionData checkData = new ExecutionData(mtaModel);
                    mExecutionList.add(checkData);
                }
            }
            if (!mtaAdded) {
                mExecutionList.remove(stepData);
            }
        }
    }


    @Override
    public void checkAssessmentIsTakenForYear(ProductionStepModel mProductionStepModel, MTAModel mtaModel) {
        // Records the chosen step and activity so onLoadFinished can return them to the view with
        // the cursor.
        Log.d("presenter", "inside checkAssessmentIsTakenForYear()");
        selectedProductionStep = mProductionStepModel;
        selectedMtaModel = mtaModel;
        // Reads the session through the Context stored by loadExecuteActionData.
        loadAssessmentInstance(PreferenceUtils.get(mContext,"currentAcademicYear",""));
    }

    /**
     * A step without an assessment id skips the query and reports a null cursor with flag 0.
     * Otherwise the loader runs, and onLoadFinished reports with flag 1.
     */
    public void loadAssessmentInstance(String currentAcademicYear) {
        Bundle bundle = new Bundle();
        if (selectedProductionStep.getAssessment_id() == null) {
            mExecuteActionView.getAssessmentInstance(selectedMtaModel, selectedProductionStep, null, 0);
        } else {
            bundle.putInt(ARG_ASSESSMENT_ID, selectedProductionStep.getAssessment_id());
            bundle.putString(ARG_CURRENT_ACADEMIC_SESSION, currentAcademicYear);
            bundle.putInt(ARG_ASSESSMENT_ASSESSEE_ID, selectedProductionStep.getAssessee_id());
            // Restarting an existing loader makes it take the new bundle; initLoader would keep
            // its earlier arguments.
            Loader loader = mLoaderManager.getLoader(ASSESSMENT_INSTANCE_LOADER);
            if (loader != null) {
                mLoaderManager.restartLoader(ASSESSMENT_INSTANCE_LOADER, bundle, this);
            } else {
                mLoaderManager.initLoader(ASSESSMENT_INSTANCE_LOADER, bundle, this);
            }
        }
    }

    @Override
    public void start() {

    }
}
