/*
 * Builds the fixed list of analysis topics for the analyse view and runs a loader query for the
 * production steps of one production process. The constructor rejects null collaborators and
 * registers itself with the view. loadAnalyseTopics pushes seven title and page-path pairs to the
 * view synchronously. loadAnalyseData starts or restarts loader 1: onCreateLoader builds the
 * production step query from the Bundle, and onLoadFinished maps the returned rows into
 * mProductionStepList.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.data.AnalyseData;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;

import java.util.ArrayList;

import org.chalup.microorm.MicroOrm;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class AnalysePresenter implements ExecutionContract.AnalysePresenter , LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The one loader id this presenter handles; onCreateLoader throws for any other id, and
     * onLoadFinished ignores other ids.
     */
    private final static int ANALYSE_LOADER = 1;
    /**
     * Relative page paths, each paired with a display title in loadAnalyseTopics to form one
     * AnalyseData entry.
     */
    private static  final String PATH_FELLOW_EMOTIONS = "web/pages/FellowEmotionsWave.html";
    private static  final String PATH_SCHOOL_EFFORT = "web/pages/SchoolEffort.html";
    private static  final String PATH_SCHOOL_TASKS = "web/pages/SchoolTasks.html";
    private static  final String PATH_SCHOOL_TASKS_VS_EFFORT = "web/pages/SchoolTasksVsEffort.html";
    private static  final String PATH_STAKE_HOLDER_INVOLVEMENT = "web/pages/StakeholderInvolvementWave.html";
    private static  final String PATH_CONTRIBUTOR = "web/pages/Contributor.html";
    private static  final String PATH_REQUESTED_CONTRIBUTION= "web/pages/RequestedContributor.html";

    /**
     * Table-qualified columns for the production step query; MicroOrm maps the resulting rows onto
     * ProductionStepModel in onLoadFinished.
     */
    private final String[] PRODUCTION_STEP_COLUMNS = {
            "productionstep.production_process_id",
            "productionstep.production_step_id",
            "productionstep.name"
    };

    private LoaderManager mLoaderManager;

    private ExecutionContract.AnalyseView mAnalyseView;

    private MicroOrm mMicroOrm;

    private LoaderProvider mLoaderProvider;

    /**
     * Null until the first load finishes, then replaced by a new list on every finished load.
     */
    private ArrayList<ProductionStepModel> mProductionStepList;

    public AnalysePresenter(@NonNull ExecutionContract.AnalyseView analyseView,
                    @NonNull LoaderManager loaderManager,
                    @NonNull LoaderProvider loaderProvider,
                    @NonNull MicroOrm microOrm) {

        // checkNotNull throws NullPointerException with the given message, so a missing
        // collaborator fails here at construction rather than at first use.
        mAnalyseView = Preconditions.checkNotNull(analyseView, "analyseView cannot be null.");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
        mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null.");

        // Hands this presenter back to the view, so constructing the presenter is enough to wire
        // both sides.
        mAnalyseView.setPresenter(this);

    }

    @Override
    public void loadAnalyseTopics() {
        AnalyseData fellowEmotions =
                new AnalyseData("Fellow Emotions", PATH_FELLOW_EMOTIONS);
        AnalyseData schoolEffort =
                new AnalyseData("School Effort", PATH_SCHOOL_EFFORT);
        AnalyseData schoolTasks =
                new AnalyseData("School Tasks", PATH_SCHOOL_TASKS);
        AnalyseData schoolTasksVSEffort =
                new AnalyseData("School Tasks vs. Effort", PATH_SCHOOL_TASKS_VS_EFFORT);
        AnalyseData stakeHolderInvolve =
                new AnalyseData("Stakeholder Involvement", PATH_STAKE_HOLDER_INVOLVEMENT);
        AnalyseData contributor =
                new AnalyseData("Contributed Journey", PATH_CONTRIBUTOR);
        AnalyseData requestedContribution =
                new AnalyseData("Requested Contribution Journey", PATH_REQUESTED_CONTRIBUTION);

       // The add order below is the order the view receives the topics, from Fellow Emotions first
       // to Requested Contribution Journey last; a new list is built on each call.
       ArrayList<AnalyseData> analyseData = new ArrayList<AnalyseData>();
        analyseData.add(fellowEmotions);
        analyseData.add(schoolEffort);
        analyseData.add(schoolTasks);
        analyseData.add(schoolTasksVSEffort);
        analyseData.add(stakeHolderInvolve);
        analyseData.add(contributor);
        analyseData.add(requestedContribution);
        mAnalyseView.showAnalyseData(analyseData);
    }

    @Override
    public void loadAnalyseData(Bundle args) {
        // With no loader under id 1 yet, initLoader creates one. Otherwise restartLoader replaces
        // it, so a new production process id runs a fresh query; initLoader would keep the
        // existing loader and its earlier arguments.
        if (mLoaderManager.<Cursor>getLoader(ANALYSE_LOADER) == null) {
            mLoaderManager.initLoader(ANALYSE_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(ANALYSE_LOADER, args, this);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        if (id != ANALYSE_LOADER) {
            throw new IllegalArgumentException("loader id is not correct.");
        }

        // The selection has a single placeholder; when the Bundle lacks the key, selectionArgs
        // stays null and the placeholder gets no value. args itself must be non-null, because
        // containsKey is called on it directly.
        String selection = "productionstep.production_process_id = ?";
        String[] selectionArgs = null;

        if(args.containsKey("ARG_PRODUCTION_PROCESS_ID")) {
            // The int id is bound as text, so an id of 12 becomes the argument "12".
            selectionArgs = new String[] { String.valueOf(
                    args.getInt("ARG_PRODUCTION_PROCESS_ID")) };
        }

        return mLoaderProvider.createProductionStepLoader(PRODUCTION_STEP_COLUMNS, selection, selectionArgs);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case ANALYSE_LOADER:
                // Each cursor row becomes one ProductionStepModel, and Lists.newArrayList copies
                // the result into an ArrayList that matches the field type.
                mProductionStepList = Lists.newArrayList(
                        mMicroOrm.listFromCursor(data, ProductionStepModel.class));

                break;

        }
    }

    /**
     * Nothing is cleared here, so mProductionStepList keeps the rows from the last finished load.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
