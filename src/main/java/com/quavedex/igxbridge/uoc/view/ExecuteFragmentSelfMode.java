/*
 * Self-mode variant of the execute screen, with no stakeholder card or action list. onCreateView
 * creates and starts an ExecutionPresenter. initializeView always asks it for the child of action
 * 0, and replaceActionFragment places that child in contentFrame_planner through the host
 * activity's fragment manager. The argument keys repeat ExecuteFragment's constants with the same
 * values.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.ActionAdapter;
import com.quavedex.igxbridge.uoc.contract.ActionClickedListener;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.presenter.ExecutionPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;

public class ExecuteFragmentSelfMode extends Fragment implements
        NavigationContract.ExecuteViewSelf, ActionClickedListener, ExecutionContract.ExecutionViewSelf{

    /**
     * Same strings as in ExecuteFragment, whose constants ExecuteActionFragment reads, so both
     * sets must stay equal for bundles and extras to match.
     */
    public static final String ARG_PRODUCTION_PROCESS_ID = "ARG_PRODUCTION_PROCESS_ID";
    public static final String ARG_ASSIGNED_TO_ID = "KEY_ASSIGNED_TO_ID";
    public static final String ARG_PRODUCTION_STEP_ID = "ARG_PRODUCTION_STEP_ID";
    public static final String ARG_PP_INSTANCE_CATEGORY = "ARG_PP_INSTANCE_CATEGORY";
    public static final String ARG_PRODUCTION_INSTANCE_APP_ID = "KEY_PRODUCTION_INSTANCE_APP_ID";

    private Unbinder unbinder;

    private Context mContext;
    private ExecutionPresenter mExecutionPresenter;
    private NavigationContract.Presenter mPresenter;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public static ExecuteFragmentSelfMode newInstance() {
        return new ExecuteFragmentSelfMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_execute_self_mode, container, false);
        unbinder = ButterKnife.bind(this, v);

        mExecutionPresenter = new ExecutionPresenter(this);
        mExecutionPresenter.start();

        return v;
    }

    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        // Keeps the navigation presenter; checkNotNull throws NullPointerException on null.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initializeView(ArrayList<ActionData> data) {
        // The action data is ignored, and index 0 is always shown.
        mExecutionPresenter.replaceChildFragment(0);

    }

    @Override
    public void replaceActionFragment(Fragment fragment) {
        ActivityUtils.replaceFragmentInActivity(getFragmentManager(),
                fragment, R.id.contentFrame_planner);
    }

    @Override
    public void onCurrentItemChanged(@Nullable ActionAdapter.ViewHolder viewHolder,
                                     int adapterPosition) {
        // A null holder is ignored; otherwise the position picks the child fragment.
        if (viewHolder != null){
            mExecutionPresenter.replaceChildFragment(adapterPosition);
        }
    }

    @Override
    public void onAdapterAttached() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save any state
    }

}
