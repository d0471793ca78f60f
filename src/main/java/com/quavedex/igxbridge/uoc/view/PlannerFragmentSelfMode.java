/*
 * A reduced planner with no action strip and no user card. onCreateView creates and starts a
 * PlannerPresenter. When initializeView is called it ignores the action list and loads child
 * position 1 directly into contentFrame_planner through the activity's fragment manager. The
 * layout has no bound fields, so the ButterKnife binding and unbinding in this class cover no
 * views.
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
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.presenter.PlannerPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;

public class PlannerFragmentSelfMode extends Fragment implements NavigationContract.PlannerViewSelf,PlannerContract.PlannerViewSelf,
        ActionClickedListener {

    private static final String TAG = "PlannerFragmentSelfMode";
    Unbinder unbinder;
    private Context mContext;
    private NavigationContract.Presenter mPresenter;
    private ActionAdapter mActionAdapter;
    private PlannerPresenter mPresenterPlanner;

    public static PlannerFragmentSelfMode newInstance() {
        return new PlannerFragmentSelfMode();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_planner_self_mode, container, false);
        unbinder = ButterKnife.bind(this, root);

        mPresenterPlanner = new PlannerPresenter(this);
        mPresenterPlanner.start();

        return root;
    }


    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        // Stores the injected navigation presenter; a null argument throws immediately.
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void initializeView(ArrayList<ActionData> actionData) {
        // The actions are never displayed; position 1 is always the child shown.
        mPresenterPlanner.replaceChildFragment(1);
    }

    @Override
    public void replaceActionFragment(Fragment fragment) {
        ActivityUtils.replaceFragmentInActivity(getFragmentManager(),fragment,R.id.contentFrame_planner);
    }

    @Override
    public void onAdapterAttached() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCurrentItemChanged(@Nullable ActionAdapter.ViewHolder viewHolder, int position) {
        // Same null guard as the full planner: a null holder leaves the current child in place.
        if (viewHolder != null) {
            mPresenterPlanner.replaceChildFragment(position);
        }
    }
}
