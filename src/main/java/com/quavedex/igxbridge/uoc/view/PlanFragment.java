/*
 * Shows a vertical list of sprint-plan items and opens the vision-setting screen for the one the
 * user taps. onAttach stores the context, and onCreateView needs it to build the LoaderProvider
 * and the PlanPresenter. onViewCreated attaches an adapter that starts with no data. Each onResume
 * asks the presenter to load themes for the production process and stakeholder currently held in
 * runtime data. The presenter passes its results back through showPlanThemes, which swaps them
 * into the adapter.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.PlanAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.PlanSprintModel;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.PlanPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.List;

public class PlanFragment extends Fragment implements PlannerContract.SprintView, ItemClickedListener<PlanSprintModel> {


    private static final String TAG = "PlanFragment";
    @BindView(R.id.rv_plan)
    RecyclerView mRvPlan;
    /**
     * Null until onAttach runs; onCreateView and onResume depend on it being set.
     */
    private Context mContext;
    /**
     * Assigned in onCreateView, so it is non-null from then on.
     */
    private PlannerContract.SprintPresenter mPresenter;
    private PlanAdapter mAdapter;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_plan, container, false);
        unbinder = ButterKnife.bind(this, root);
        final LoaderProvider loaderProvider = new LoaderProvider(mContext);
        // Once this assignment runs, mPresenter is non-null, so any later setPresenter call leaves
        // this instance in place.
        mPresenter = new PlanPresenter(this,getLoaderManager(),loaderProvider);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter begins empty and is filled only when showPlanThemes delivers data.
        mAdapter = new PlanAdapter(null);
        mAdapter.setOnItemClickedListener(this);
        mRvPlan.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvPlan.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so scroll gestures on the list are not passed to a
        // nested-scrolling parent.
        mRvPlan.setNestedScrollingEnabled(false);

    }

    @Override
    public void setPresenter(PlannerContract.SprintPresenter presenter) {
        // The first non-null presenter wins. checkNotNull throws only while no presenter has been
        // stored, so a null passed later is silently ignored.
        if (null == mPresenter) {
            this.mPresenter = Preconditions.checkNotNull(presenter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from SetVisionActivity, so the list is
        // reloaded with the ids in runtime data at that moment.
        mPresenter.loadSprintThemes(AppUtils.getRunTimeData(mContext).getSelectedProductionProcessId(),
                AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId());
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call mRvPlan is null, so nothing may touch the list until the view is created
        // again.
        unbinder.unbind();
    }

    @Override
    public void showPlanThemes(List<PlanSprintModel> data) {

        // Replaces the adapter's whole data set with the presenter's list.
        mAdapter.swapCursor(data);
    }

    @Override
    public void onItemClicked(PlanSprintModel item, ItemClickedType type) {
        // The click type is ignored: every tap opens SetVisionActivity, passing the item's step id
        // and name and marking the PPI type as sprint.
        Intent visionIntent = new Intent(getActivity().getApplicationContext(), SetVisionActivity.class);
        visionIntent.putExtra("productionStepId",item.getProductionStepId());
        visionIntent.putExtra("production_step_name",item.getName());
        visionIntent.putExtra("ppiType", PPIData.PPI_TYPE_SPRINT);

        startActivity(visionIntent);
    }
}
