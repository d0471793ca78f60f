/*
 * Loads three cursors through LoaderManager: production steps, micro-milestones with assessment
 * results, and micro-milestones already added to a scope instance. It then combines them into one
 * VisionData per step for the vision view. loadVisionThemes clears the cached lists and starts or
 * restarts all three loaders with one shared Bundle. onCreateLoader builds each query from that
 * Bundle, and onLoadFinished maps each cursor into its list field. Once all three lists are
 * non-null, filterData flags the milestones that are already added and sums the weights of the
 * remaining GREEN ones per step.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.VisionData;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chalup.microorm.MicroOrm;

public class VisionPresenter implements PlannerContract.VisionPresenter, LoaderManager.LoaderCallbacks<Cursor>{
    private NavigationContract.NavigationView mNavigationView;
    private PlannerContract.VisionView mVisionView;
    private LoaderManager mLoaderManager ;
    private LoaderProvider mLoaderProvider;
    private MicroOrm mMicroOrm;
    private List<MileStoneModel> mMileStoneList;
    private List<MileStoneModel> mAddedMileStoneList;
    private List<ProductionStepModel> mProductionStepList;
    private static final String ARG_STAKE_HOLDER_ID ="ARG_STAKE_HOLDER_ID";
    private static final String ARG_PPD_ID ="ARG_PPD_ID";
    private static final String ARG_PRODUCT_ID="ARG_PRODUCT_ID";
    private static final int VISION_THEME_LOADER=2;
    private static final int MICRO_MILESTONE_ASSESSMENT_RESULT_LOADER=4;
    private static final int  MICRO_MILESTONE_ADDED_LOADER=5;
    /**
     * Projection passed only to the added-milestone loader; the other two loaders pass null.
     */
    private final String[] MICRO_MILESTONE_COLUMN=new String[]{
            "materialtransactivity.material_trans_activity_id",
            "materialtransactivity.name",
            "materialtransactivity.effort",
            "materialtransactivity.complexity",
            "materialtransactivity.production_step_id"
    };


    /**
     * Each dependency is checked with Preconditions, which throws NullPointerException with the
     * given message, and the view is registered only after every check passes.
     */
    public VisionPresenter(@NonNull NavigationContract.NavigationView navigationView,
                           @NonNull PlannerContract.VisionView visionView,@NonNull LoaderManager loaderManager, @NonNull LoaderProvider loaderProvider,
                           @NonNull MicroOrm microOrm) {
        mNavigationView = Preconditions.checkNotNull(navigationView, "navigationView cannot be null.");
        mVisionView = Preconditions.checkNotNull(visionView, "visionView cannot be null.");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
        mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null.");
        mVisionView.setPresenter(this);

    }

    @Override
    public void loadVisionThemes(Integer ppdId,Integer stakeHolderId, Integer productId){
        final Bundle args=new Bundle();
        // Clearing this list, together with the two milestone lists cleared in
        // loadVisionWithAssessment, keeps filterData from running on results for the previous ids
        // until all three loaders deliver again.
        mProductionStepList = null;
        // putInt takes an int, so a null Integer id throws NullPointerException here while
        // unboxing.
        args.putInt(ARG_STAKE_HOLDER_ID,stakeHolderId);
        args.putInt(ARG_PPD_ID,ppdId);
        args.putInt(ARG_PRODUCT_ID,productId);
        loadVisionWithAssessment(args);
        Loader<Loader> loader = mLoaderManager.getLoader(VISION_THEME_LOADER);
        // initLoader is used only the first time; afterwards restartLoader is needed, because
        // initLoader on an existing loader keeps its old arguments and data.
        if (loader == null) {
            mLoaderManager.initLoader(VISION_THEME_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(VISION_THEME_LOADER, args, this);
        }


    }

    @Override
    public void loadVisionWithAssessment(final Bundle args){
        mMileStoneList = null;
        mAddedMileStoneList = null;
        Loader<Loader> loader = mLoaderManager.getLoader(MICRO_MILESTONE_ASSESSMENT_RESULT_LOADER);
        if (loader == null) {
            mLoaderManager.initLoader(MICRO_MILESTONE_ASSESSMENT_RESULT_LOADER, args, this);
        } else {
            mLoaderManager.restartLoader(MICRO_MILESTONE_ASSESSMENT_RESULT_LOADER, args, this);
        }
        Loader<Loader> loader1=mLoaderManager.getLoader(MICRO_MILESTONE_ADDED_LOADER);
        if(loader1==null){
            mLoaderManager.initLoader(MICRO_MILESTONE_ADDED_LOADER,args,this);
        }else {
            mLoaderManager.restartLoader(MICRO_MILESTONE_ADDED_LOADER,args,this);
        }
    }

    @Override
    public void showSnackbar(String message) {
        mNavigationView.showSnackBar(message);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any key missing from the Bundle falls back to 0, which is then bound as the string "0".
        Integer stackHolderId = 0;
        Integer productId=0;
        Integer ppdId=0;
        Loader<Cursor> visionLoader=null;
        switch (id){

            case MICRO_MILESTONE_ASSESSMENT_RESULT_LOADER:
                // Only the stakeholder id is read for this loader, and it is bound to the single
                // placeholder in the selection.
                stackHolderId = args.containsKey(ARG_STAKE_HOLDER_ID) ? args.getInt(ARG_STAKE_HOLDER_ID) : stackHolderId;
                String[] selectionArgs={String.valueOf(stackHolderId)};
                visionLoader = mLoaderProvider.createMicroMilestoneAssessmentResultLoader(null,
                        "materialtransactivity.production_step_id" + " = ?",
                        selectionArgs);
                break;
            case MICRO_MILESTONE_ADDED_LOADER:
                stackHolderId = args.containsKey(ARG_STAKE_HOLDER_ID) ? args.getInt(ARG_STAKE_HOLDER_ID) : stackHolderId;
                ppdId = args.containsKey(ARG_PPD_ID) ? args.getInt(ARG_PPD_ID) : ppdId;
                productId = args.containsKey(ARG_PRODUCT_ID) ? args.getInt(ARG_PRODUCT_ID) : productId;
                // Values bind in order to ppd_id, assigned_to and ppi_type; for example ppdId 7
                // and stakeholder 3 give {"7", "3", "PROD_INSTANCE_CATEGORY.SCOPE"}.
                String[] selectionArgs1={String.valueOf(ppdId) ,String.valueOf(stackHolderId),String.valueOf("PROD_INSTANCE_CATEGORY.SCOPE")};
                visionLoader = mLoaderProvider.createMicroMileStoneAddedForProductionProcess(MICRO_MILESTONE_COLUMN,
                        "ppinstance.ppd_id" + " = ? AND " + "ppinstance.assigned_to" + " = ? AND "+ "ppiactivitymapper.ppi_type" + " = ?",
                        selectionArgs1);
                break;
            case VISION_THEME_LOADER:
                stackHolderId = args.containsKey(ARG_STAKE_HOLDER_ID) ? args.getInt(ARG_STAKE_HOLDER_ID) : stackHolderId;
                ppdId = args.containsKey(ARG_PPD_ID) ? args.getInt(ARG_PPD_ID) : ppdId;
                productId = args.containsKey(ARG_PRODUCT_ID) ? args.getInt(ARG_PRODUCT_ID) : productId;
                // No selection string is given, so these four values, with the stakeholder id
                // repeated, are passed positionally for the provider to bind.
                String[] selectionArgs2={"PROD_INSTANCE_CATEGORY.SCOPE",String.valueOf(stackHolderId),String.valueOf(ppdId),String.valueOf(stackHolderId)};
                visionLoader=mLoaderProvider.createStepBenefitLoader(null,null,selectionArgs2);
                break;
            default:
                // Only the three ids defined above are accepted; any other id fails at creation.
                throw new IllegalArgumentException("loader id is not correct.");

        }
        return visionLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor is ignored.
        if(data!=null) {
            // Cursors from any other loader id match no case and leave every list unchanged.
            switch (loader.getId()) {
                case VISION_THEME_LOADER:
                    mProductionStepList = initializeStepList(data);
                    break;
                case MICRO_MILESTONE_ASSESSMENT_RESULT_LOADER:
                    // The mapped rows are copied into a new ArrayList so the field holds its own
                    // list.
                    mMileStoneList = Lists.newArrayList(mMicroOrm.listFromCursor(data, MileStoneModel.class));
                    break;
                case MICRO_MILESTONE_ADDED_LOADER:
                    mAddedMileStoneList = Lists.newArrayList(mMicroOrm.listFromCursor(data, MileStoneModel.class));
                    break;
            }
            // Combine only once all three lists are in. A later reload of any loader combines again
            // with the latest lists.
            if(mProductionStepList!=null && mMileStoneList!=null && mAddedMileStoneList!=null){
                filterData();
            }
        }
    }

    private List<ProductionStepModel> initializeStepList(Cursor cursor) {
        // A cursor with no rows gives an empty list, not null, so the step list still counts as
        // loaded and the view can receive an empty result.
        if (null != cursor && cursor.getCount() > 0) {
            MicroOrm microOrm = new MicroOrm();
            return microOrm.listFromCursor(cursor, ProductionStepModel.class);
        }
        return Lists.newArrayList();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void start() {

    }

    private void filterData(){
        // Collects the material trans ids of added milestones; duplicate ids collapse into one
        // entry.
        Set<Integer> uniqueAddedMicroMilestones=new HashSet<>();
        ArrayList<VisionData> modelList = Lists.newArrayList();
        for (MileStoneModel mileStoneModel:mAddedMileStoneList){
            uniqueAddedMicroMilestones.add(mileStoneModel.getMaterialTransId());
        }
        for (MileStoneModel mileStoneModel:mMileStoneList) {
            // The added flag is set on the MileStoneModel objects themselves, so it stays until a
            // reload replaces mMileStoneList.
            mileStoneModel.setAdded(uniqueAddedMicroMilestones.contains(mileStoneModel.getMaterialTransId()));
        }
        // Example: a step with GREEN weight 2 not added, GREEN weight 3 added and RED weight 1
        // gets a sum of 2.
        for(ProductionStepModel productionStep:mProductionStepList){
            VisionData visionData=new VisionData();
            visionData.setProductionStep(productionStep);
            float individualSum=0;
            for (MileStoneModel mm: mMileStoneList){
                // Null milestones are skipped, but each step id and each milestone's assessment
                // result must be non-null, or equals and equalsIgnoreCase throw
                // NullPointerException.
                if(mm!=null)
                    if( productionStep.getProductionStepId().equals(mm.getProductionStepId())){
                        if(mm.getAssessmentResult().equalsIgnoreCase("GREEN")&& !mm.isAdded())
                            individualSum+=mm.getWeight();
                    }
            }
            visionData.setSumOfUnselectedGreenMM(individualSum);
            modelList.add(visionData);
        }
        // The view gets one entry per step in cursor order, including steps whose sum is 0.
        mVisionView.showVisionThemes(modelList);
    }
}
