/*
 * Runs a screen that shows a 0–5 slider and a list of micro milestones for the production step
 * named in the fragment arguments. onCreateView reads the arguments, sets up the slider, builds
 * the adapter and asks the presenter to load milestones. showMicroMilestones then recomputes the
 * slider and refills the adapter. For the scope PPI type, updateProgressBar combines the previous
 * percentage with the weights of unchecked GREEN milestones, and the adapter's callback moves the
 * slider as the user changes values. submitMileStones sends the adapter's selection to the
 * presenter on a background thread, or finishes the activity when nothing is selected.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.SetVisionAdapter;
import com.quavedex.igxbridge.uoc.constant.AppConstants;
import com.quavedex.igxbridge.uoc.contract.SetVisionContract;
import com.quavedex.igxbridge.uoc.contract.SliderChangeListener;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.SetVisionData;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.Slider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetVisionFragment extends Fragment implements SetVisionContract.View {
    private static final String TAG = "SetVisionFragment";
    @BindView(R.id.slider_set_vision)
    Slider mSliderSetVision;
    @BindView(R.id.rv_set_vision)
    RecyclerView mRvSetVision;
    Unbinder unbinder;
    /**
     * Read from the "ppiType" argument inside updateProgressBar, so it stays null until that
     * method first runs.
     */
    private PPIData mPpiData;
    private SetVisionContract.Presenter mPresenter;
    private SetVisionAdapter mAdapter;
    /**
     * Stays 0 when the assessment argument is missing, equals "NA" in any case, or cannot be
     * parsed as a float.
     */
    private Float assessmentPercentage = 0.0f;
    /**
     * Captured in onAttach and used later by triggerManualSync and by the background save in
     * submitMileStones.
     */
    private Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext=activity;
    }

    public static SetVisionFragment newInstance(Bundle args) {
        SetVisionFragment fragment = new SetVisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_set_vision, container, false);
        // Binding must come before any use of mSliderSetVision or mRvSetVision, because those
        // fields are null until it runs.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without a "productionStepId" argument nothing is set up: the adapter stays null and the
        // presenter is never asked to load.
        if (bundle != null && bundle.containsKey("productionStepId")) {

            //get the previous percentage
            final Float prevPercentage = bundle.getFloat("key_prev_percentage");
            final int productionStepId = bundle.getInt("productionStepId");
            final String assessmentJSONPercentage = bundle.getString("key_prev_percentage_assessment");
            if (assessmentJSONPercentage != null && !assessmentJSONPercentage.equalsIgnoreCase("NA")) {
                try {
                    assessmentPercentage = Float.parseFloat(assessmentJSONPercentage);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Marks the midpoint of the 0–5 range set on the next lines.
            Slider.Step step = new Slider.Step("Average", 2.5f, Color.parseColor("#80F44336"), Color.parseColor("#80FDD60D"));
            mSliderSetVision.addStep(step);
            mSliderSetVision.setMax(5f);
            mSliderSetVision.setMin(0f);
            mSliderSetVision.setTextMax("5");
            mSliderSetVision.setTextMin("0");
            // Called with an empty list, so the unchecked-GREEN sum is 0. It also assigns
            // mPpiData, which the adapter and its listener read, so this call must stay before the
            // adapter is built.
            updateProgressBar(new ArrayList<SetVisionData>());
            mAdapter = new SetVisionAdapter(null, mPpiData, new SliderChangeListener() {
                @Override
                public void changeSliderValue(Float value) {
                    if (mPpiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                        Float progress;
                        // Maps a 0–100 value onto the slider range; with max 5, a value of 60
                        // gives 60/100*5 = 3.
                        progress = ((value / 100) * mSliderSetVision.getMax());
                        mSliderSetVision.setCurrentValue(progress);
                        // snap values close to 100% to the full bar
                        Float a = (progress / AppConstants.MAX_PROGRESS_BAR_VALUE) * 100;
                        // The open interval (99, 101) snaps near-full values to the full bar
                        // value, so 99 and 101 themselves are not snapped.
                        if(a > 99 && a < 101){
                            mSliderSetVision.setCurrentValue(AppConstants.MAX_PROGRESS_BAR_VALUE);
                        }
                    }
                }
            }, prevPercentage,assessmentPercentage);
            mRvSetVision.setAdapter(mAdapter);
            mRvSetVision.setLayoutManager(new LinearLayoutManager(container.getContext()));
            // Uses mPresenter, so setPresenter must have been called before the view is created.
            mPresenter.loadMicroMilestones(productionStepId, mPpiData, AppUtils.getRunTimeData(container.getContext()));
            // hide the slider in self execute mode
            if (Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.ExecuteMode.Self", "false"))) {
                mSliderSetVision.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Sets the slider position for the scope PPI type and hides the slider for every other type.
     * It does nothing when the "productionStepId" argument is missing.
     */
    private void updateProgressBar(List<SetVisionData> items) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("productionStepId")) {
            mPpiData = (PPIData) bundle.getSerializable("ppiType");
            final Float prevPercentage = bundle.getFloat("key_prev_percentage");
            if (mPpiData != null && mPpiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                Float percentageWithUnCheckedGreenStatusMM = getSumOfUnCheckedGreenStatusMM(items);
                // Converts the previous percentage to slider units; for example, 40% with max 5
                // gives 2.
                Float progressBarValueTakenFromPreviousPercentage = (prevPercentage / 100) * mSliderSetVision.getMax();

                try {
                    final String assessmentJSONPercentage = bundle.getString("key_prev_percentage_assessment");
                    if (assessmentJSONPercentage != null && !assessmentJSONPercentage.equalsIgnoreCase("NA")) {
                        assessmentPercentage = Float.parseFloat(assessmentJSONPercentage);
                        // A parsed assessment just under or over 100 is treated as exactly 100.
                        if(assessmentPercentage > 99 && assessmentPercentage < 101){
                            assessmentPercentage = 100.0f;
                        }
                    }
                    // A full previous percentage wins first, then a full assessment; only
                    // otherwise is the combined value computed.
                    if(prevPercentage > 99 && prevPercentage < 101){
                        mSliderSetVision.setCurrentValue(AppConstants.MAX_PROGRESS_BAR_VALUE);
                    }else if(assessmentPercentage > 99 && assessmentPercentage < 101){
                        mSliderSetVision.setCurrentValue(AppConstants.MAX_PROGRESS_BAR_VALUE);
                    }else {
                        Float progressBarValueTakenFromGreenUnTickedMMS = (percentageWithUnCheckedGreenStatusMM / 100) * mSliderSetVision.getMax();
                        // For example, a previous 40% gives 2 and unchecked GREEN weights of 20
                        // give 1, so the slider sits at 3.
                        Float totalValue = progressBarValueTakenFromPreviousPercentage + progressBarValueTakenFromGreenUnTickedMMS;
                        Float finalCalculatedValue = totalValue;
                        float a = (totalValue / AppConstants.MAX_PROGRESS_BAR_VALUE)*100;
                        if(a > 99 && a < 101){
                            finalCalculatedValue = AppConstants.MAX_PROGRESS_BAR_VALUE;
                        }
                        mSliderSetVision.setCurrentValue(finalCalculatedValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mSliderSetVision.setCurrentValue(progressBarValueTakenFromPreviousPercentage);
                }

            } else {
                mSliderSetVision.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the weights of child items that are not yet added and whose assessment result is
     * exactly "GREEN", with case mattering. An empty list gives 0.
     */
    private Float getSumOfUnCheckedGreenStatusMM(List<SetVisionData> items) {
        Float sum = 0f;
        try {
            for (SetVisionData item : items) {
                // An item with a null assessment result throws here; the catch below then stops
                // the loop and keeps the partial sum.
                if (item.getChildData() != null && !item.getChildData().isAdded() && item.getChildData().getAssessmentResult().equals("GREEN")) {
                    sum = sum + item.getChildData().getWeight();
                }
            }
        } catch (Exception e) {
            // keep the sum collected so far
        }
        return sum;
    }

    @Override
    public void setPresenter(SetVisionContract.Presenter presenter) {
        // Guava checkNotNull throws NullPointerException for a null presenter, so mPresenter is
        // never set to null through this path.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind without a new bind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showMicroMilestones(ArrayList<SetVisionData> setVisionDataList) {
        // Moves the slider first, then hands the adapter the same list and the same
        // unchecked-GREEN sum.
        updateProgressBar(setVisionDataList);
        Float sum = getSumOfUnCheckedGreenStatusMM(setVisionDataList);
        mAdapter.swapData(setVisionDataList);
        mAdapter.swapTotalPercentage(sum);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void submitMileStones() {
        // mAdapter is created only when the "productionStepId" argument was present, so this
        // relies on that setup having run.
        final Map<Integer, MileStoneModel> selectedMM = mAdapter.getSubmitMap();
        if (selectedMM != null && !selectedMM.isEmpty()) {
            Log.d(TAG, "submitMileStones: Selected Milestone : " + selectedMM.toString());
            // The save runs off the calling thread; this branch does not finish the activity
            // itself.
            Runnable thread = new Runnable() {
                @Override
                public void run() {
                    mPresenter.saveMicroMilestone(selectedMM, mPpiData, AppUtils.getRunTimeData(mContext));
                }
            };
            new Thread(thread).start();
        } else {
            // A null or empty selection ends the screen without calling the presenter.
            getActivity().finish();
            Log.i(TAG, "submitMileStones: No New has been selected...");
        }
    }
}
