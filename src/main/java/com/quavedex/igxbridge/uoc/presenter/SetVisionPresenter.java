package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.igxbridge.uoc.bridge.crud.PPICRUD;
import com.quavedex.igxbridge.uoc.contract.SetVisionContract;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.SetVisionData;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.chalup.microorm.MicroOrm;

/**
 * This class will work as a bridge between business logic and view layer. This class will
 * contain all the data and method required for {@link SetVisionFragment} that represents
 * a view layer for the same
 * <p>
 * The class fetch records from database ,manipulates it and passes the required object to view
 * layer in the format as required .It also stores the data to the database via view events.
 */

public class SetVisionPresenter implements SetVisionContract.Presenter,
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * LOADER ID for MicroMilestone Query
     */
    private static final int MICRO_MILESTONE_LOADER = 1;
    /**
     * LOADER ID for MicroMilestone Added Query for Mimimum Mimimum
     * Vision Processing
     */
    private static final int ADDED_MICRO_MILESTONE_LOADER = 2;
    /**
     * LOADER ID for MicroMilestone Added Query for Subsequent
     * Sprint processing
     */
    private static final int ADDED_SPRINT_MICRO_MILESTONE_LOADER = 3;

    /**
     * Activity Weight Argument
     */
    public static final String ACTIVITY_WEIGHT = "ACTIVITY_WEIGHT";
    private static final String TAG = "SetVisionPresenter";
    //Projection columns for the added milestone queries
    private final String[] MICRO_MILESTONE_COLUMN = {
            "materialtransactivity.material_trans_activity_id",
            "materialtransactivity.name",
            "materialtransactivity.effort",
            "materialtransactivity.complexity",
            "materialtransactivity.production_step_id"};
    /**
     * total number of features
     */
    private final int TOTAL_FEATURES;
    /**
     * current implemented features
     */
    private int mCurrentFeature = 0;
    /**
     * fetched mine stones
     */
    private ArrayList<MileStoneModel> mMileStoneList;
    /**
     * fetched mine stones
     */
    private ArrayList<MileStoneModel> mAddedMileStoneList;
    /**
     * mine stone data after processed
     */
    private ArrayList<SetVisionData> mSetVisionList;
    /**
     * view object
     */
    private SetVisionContract.View mVisionView;

    /**
     * Loadermanager for loading data asynchronous way
     */
    private LoaderManager mLoaderManager;
    /**
     * Loader provider for getting a loader to start data
     * data retrieval
     */
    private LoaderProvider mLoaderProvider;
    /**
     * repository for save the data
     */
    private UoCRepository mUoCRepository;
    /**
     * object for using microOrm mapping data to some ORM
     * entity
     */
    private MicroOrm mMicroOrm;
    /**
     * previous Complexity of mileStones
     */
    private int mPreviousComplexity = -1;
    /**
     * PPI data of the user
     */
    private PPIData mPpiData;
    /**
     * run time data
     */
    private RunTimeData mRunTimeData;

    /**
     * Initialise the View and the Loaders for connecting with database
     *
     * @param visionView     View object which will implements most of presenter method
     * @param loaderManager  LoaderManager Object
     * @param loaderProvider LoaderProvider Object
     * @param uoCRepository  UoCRepository Object for Database Interaction
     * @param microOrm       MicroOrm Object for binding resultset with data object
     */
    public SetVisionPresenter(@NonNull SetVisionContract.View visionView,
                              @NonNull LoaderManager loaderManager,
                              @NonNull LoaderProvider loaderProvider,
                              @NonNull UoCRepository uoCRepository,
                              @NonNull MicroOrm microOrm) {
        mVisionView = Preconditions.checkNotNull(visionView, "visionView cannot be null");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider,
                "loaderProvider cannot be null");
        mUoCRepository = Preconditions.checkNotNull(uoCRepository,
                "UoCRepository Object is NULL");
        mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null");

        // Called after every field is assigned, so the view only gets a presenter that is fully
        // set up.
        mVisionView.setPresenter(this);

        // Equals the number of loaders started for either PPI type.
        TOTAL_FEATURES = 2;
    }

    @Override
    public void start() {

    }

    /**
     * Initialize the MicroMilestones Loader with or without arguments
     *
     * @param productionStepId Identified for mileStones
     * @param ppiType          whether it is for vision data or sprint data
     * @param mRunTimeData     Run time data containing details of user
     */
    @Override
    public void loadMicroMilestones(int productionStepId, PPIData ppiType, RunTimeData mRunTimeData) {
        //Initializing the set vision data list
        mSetVisionList = Lists.newArrayList();
        mPpiData = ppiType;
        // Must be stored before any loader is created, because onCreateLoader reads mRunTimeData
        // to build its selection arguments.
        this.mRunTimeData = mRunTimeData;

        // These keys must match the ones read back in onCreateLoader. A changed key there reads
        // the Bundle default of 0.
        final Bundle bundle = new Bundle();
        bundle.putInt("productionStepId",
                productionStepId);
        bundle.putInt("ARG_PRODUCTION_PROCESS_ID",
                mRunTimeData.getSelectedProductionProcessId());
        bundle.putInt("KEY_ASSIGNED_TO_ID",
                mRunTimeData.getSelectedStakeHolderId());

        //Checks if loader is already initialized or not
        if (null != mLoaderManager.getLoader(ADDED_MICRO_MILESTONE_LOADER)) {
            // The full milestone list is only queried for scope. Sprint takes its candidates from
            // the added-milestone loader.
            if (ppiType.equals(PPIData.PPI_TYPE_SCOPE)) {
                mLoaderManager.restartLoader(MICRO_MILESTONE_LOADER,
                        bundle, this);
            }

            mLoaderManager.restartLoader(ADDED_MICRO_MILESTONE_LOADER, bundle, this);
            if (ppiType.equals(PPIData.PPI_TYPE_SPRINT)) {
                mLoaderManager.restartLoader(ADDED_SPRINT_MICRO_MILESTONE_LOADER,
                        bundle, this);
            }

        } else {
            if (ppiType.equals(PPIData.PPI_TYPE_SCOPE)) {
                mLoaderManager.initLoader(MICRO_MILESTONE_LOADER,
                        bundle, this);
            }
            mLoaderManager.initLoader(ADDED_MICRO_MILESTONE_LOADER,
                    bundle, this);
            if (ppiType.equals(PPIData.PPI_TYPE_SPRINT)) {
                mLoaderManager.initLoader(ADDED_SPRINT_MICRO_MILESTONE_LOADER,
                        bundle, this);

            }

        }
    }


    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        //Data required in bundle
        final int productionStepid = bundle.getInt("productionStepId");
        // Each case fills this with the values bound to the "?" placeholders of its selection.
        String[] selectionArgs;
        switch (loaderId) {
            case MICRO_MILESTONE_LOADER:
                selectionArgs = new String[]{
                        String.valueOf(productionStepid),
                        String.valueOf(productionStepid),
                        String.valueOf(mRunTimeData.getSelectedStakeHolderId())
                };
                return mLoaderProvider.createMicroMilestoneLoader(null,
                        "materialtransactivity.production_step_id = ?",
                        selectionArgs
                );
            case ADDED_MICRO_MILESTONE_LOADER:
                // Only the first instance id returned for the scope type is used, so the returned
                // array must hold at least one element.
                final long[] essentialGrouping = mUoCRepository.getPPInstanceId(String.valueOf(bundle.getInt("ARG_PRODUCTION_PROCESS_ID")),
                        String.valueOf(bundle.getInt("KEY_ASSIGNED_TO_ID")),
                        PPIData.PPI_TYPE_SCOPE);
                selectionArgs = new String[]{
                        String.valueOf(productionStepid),
                        String.valueOf(essentialGrouping[0])
                };

                return mLoaderProvider.createMicroMilestoneAddedLoader(MICRO_MILESTONE_COLUMN,
                        "materialtransactivity.production_step_id = ?" + " AND " +
                        "ppiactivitymapper.ppi_app_id = ?",
                        selectionArgs
                );
            case ADDED_SPRINT_MICRO_MILESTONE_LOADER:
                // Same query as the added-milestone loader, but keyed to the sprint instance
                // instead of the scope instance.
                final long[] essentialGroupingSCOPE = mUoCRepository.getPPInstanceId(String.valueOf(bundle.getInt("ARG_PRODUCTION_PROCESS_ID")),
                        String.valueOf(bundle.getInt("KEY_ASSIGNED_TO_ID")),
                        PPIData.PPI_TYPE_SPRINT);
                selectionArgs = new String[]{
                        String.valueOf(productionStepid),
                        String.valueOf(essentialGroupingSCOPE[0])
                };
                return mLoaderProvider.createMicroMilestoneAddedLoader(MICRO_MILESTONE_COLUMN,
                        "materialtransactivity.production_step_id = ?" + " AND " +
                        "ppiactivitymapper.ppi_app_id = ?",
                        selectionArgs
                );
            default:
                // Only the three loader ids declared above are supported.
                throw new IllegalArgumentException("Loader id is not correct");
        }

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor is ignored and does not advance the counter, so the view is not updated
        // for that load.
        if (cursor != null) {
            switch (loader.getId()) {
                case MICRO_MILESTONE_LOADER:
                    mMileStoneList = Lists.newArrayList(mMicroOrm.
                            listFromCursor(cursor, MileStoneModel.class));
                    mCurrentFeature++;
                    break;
                case ADDED_MICRO_MILESTONE_LOADER:
                    // In sprint mode this loader returns the milestones already added to the scope
                    // instance, and they become the candidate list. The sprint instance's own
                    // additions come from ADDED_SPRINT_MICRO_MILESTONE_LOADER.
                    if (mPpiData.equals(PPIData.PPI_TYPE_SPRINT)) {
                        mMileStoneList = Lists.newArrayList(mMicroOrm.
                                listFromCursor(cursor, MileStoneModel.class));
                    } else {
                        mAddedMileStoneList = Lists.newArrayList(mMicroOrm.
                                listFromCursor(cursor, MileStoneModel.class));
                    }

                    mCurrentFeature++;
                    break;
                case ADDED_SPRINT_MICRO_MILESTONE_LOADER:
                    mAddedMileStoneList = Lists.newArrayList(mMicroOrm.
                            listFromCursor(cursor, MileStoneModel.class));
                    mCurrentFeature++;

            }

            // Both PPI types start exactly two loaders (scope uses 1 and 2, sprint uses 2 and 3),
            // so a count of two means both lists are filled. The counter is cleared before
            // filtering so the next load starts counting from zero.
            if (mCurrentFeature == TOTAL_FEATURES) {
                mCurrentFeature = 0;
                // Scope and sprint are handled the same way once both lists are loaded.
                if (mPpiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                    filterData();
                    mVisionView.showMicroMilestones(mSetVisionList);
                } else {
                    filterData();
                    mVisionView.showMicroMilestones(mSetVisionList);
                }
            }
        }
    }

    /**
     * This method is called when all data successfully loaded .
     * This will process the assigned and unassigned data .
     */
    private void filterData() {
        // Holds the ids of milestones already added, for constant-time lookup while walking the
        // full list.
        final Set<Object> addedMileStones = new HashSet<>();
        for (MileStoneModel mileStoneModelTemp : mAddedMileStoneList) {
            addedMileStones.add(mileStoneModelTemp.getMaterialTransId());
        }
        int complexity;
        mPreviousComplexity = -1;
        for (MileStoneModel mileStoneModel : mMileStoneList) {
            //a missing complexity counts as level 0
            if (mileStoneModel.getComplexity() != null)
                complexity = mileStoneModel.getComplexity();
            else
                complexity = 0;
            // A header row is added whenever complexity differs from the item before it. Items of
            // one level share a header only when they are adjacent in the list.
            // mPreviousComplexity is reset at the start of each call.
            if (mPreviousComplexity != complexity) {
                //this is for showing header
                String complexityName = "Level " + complexity;
                mSetVisionList.add(new SetVisionData(complexityName));
                mPreviousComplexity = complexity;
            }
            // Matching is by material transaction id. Milestones are only ever marked added here,
            // never cleared.
            if (addedMileStones.contains(mileStoneModel.getMaterialTransId())) {
                mileStoneModel.setAdded(true);
            }
            mSetVisionList.add(new SetVisionData(mileStoneModel));
        }

    }

    /**
     * This method trigger when the user wants to save the data
     */

    public void submitSelectedMileStones() {
        mVisionView.submitMileStones();
    }

    /**
     *  This method final saves the data of new mile stone assigned
     */
    @Override
    public void saveMicroMilestone(Map<Integer, MileStoneModel> selctedMileStones, PPIData ppiData,
                                   RunTimeData mRunTimeData) {
        // A one-element array lets the anonymous insert callback store the new instance id. It
        // holds 0 until that callback runs.
        final long[] appPPId = {0};
        ContentValues ppInstanceValues = new ContentValues();
        ppInstanceValues.put("assigned_to_app_id", mRunTimeData.getSelectedStakeHolderAppId());
        ppInstanceValues.put("assigned_to", mRunTimeData.getSelectedStakeHolderId());
        ppInstanceValues.put("ppd_id", mRunTimeData.getSelectedProductionProcessId());
        // Scope instances end at DateUtils.nextYearDate(3) and sprint instances at
        // nextYearDate(1). Both start at the current time in epoch milliseconds.
        if (ppiData.equals(PPIData.PPI_TYPE_SCOPE)) {
            ppInstanceValues.put("ppi_type", "PROD_INSTANCE_CATEGORY.SCOPE");
            ppInstanceValues.put("actual_start_date_time", new Date().getTime());
            ppInstanceValues.put("actual_end_date_time",
                    DateUtils.nextYearDate(3).getTime());
        } else {
            ppInstanceValues.put("ppi_type", "PROD_INSTANCE_CATEGORY.SPRINT");
            ppInstanceValues.put("actual_start_date_time", new Date().getTime());
            ppInstanceValues.put("actual_end_date_time",
                    DateUtils.nextYearDate(1).getTime());
        }
        ppInstanceValues.put("supervisor_id", mRunTimeData.getLoggedInUserId());
        ppInstanceValues.put("work_node_id", mRunTimeData.getSelectedWorkNodeId());
        ppInstanceValues.put("status",
                "PROD_INSTANCE_STATUS.IN_PROGRESS");
        // The returned flag later decides whether the background work creates or updates the PPI.
        final boolean isCreate = mUoCRepository.savePPInstance(ppInstanceValues, new UoCDataSource.InsertDataCallBack() {
            @Override
            public void dataInserted(Object dataId) {
                appPPId[0] = (Long) dataId;
            }
        });

        // One mapper row is built for each selected milestone, all pointing at the instance id
        // held in appPPId[0] when the loop runs. The map keys are not used.
        Vector<ContentValues> benchMarkingValues = new Vector<>(selctedMileStones.size());
        for (Map.Entry<Integer, MileStoneModel> mileStone :
                selctedMileStones.entrySet()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("ppi_app_id", appPPId[0]);
            contentValues.put("production_step_id",
                    mileStone.getValue().getProductionStepId());
            contentValues.put("mta_trans_activity_id",
                    mileStone.getValue().getMaterialTransId());
            if (ppiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                contentValues.put("ppi_type", "PROD_INSTANCE_CATEGORY.SCOPE");
            } else {
                contentValues.put("ppi_type", "PROD_INSTANCE_CATEGORY.SPRINT");
            }
            benchMarkingValues.add(contentValues);
        }
        mUoCRepository.savePPInstanceMapperEntry(benchMarkingValues);

        // PPICRUD work runs on a separate thread, so saveMicroMilestone returns without waiting
        // for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PPICRUD ppicrud = new PPICRUD(mUoCRepository, new UoCDataSource.OperationCallback<Object>() {
                    @Override
                    public void onOperationSuccess(Object operation) {
                        Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
                    }

                    @Override
                    public void onOperationCreated(Operation operation) {
                        Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                        // Called from the background thread started above.
                        mVisionView.triggerManualSync();
                    }
                });
                if (isCreate) {
                    ppicrud.createPPI(appPPId[0], mRunTimeData.getSelectedWorkNodeId());
                } else {
                    ppicrud.updatePPI(appPPId[0],
                            mRunTimeData.getSelectedWorkNodeId(), new UoCDataSource.IntegratorCallback() {
                                @Override
                                public void onIntegratorResultNull(Operation integratorOp, Operation driverOp)
                                        throws PreconditionFailedException {
                                    Log.d(TAG, "onIntegratorResultNull: ");
                                }
                            });
                }

            }
        }).start();

        // Runs right after the thread is started, before the create or update has finished.
        mVisionView.finishActivity();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

}
