/*
 * Lists the production steps of the selected product as cards in a two-column grid and opens
 * TakeAssessmentActivity for a tapped step. Loading starts in onResume. When steps arrive,
 * showAssessmentThemes checks each step in turn through the presenter with isEditable false.
 * updateEditCondition records whether an assessment exists for that step, then requests the next
 * one, and swaps the finished list into the adapter after the last. A tap runs the same check with
 * isEditable true, and getAssessmentInstance then opens the step, editable only if no instance was
 * found.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.AssessmentAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.AssessmentInstanceModel;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.AssessmentPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.MicroOrm;

public class AssessmentFragment extends Fragment implements PlannerContract.AssessmentView,ItemClickedListener<ProductionStepModel>
{

    /**
     * These are the intent extra keys that goToAssessment uses when launching
     * TakeAssessmentActivity.
     */
    public static final String PRODUCTION_STEP_NAME = "PRODUCTION_STEP_NAME";
    public static final String PRODUCTION_STEP_ID = "ARG_PRODUCTION_STEP_ID";
    public static final String ASSESSMENT_ID = "ARG_ASSESSMENT_ID";
    public static final String ASSESSMENT_INSTANCE_ID = "ARG_ASSESSMENT_INSTANCE_ID";
    public static final String ASSESSEE_ID = "ARG_ASSESSEE_ID";
    public static final String IS_EDITABLE = "IS_EDITABLE";
    public static final String ASSESSMENT_INSTANCE_APP_ID = "AI_APP_ID";
    @BindView(R.id.rv_assessment)
    RecyclerView mRvAssessment;
    Unbinder unbinder;
    private AssessmentAdapter mAdapter;
    private Context mContext;
    private PlannerContract.AssessmentPresenter mPresenter;
    /**
     * State for the step-by-step check. maxStepCount is the step total, tempMaxStepCount is the
     * number of steps not yet requested, and posStep is the index of the step whose result is
     * awaited.
     */
    private int maxStepCount = 0;
    private int tempMaxStepCount = 0;
    private int posStep = 0;
    private List<ProductionStepModel> productionStepModelList = new ArrayList<>();


    public AssessmentFragment()
    {
    }

    public static AssessmentFragment newInstance()
    {
        return new AssessmentFragment();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Stored at attach so the LoaderProvider, the adapter and intents can use the activity as
        // context.
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_assessment, container, false);
        unbinder = ButterKnife.bind(this, root);

        LoaderProvider loaderProvider = new LoaderProvider(mContext);

        // This is set before any setPresenter call, and setPresenter only assigns when the field
        // is empty, so it never replaces this instance.
        mPresenter = new AssessmentPresenter(this, getLoaderManager(), Injection.provideUocRepository(getActivity()), loaderProvider);

        return root;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts from the empty list field; real rows arrive later through swapCursor.
        mAdapter = new AssessmentAdapter(productionStepModelList, new MicroOrm(), null, mContext, this);
        mRvAssessment.setAdapter(mAdapter);
        mRvAssessment.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvAssessment.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickedListener(this);
    }


    @Override
    public void setPresenter(PlannerContract.AssessmentPresenter presenter)
    {
        if (mPresenter == null)
        {
            mPresenter = Preconditions.checkNotNull(presenter);
        }
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @OnClick(R.id.btn_set_vision)
    public void onViewClicked()
    {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showAssessmentThemes(Cursor cursor)
    {
        mAdapter.swapCursor(cursor);
        // A fresh list replaces the old one, so flags set during an earlier pass are discarded.
        productionStepModelList = Lists.newArrayList(new MicroOrm().listFromCursor(cursor, ProductionStepModel.class));

        maxStepCount = productionStepModelList.size();
        tempMaxStepCount = maxStepCount;

        if (productionStepModelList.size()>0)
        {
            // posStep is always 0 here. For 3 steps, maxStepCount and tempMaxStepCount are both 3,
            // so posStep is 0 and tempMaxStepCount drops to 2.
            posStep = maxStepCount-tempMaxStepCount;
            tempMaxStepCount--;
            handleProductionStepClick(productionStepModelList.get(posStep),false);
        }

    }

    @Override
    public void getAssessmentInstance(ProductionStepModel stepModel, Cursor cursor, int count, boolean isEditable)
    {
        // On a tap (editable), the step is opened. Otherwise the result only advances the
        // step-by-step check.
        if (isEditable)
        {
            if (count==0)
            {
                goToAssessment(stepModel,true);
            }
            else
            {
                List<AssessmentInstanceModel> instanceModels = Lists.newArrayList(
                        new MicroOrm().listFromCursor(cursor, AssessmentInstanceModel.class));

                // An existing instance opens the step read-only. No instance, whether from a zero
                // count or an empty list, opens it editable.
                if (instanceModels.size()>0)
                {
                    goToAssessment(stepModel,false);
                }
                else
                {
                    goToAssessment(stepModel,true);
                }
            }

        }
        else
        {
            updateEditCondition(stepModel, cursor, count);
        }
    }


    /**
     * Flags the entry at posStep, not the passed model, so only one check can be outstanding while
     * the steps are being checked.
     */
    private void updateEditCondition(ProductionStepModel updateStepModel, Cursor cursor, int count)
    {

        if (count==0)
        {
            productionStepModelList.get(posStep).setAssessmentTakenForCurrentYear(false);
        }
        else
        {
            List<AssessmentInstanceModel> instanceModels = Lists.newArrayList(
                    new MicroOrm().listFromCursor(cursor, AssessmentInstanceModel.class));

            if (instanceModels.size()>0)
            {
                productionStepModelList.get(posStep).setAssessmentTakenForCurrentYear(true);
            }
            else
            {
                productionStepModelList.get(posStep).setAssessmentTakenForCurrentYear(false);
            }
        }

        // Continuing the 3-step example: successive results leave tempMaxStepCount at 1 and then 0
        // while requesting indexes 1 and 2. The result after that ends the pass, and the list with
        // its flags replaces the adapter data.
        if (tempMaxStepCount<=0)
        {
            mAdapter.swapCursor(productionStepModelList);
        }
        else
        {
            posStep = maxStepCount-tempMaxStepCount;

            tempMaxStepCount--;
            handleProductionStepClick(productionStepModelList.get(posStep),false);
        }



    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This runs on every resume, so returning from an assessment reloads the steps and
        // restarts the check. A missing product id falls back to 0.
        int productId = PreferenceUtils.get(mContext, "SelectedProductId", 0);
        mPresenter.loadAssessmentThemes(productId, AppUtils.getRunTimeData(mContext).getSelectedProductionProcessId(),
                AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId(),
                mContext);

    }

    @Override
    public void onItemClicked(ProductionStepModel data, ItemClickedType itemClickedType)
    {
        // A tap always asks for an editable check, which ends in goToAssessment rather than in the
        // step-by-step update.
        handleProductionStepClick(data, true);
    }

    private boolean getEditableStatus(ProductionStepModel model)
    {
        // Returns true only when the percentage is "NA" in any letter case; a null percentage
        // throws here.
        if (!model.getAssessmentPercentage().equalsIgnoreCase("NA"))
        {
            return false;
        }
        return true;
    }

    public void handleProductionStepClick(ProductionStepModel pStepModel,boolean isEditable)
    {
        // isEditable decides the later branch in getAssessmentInstance: false updates the
        // step-by-step check, true opens the step.
        mPresenter.checkAssessmentIsTakenForYear(pStepModel,isEditable);
    }

    private void goToAssessment(ProductionStepModel stepModel,boolean isEditable)
    {
        // Passes the step's ids and the chosen editability as extras under the keys declared at
        // the top.
        Intent intent = new Intent(mContext, TakeAssessmentActivity.class);
        intent.putExtra(PRODUCTION_STEP_NAME,stepModel.getName());
        intent.putExtra(PRODUCTION_STEP_ID,stepModel.getProductionStepId());
        intent.putExtra(ASSESSMENT_ID,stepModel.getAssessment_id());
        intent.putExtra(ASSESSMENT_INSTANCE_ID,stepModel.getAssessment_instance_id());
        intent.putExtra(ASSESSEE_ID,stepModel.getAssessee_id());
        intent.putExtra(IS_EDITABLE,isEditable);
        intent.putExtra(ASSESSMENT_INSTANCE_APP_ID,stepModel.getAssessment_instance_app_id());

        startActivity(intent);
    }

}
