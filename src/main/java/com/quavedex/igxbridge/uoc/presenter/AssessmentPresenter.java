/*
 * Drives an assessment screen through two cursor loaders. The first lists production processes and
 * their steps for a stakeholder. The second looks up assessment instances for one chosen step in
 * the current academic session. Each request packs its ids into a Bundle, onCreateLoader turns
 * them into selection arguments for LoaderProvider, and onLoadFinished hands the cursor back to
 * the view. loadAssessmentThemes is the only place that stores the Context, which later preference
 * reads use. The chosen step and click flag are kept in fields from request to callback, so the
 * view gets them back alongside the cursor.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

public class AssessmentPresenter implements PlannerContract.AssessmentPresenter,
        LoaderManager.LoaderCallbacks<Cursor>{


    /**
     * Loader ids local to mLoaderManager; onCreateLoader and onLoadFinished switch on them to tell
     * the two queries apart.
     */
    private static final int ASSESSMENT_THEME_LOADER = 1;
    private static final int ASSESSMENT_INSTANCE_LOADER = 2;
    private static final String TAG = AssessmentPresenter.class.getSimpleName();
    /**
     * Bundle keys shared by the load methods and onCreateLoader; both sides must use the same key
     * for each value.
     */
    private static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";
    private static final String ARG_STAKE_HOLDER_ID = "ARG_STAKE_HOLDER_ID";
    private static final String ARG_PPD_ID = "ARG_PPD_ID";
    private PlannerContract.AssessmentView mAssessmentView;
    private LoaderManager mLoaderManager;
    private LoaderProvider mLoaderProvider;
    /**
     * Set by checkAssessmentIsTakenForYear and dereferenced by loadAssessmentInstance, so it must
     * be set before that method runs.
     */
    private ProductionStepModel selectedProductionStep = null;
    private boolean isStepClicked = false;
    /**
     * Projection for the theme loader; it goes with a null selection, so only selectionArgs vary
     * per request.
     */
    private String[] ASSESSMENT_THEME_COLUMN = {"productionprocess.production_process_id",
            "productionprocess.name",
            "productionstep.production_step_id",
            "productionstep.name"
    };
    private UoCRepository mUoCRepository;
    /**
     * Projection for the assessment-instance loader, returning app-side and server-side instance
     * ids.
     */
    private String[] ASSESSMENT_ACADEMIC_COLUMN = {
            "assessmentinstanceassessee.assessment_instance_app_id",
            "assessmentinstanceassessee.assessment_instance_assess_id"
    };
    private static final String ARG_ASSESSMENT_ID = "ARG_ASSESSMENT_ID";
    private static final String ARG_CURRENT_ACADEMIC_SESSION = "ARG_CURRENT_ACADEMIC_SESSION";
    private static final String ARG_ASSESSMENT_ASSESSEE_ID = "ARG_ASSESSMENT_ASSESSEE_ID";
    private Context mContext;

    public AssessmentPresenter(@NonNull PlannerContract.AssessmentView assessmentView,
                               @NonNull LoaderManager loaderManager,
                               @NonNull UoCRepository uoCRepository,
                               @NonNull LoaderProvider loaderProvider) {
        mAssessmentView = Preconditions.checkNotNull(assessmentView, "assessmentView cannot be null.");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
        mUoCRepository = Preconditions.checkNotNull(uoCRepository, "uoCRepository cannot be null");
        // Registration comes after every field is assigned, so the view never holds a half-built
        // presenter.
        mAssessmentView.setPresenter(this);
    }


    @Override
    public void loadAssessmentThemes(int prodId, Integer ppdId, Integer sholderId, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PRODUCT_ID, prodId);
        // ppdId and sholderId are Integer and are unboxed here, so a null value throws
        // NullPointerException.
        bundle.putInt(ARG_STAKE_HOLDER_ID, sholderId);
        bundle.putInt(ARG_PPD_ID, ppdId);
        mContext = context;
        // An existing loader is restarted so it drops its old data and takes the new bundle;
        // initLoader on an existing id would keep its earlier arguments.
        Loader loader = mLoaderManager.getLoader(ASSESSMENT_THEME_LOADER);
        if (loader != null) {
            mLoaderManager.restartLoader(ASSESSMENT_THEME_LOADER, bundle, this);
        } else {
            mLoaderManager.initLoader(ASSESSMENT_THEME_LOADER, bundle, this);
        }
    }

    /**
     * A step without an assessment id skips the query and tells the view at once, with a null
     * cursor and flag 0. Otherwise the loader runs, and onLoadFinished reports with flag 1.
     */
    public void loadAssessmentInstance(String currentAcademicYear) {
        Bundle bundle = new Bundle();
        if (selectedProductionStep.getAssessment_id() == null) {
            mAssessmentView.getAssessmentInstance(selectedProductionStep, null, 0, isStepClicked);
        } else {
            bundle.putInt(ARG_ASSESSMENT_ID, selectedProductionStep.getAssessment_id());
            bundle.putString(ARG_CURRENT_ACADEMIC_SESSION, currentAcademicYear);
            bundle.putInt(ARG_ASSESSMENT_ASSESSEE_ID, selectedProductionStep.getAssessee_id());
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

    @Override
    public void checkAssessmentIsTakenForYear(ProductionStepModel productionStepModel, boolean isStepClicked) {
        selectedProductionStep = productionStepModel;
        this.isStepClicked = isStepClicked;
        // The session comes from preferences through the Context stored by loadAssessmentThemes.
        loadAssessmentInstance(PreferenceUtils.get(mContext,"currentAcademicYear",""));
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] projection;
        String selection;
        String[] selectionArgs;
        switch (id) {
            case ASSESSMENT_THEME_LOADER:
                int prodId = 0;
                int ppdId = 0;
                int sHolderId = 0;
                // Each key is optional; a missing id stays 0 in the selection arguments.
                if (args.containsKey(ARG_STAKE_HOLDER_ID)) {
                    sHolderId = args.getInt(ARG_STAKE_HOLDER_ID);
                }
                if (args.containsKey(ARG_PPD_ID)) {
                    ppdId = args.getInt(ARG_PPD_ID);
                }
                if (args.containsKey(ARG_PRODUCT_ID)) {
                    prodId = args.getInt(ARG_PRODUCT_ID);
                }
                // The preference is stored as text; Boolean.valueOf yields true only for "true" in
                // any letter case, so an unset preference means the complex query.
                Boolean isComplex = Boolean.valueOf(PreferenceUtils.get(mContext,"Journey.Assess.Complex","true"));
                if(isComplex){
                    // Order is fixed. The complex form is category constant, stakeholder id,
                    // process id, stakeholder id again. The simple form is stakeholder id, process
                    // id.
                    selectionArgs = new String[]{"PROD_INSTANCE_CATEGORY.SCOPE", String.valueOf(sHolderId), String.valueOf(ppdId),String.valueOf(sHolderId)};
                }else{
                    selectionArgs = new String[]{String.valueOf(sHolderId), String.valueOf(ppdId)};
                }

                return mLoaderProvider.createAssessmentThemeLoader(
                        ASSESSMENT_THEME_COLUMN,
                        null, selectionArgs);


            case ASSESSMENT_INSTANCE_LOADER:
                projection = ASSESSMENT_ACADEMIC_COLUMN;
                // The three placeholders are bound in order by the selectionArgs array built
                // below.
                selection = "assessmentinstance.assessment_id = ? AND " +
                        "assessmentinstance.academic_session = ? AND " +
                        "assessmentinstanceassessee.assessee_id = ? ";
                // Missing keys leave an empty string in that argument slot.
                String assessmentId = "";
                String currentAcademicYear = "";
                String assesseeId = "";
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
                        projection,
                        selection,
                        selectionArgs);
            default:
                // Any id other than the two above is rejected.
                throw new IllegalArgumentException("loader id is not correct");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor is ignored, and the view is not notified.
        if (data != null) {
            int loaderId = loader.getId();
            switch (loaderId) {
                case ASSESSMENT_THEME_LOADER:
                    mAssessmentView.showAssessmentThemes(data);
                    break;
                case ASSESSMENT_INSTANCE_LOADER:
                    // Flag 1 marks a delivered cursor, as opposed to the 0 sent when no assessment
                    // id exists.
                    mAssessmentView.getAssessmentInstance(selectedProductionStep, data, 1, isStepClicked);
                    break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
