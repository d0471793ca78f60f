/*
 * Loads, for one ppd id and stakeholder, a cursor of production steps with a count per ppi type,
 * and turns it into one PlanSprintModel per step for the sprint view. loadSprintThemes packs both
 * ids into a Bundle and starts or restarts loader 3 through the LoaderManager. onCreateLoader
 * turns that Bundle into selection arguments for a LoaderProvider query. onLoadFinished passes the
 * cursor through parseSprintData and mergeSprintMaps and hands the list to showPlanThemes. No
 * results are kept between loads: each finished cursor is parsed afresh into maps local to the
 * parse.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.PlanSprintModel;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter class for Planner.
 */

public class PlanPresenter implements PlannerContract.SprintPresenter, LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "PlanPresenter";

    private PlannerContract.SprintView mSprintView;

    private LoaderProvider mLoaderProvider;

    private LoaderManager mLoaderManager;


    /**
     * Bundle key shared by loadSprintThemes, which writes it, and onCreateLoader, which reads it
     * back.
     */
    private static final String ARG_STAKE_HOLDER_ID = "ARG_STAKE_HOLDER_ID";

    private static final String ARG_PPD_ID = "ARG_PPD_ID";

    /**
     * Loader id that loadSprintThemes, onCreateLoader and onLoadFinished all key on. A loader with
     * any other id is rejected by onCreateLoader and ignored by onLoadFinished.
     */
    private static final int SPRINT_THEME_LOADER = 3;



    /**
     * Projection read by position in parseSprintData: index 0 is the step id, 1 the step name, 2
     * the ppi type and 3 the aliased activity count. Reordering these entries changes what each
     * index holds.
     */
    private String[] SPRINT_THEME_COLUMN = {"ppiactivitymapper.production_step_id"
            , "productionstep.name"
            , "ppiactivitymapper.ppi_type"
            , "COUNT(ppiactivitymapper.mta_trans_activity_id) as Count"};


    /**
     * All three collaborators are required, and checkNotNull throws NullPointerException with the
     * given message if any is null.
     */
    public PlanPresenter(@NonNull PlannerContract.SprintView sprintView,
                            @NonNull LoaderManager loaderManager,
                            @NonNull LoaderProvider loaderProvider) {
        this.mSprintView = Preconditions.checkNotNull(sprintView, "sprintView cannot be null.");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");

        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
    }

    @Override
    public void loadSprintThemes(Integer ppdId, Integer stakeHolderId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PPD_ID, ppdId);
        bundle.putInt(ARG_STAKE_HOLDER_ID, stakeHolderId);
        Loader<Cursor> loader = mLoaderManager.getLoader(SPRINT_THEME_LOADER);
        if (loader == null) {
            mLoaderManager.initLoader(SPRINT_THEME_LOADER, bundle, this);
        } else {
            mLoaderManager.restartLoader(SPRINT_THEME_LOADER, bundle, this);
        }
    }




    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        int ppdId;
        String[] selectionArgs;
        switch (id) {
            case SPRINT_THEME_LOADER:
                ppdId = 0;
                // A missing key leaves the id at 0 rather than failing.
                if (args.containsKey(ARG_PPD_ID)) {
                    ppdId = args.getInt(ARG_PPD_ID);
                }
                // The order must match the placeholders: the stakeholder fills assigned_to, then
                // the ppd id fills ppd_id. For example, stakeholder 5 and ppd 12 give {"5", "12"},
                // and a missing stakeholder key becomes "0".
                selectionArgs = new String[] {String.valueOf(args.containsKey(ARG_STAKE_HOLDER_ID) ? args.getInt(ARG_STAKE_HOLDER_ID) : 0) , String.valueOf(ppdId)};
                loader = mLoaderProvider.createPlanThemeLoader(SPRINT_THEME_COLUMN,
                        "ppinstance.assigned_to = ? AND ppinstance.ppd_id = ? ",
                        selectionArgs);
                break;
            default:
                // Only loader 3 is built here, and any other id is treated as a caller error.
                throw new IllegalArgumentException("loader id is not correct.");
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor produces no view update, and cursors for other loader ids are ignored.
        if (data != null) {
            switch (loader.getId()) {
                case SPRINT_THEME_LOADER:
                    mSprintView.showPlanThemes(parseSprintData(data));
                    break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Folds rows into per-step counts. The first row for a step creates a two-slot array and
     * records the step name. That row's count goes in slot 1 if ppi_type is the scope category,
     * otherwise in slot 0. A later row for the same step overwrites only its own slot. Example:
     * rows (7, Design, PROD_INSTANCE_CATEGORY.SCOPE, 4) then (7, Design, another type, 9) give 7
     * -> [9, 4]. Any non-scope type counts as sprint, so two non-scope rows for one step keep only
     * the last count.
     */
    private List<PlanSprintModel> parseSprintData(Cursor cursor) {

        HashMap<Integer, String> productionNameHashMap = Maps.newHashMap();
        // Per production step: index 0 holds the sprint count, index 1 the scope count
        HashMap<Integer, Integer[]> productionStepHashMap = Maps.newHashMap();

        // moveToFirst returns false on an empty cursor, so no rows yield an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Integer productionStepId = cursor.getInt(0);
                String productionStepName = cursor.getString(1);
                String productionPartInstance = cursor.getString(2);
                Integer count = cursor.getInt(3);

                if (productionStepHashMap.containsKey(productionStepId)) {
                    Integer[] sprintAndScopeCount = productionStepHashMap.get(productionStepId);
                    if (productionPartInstance.equals("PROD_INSTANCE_CATEGORY.SCOPE")) {
                        sprintAndScopeCount[1] = count;
                        productionStepHashMap.put(productionStepId, sprintAndScopeCount);
                    } else {
                        sprintAndScopeCount[0] = count;
                        productionStepHashMap.put(productionStepId, sprintAndScopeCount);
                    }
                } else {
                    if (productionPartInstance.equals("PROD_INSTANCE_CATEGORY.SCOPE")) {
                        productionStepHashMap.put(productionStepId, new Integer[]{0, count});
                    } else {
                        productionStepHashMap.put(productionStepId, new Integer[]{count, 0});
                    }
                    // The name comes from the first row seen for a step; names on later rows for
                    // that step are not stored.
                    productionNameHashMap.put(productionStepId, productionStepName);
                }
            } while (cursor.moveToNext());
        }
        return mergeSprintMaps(productionNameHashMap, productionStepHashMap);
    }

    /**
     * Both maps get a key in the same branch of parseSprintData, so every name key has a count
     * array. The list follows HashMap iteration order, not cursor order. On an exception the error
     * is logged and reported to Crashlytics, and the models built so far are returned.
     */
    private List<PlanSprintModel> mergeSprintMaps(HashMap<Integer, String> productionNameHashMap, HashMap<Integer, Integer[]> productionStepHashMap) {
        List<PlanSprintModel> productionStepList = new ArrayList<>();

        try {
            for (Map.Entry<Integer, String> entry : productionNameHashMap.entrySet()) {
                PlanSprintModel productionStep = new PlanSprintModel();
                productionStep.setProductionStepId(entry.getKey());
                productionStep.setName(entry.getValue());
                productionStep.setScopeCount(productionStepHashMap.get(entry.getKey())[1]);
                productionStep.setSprintCount(productionStepHashMap.get(entry.getKey())[0]);
                productionStepList.add(productionStep);
            }
        } catch(Exception ex) {
            Log.e(TAG, "mergeSprintMaps: Exception while parsing", ex);
            Crashlytics.logException(new Exception("Exception while parsing cout of sprint and scope ", ex));
        }
        return productionStepList;
    }

    @Override
    public void start() {

    }
}
