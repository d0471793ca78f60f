/*
 * Lists vision themes for the currently selected production process, stakeholder and product, and
 * opens SetVisionActivity for a tapped production step. onCreateView binds the views and builds
 * the VisionPresenter from the hosting NavigationActivity, the loader manager, a LoaderProvider
 * and a MicroOrm. onViewCreated attaches an empty adapter. Each onResume asks the presenter to
 * load themes, and the presenter delivers them through showVisionThemes into that adapter.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.VisionAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.VisionData;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.VisionPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;

import org.chalup.microorm.MicroOrm;

public class VisionFragment extends Fragment implements PlannerContract.VisionView, ItemClickedListener<ProductionStepModel> {
    private PlannerContract.VisionPresenter mPresenter;
    /**
     * Set in onAttach and used by onCreateView, onResume and click handling.
     */
    private Context mContext;

    private VisionAdapter mVisionAdapter;

    @BindView(R.id.rv_vision)
    RecyclerView mRvVision;
    /**
     * Holds the binding made in onCreateView; released in onDestroyView.
     */
    Unbinder unbinder;

    public VisionFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload of onAttach is overridden, so mContext comes from this call.
        mContext = activity;
    }

    public static VisionFragment newInstance() {
        return new VisionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vision, container, false);

        unbinder = ButterKnife.bind(this, root);

        LoaderProvider loaderProvider = new LoaderProvider(mContext);
        // The cast requires the host to be NavigationActivity, or it throws ClassCastException.
        // Building the presenter here sets mPresenter, so a later setPresenter call does not
        // replace it.
        mPresenter = new VisionPresenter((NavigationActivity) getActivity(), this, getLoaderManager(), loaderProvider, new MicroOrm());

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with no data until showVisionThemes swaps in a list.
        mVisionAdapter = new VisionAdapter(null);
        mVisionAdapter.setOnItemClickedListener(this);
        mRvVision.setAdapter(mVisionAdapter);
        mRvVision.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVision.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from SetVisionActivity reloads the themes with the
        // current selections.
        mPresenter.loadVisionThemes(AppUtils.getRunTimeData(mContext).getSelectedProductionProcessId(),
                AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId(),
                AppUtils.getRunTimeData(mContext).getSelectedProductId());
    }

    @Override
    public void setPresenter(PlannerContract.VisionPresenter presenter) {
        if (mPresenter == null) {
            // Keeps only the first presenter; a null argument throws only while no presenter is
            // set.
            mPresenter = Preconditions.checkNotNull(presenter);
        }
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding can be cleared only once; unbinding again throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showVisionThemes(ArrayList<VisionData> visionDataList) {
        // Guards against results that arrive before onViewCreated has created the adapter.
        if (mVisionAdapter != null) {
            mVisionAdapter.swapCursor(visionDataList);
        }
    }

    @Override
    public void onItemClicked(ProductionStepModel productionStepModel, ItemClickedType type) {
        // A null step means no assessed step backs the clicked item, so a snackbar asks for the
        // pre assessment instead.
        if (productionStepModel != null) {
            Intent completeTaskActivity = new Intent(mContext, SetVisionActivity.class);
            completeTaskActivity.putExtra("productionStepId", productionStepModel.getProductionStepId());
            completeTaskActivity.putExtra("production_step_name", productionStepModel.getName());
            // The ppiType is always PPI_TYPE_SCOPE from this screen, whatever the click type.
            completeTaskActivity.putExtra("ppiType", PPIData.PPI_TYPE_SCOPE);
            completeTaskActivity.putExtra("key_prev_percentage", productionStepModel.getSelectedPercentage());
            completeTaskActivity.putExtra("key_prev_percentage_assessment", productionStepModel.getAssessmentPercentage());
            startActivity(completeTaskActivity);
        } else {
            mPresenter.showSnackbar("Please complete the pre assessment.");
        }
    }

    @OnClick(R.id.btn_vision_confirm)
    public void onViewClicked() {
    }
}
