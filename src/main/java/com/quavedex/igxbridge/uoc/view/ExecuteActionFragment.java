/*
 * Shows the list of execution items for the selected stakeholder, and opens the next screen for
 * one of them once an assessment check passes. onCreateView builds an ExecuteActionPresenter
 * around the fragment's loader manager. Each onResume asks it to load data, using a bundle that
 * createArguments makes from runtime data and the self-mode preference. The presenter answers
 * through showExecutionData, setPPInstanceAppId and returnProductionStepList. A click looks up the
 * item's production step and asks the presenter to check the assessment; its answer in
 * getAssessmentInstance either starts SubActivity or shows a dialog leading to the planner. Clicks
 * rely on returnProductionStepList having been called first.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.ExecutionAdapter;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.AssessmentInstanceModel;
import com.quavedex.igxbridge.uoc.data.ExecutionData;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.MTAModel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.ExecuteActionPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.OrmUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.MicroOrm;

public class ExecuteActionFragment extends Fragment implements ExecutionContract.ExecuteActionView
        , ItemClickedListener<MTAModel> {

    /**
     * Assigned by ExecuteActionFragment_ViewBinding when onCreateView binds the layout, and set
     * back to null in onDestroyView.
     */
    @BindView(R.id.rv_execute_analyze)
    RecyclerView mRvExecuteAction;
    @BindView(R.id.text_view_data_not_avail)
    TextView noDataTextView;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls it to release the bound
     * views.
     */
    Unbinder unbinder;

    /**
     * The host activity captured in onAttach; it is used for the loader provider, the repository,
     * runtime data and the list's layout manager.
     */
    private Context mContext;
    private ExecutionContract.ExecuteActionPresenter mPresenter;
    private ExecutionAdapter mAdapter;
    /**
     * Production instance app ID supplied by the presenter and passed on as an extra in goToNext;
     * it stays 0 until setPPInstanceAppId runs.
     */
    private long mPPInstanceAppId;

    /**
     * Steps supplied by returnProductionStepList; onItemClicked matches clicked items against
     * them.
     */
    List<ProductionStepModel> productionStepModelList;

    public ExecuteActionFragment() {
        // Required empty public constructor
    }

    public static ExecuteActionFragment newInstance() {
        return new ExecuteActionFragment();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_execute_action, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The presenter is built on every view creation, so mPresenter is already non-null when
        // setPresenter runs, and that method then leaves it unchanged.
        LoaderProvider loaderProvider = new LoaderProvider(mContext);
        MicroOrm microOrm = OrmUtils.newMicroOrm();
        mPresenter = new ExecuteActionPresenter(this, getLoaderManager(),
                loaderProvider, Injection.provideUocRepository(mContext), microOrm);

        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The adapter starts without data; showExecutionData fills it later through swapData.
        mAdapter = new ExecutionAdapter(null);
        mAdapter.setOnItemClickedListener(this);
        mRvExecuteAction.setAdapter(mAdapter);
        mRvExecuteAction.setLayoutManager(new LinearLayoutManager(mContext));
        mRvExecuteAction.setNestedScrollingEnabled(false);
    }

    /**
     * Builds the load arguments: process and stakeholder IDs from the stored runtime data, plus an
     * instance category taken from the self-mode preference. Example: a stored value of "true" in
     * any case gives "PROD_INSTANCE_CATEGORY.SCOPE". A missing key defaults to "false" and, like
     * any other value, gives "PROD_INSTANCE_CATEGORY.SPRINT".
     */
    private Bundle createArguments(){
        Bundle args = new Bundle();
        RunTimeData runTimeData = AppUtils.getRunTimeData(mContext);

        args.putInt(ExecuteFragment.ARG_PRODUCTION_PROCESS_ID, runTimeData.getSelectedProductionProcessId());
        args.putInt(ExecuteFragment.ARG_ASSIGNED_TO_ID, runTimeData.getSelectedStakeHolderId());

        Boolean isSelfMode = Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.ExecuteMode.Self", "false"));
        if (isSelfMode){
            args.putString(ExecuteFragment.ARG_PP_INSTANCE_CATEGORY, "PROD_INSTANCE_CATEGORY.SCOPE");
        } else {
            args.putString(ExecuteFragment.ARG_PP_INSTANCE_CATEGORY, "PROD_INSTANCE_CATEGORY.SPRINT");
        }

        return args;
    }

    @Override
    public void onResume() {
        // Loads again on every resume, including after returning from SubActivity, with arguments
        // rebuilt from the current runtime data.
        super.onResume();
        mPresenter.loadExecuteActionData(createArguments(), getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(ExecutionContract.ExecuteActionPresenter presenter) {
        // Keeps only the first presenter; checkNotNull throws NullPointerException only when no
        // presenter is set yet and the argument is null.
        if (mPresenter == null) {
            mPresenter = Preconditions.checkNotNull(presenter);
        }
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void showExecutionData(ArrayList<ExecutionData> data) {
        // On null or empty data the empty-state text is shown and the adapter is emptied.
        if (data == null || data.isEmpty()) {
            noDataTextView.setVisibility(View.VISIBLE);
            // A null list is replaced by an empty one, so the adapter always receives a list.
            mAdapter.swapData(data == null ? new ArrayList<ExecutionData>() : data);
        } else {
            noDataTextView.setVisibility(View.GONE);
            mAdapter.swapData(data);
        }
    }

    /**
     * callback interface implementation of ExecutionAdapter.
     * responsible to handle the click of execution view
     */
    @Override
    public void onItemClicked(MTAModel executionData, ItemClickedType viewButtonType) {
        // Linear search, compared with equals, for the first step whose ID matches the clicked
        // item's step ID. If none matches, the click does nothing; otherwise the presenter's reply
        // arrives in getAssessmentInstance.
        for (int i = 0; i < productionStepModelList.size(); i++) {
            if (executionData.getProductionStepId().equals(productionStepModelList.get(i).getProductionStepId())) {
                mPresenter.checkAssessmentIsTakenForYear(productionStepModelList.get(i), executionData);
                break;
            }
        }
    }

    @Override
    public void getAssessmentInstance(MTAModel executionData, ProductionStepModel productionStepModel, Cursor data, int count) {
        // A count of 0 goes straight to the dialog. Otherwise the cursor rows are mapped to
        // AssessmentInstanceModel, and at least one mapped row opens the next screen. Example:
        // count 2 with two mapped rows calls goToNext; count 2 with no mapped rows shows the
        // dialog.
        if (count == 0) {
            showDialogToGotOPreAssessment();
        } else if (Lists.newArrayList(new MicroOrm().listFromCursor(data, AssessmentInstanceModel.class)).size() > 0) {
            goToNext(executionData);
        } else {
            showDialogToGotOPreAssessment();
        }
    }

    private void goToNext(MTAModel executionData){
        // Extras name the clicked activity and its step, plus the instance app ID the presenter
        // supplied; the step and instance keys reuse ExecuteFragment's constants.
        Intent intent = new Intent();
        intent.putExtra("materialTransActivityId", executionData.getMaterialTransActivityId());
        intent.putExtra("materialTransActivityName", executionData.getName());
        intent.putExtra(ExecuteFragment.ARG_PRODUCTION_STEP_ID, executionData.getProductionStepId());
        intent.putExtra(ExecuteFragment.ARG_PRODUCTION_INSTANCE_APP_ID, mPPInstanceAppId);
        intent.setClass(mContext, SubActivity.class);

        startActivity(intent);
    }

    @Override
    public void setPPInstanceAppId(long ppInstanceAppId) {
        mPPInstanceAppId = ppInstanceAppId;
    }

    @Override
    public void returnProductionStepList(List<ProductionStepModel> productionStepModelList) {
        this.productionStepModelList = productionStepModelList;
    }

    /**
     * The message is the assessment string plus a space and the academic-year label from
     * preferences, which is empty when unset. Pressing Ok cancels the dialog and then calls
     * gotoPlanner, so the host activity must be a NavigationActivity or the cast throws
     * ClassCastException.
     */
    private void showDialogToGotOPreAssessment() {
        String temp = PreferenceUtils.get(getActivity(), "currentAcademicYearLabel", "");

        String message = getActivity().getResources().getString(R.string.assessment_take_message) + " " + temp;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        // Because the dialog is cancelable, the back key also closes it, and that path does not go
        // to the planner.
        builder.setCancelable(true);
        builder.setNegativeButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        ((NavigationActivity) getActivity()).gotoPlanner();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }


}
