/*
 * Drives the planner screen in one of two modes, chosen by which constructor runs: a parent view
 * or a self view, with only that view's field set. start gives the chosen view its list of
 * actions. replaceChildFragment swaps in the assessment, vision or plan fragment for a tapped
 * position. Parent mode reads each action's enabled flag from preferences and also sets a step
 * description; self mode offers only the vision action.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.Fragment;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.AssessmentFragment;
import com.quavedex.igxbridge.uoc.view.PlanFragment;
import com.quavedex.igxbridge.uoc.view.VisionFragment;

import java.util.ArrayList;

/**
 * Presenter class for Planner.
 */

public class PlannerPresenter implements BasePresenter {

    public static final String SELECTED_ACTIVITY = "Selected_Activity";
    public static final String TOTAL_ACTIVITY = "Total_Activity";
    public static final String SELECTED_BENEFIT = "SELECTED_BENEFIT";
    public static final String TOTAL_BENEFIT = "TOTAL_BENEFIT";
    public static final String SELECTED_PERCENTAGE = "SELECTED_PERCENTAGE";
    public static final String ASSESSMENT_PERCENTAGE = "PercentageObtained";

    /**
     * Exactly one of these two fields is non-null after construction, and start and
     * replaceChildFragment pick the mode by testing which one is null.
     */
    private PlannerContract.PlannerView mPlannerView;
    private PlannerContract.PlannerViewSelf mPlannerViewSelf;

    /**
     * Parent mode: plannerView must not be null, or checkNotNull throws NullPointerException.
     */
    public PlannerPresenter(@NonNull PlannerContract.PlannerView plannerView) {
        mPlannerView = Preconditions.checkNotNull(plannerView, "plannerView cannot be null");
    }

    /**
     * Self mode: plannerViewSelf must not be null, or checkNotNull throws NullPointerException.
     */
    public PlannerPresenter(@NonNull PlannerContract.PlannerViewSelf plannerViewSelf) {
        mPlannerViewSelf = Preconditions.checkNotNull(plannerViewSelf, "plannerView cannot be null");
    }

    @Override
    public void start() {
        if (mPlannerViewSelf == null) {
            mPlannerView.initializeView(loadPlannerActions());
        } else if(mPlannerView == null) {
            mPlannerViewSelf.initializeView(loadPlannerActionsSelf());
        }
    }

    /**
     * Positions 0, 1 and 2 map to AssessmentFragment, VisionFragment and PlanFragment, each with a
     * matching step text. Any other position leaves the fragment null, and nothing happens.
     * Example: position 2 gives PlanFragment and "Choose goals for next 2 weeks".
     */
    public void replaceChildFragment(int position) {
        Fragment fragment = null;
        String step = null;
        switch (position) {
            case 0:
                fragment = AssessmentFragment.newInstance();
                step = "Assessments of current state of interventions";
                break;
            case 1:
                fragment = VisionFragment.newInstance();
                step = "Set goals to achieve in 90 days";
                break;
            case 2:
                fragment = PlanFragment.newInstance();
                step = "Choose goals for next 2 weeks";
                break;
        }
        if (fragment != null) {

            // Parent mode replaces the fragment and shows the step text; self mode only replaces
            // the fragment, so the step text is not shown there.
            if (mPlannerViewSelf == null) {
                // Running for Parent
                mPlannerView.replaceActionFragment(fragment);
                mPlannerView.setActionDesc(step);
            } else if(mPlannerView == null) {
                // Running for Self
                mPlannerViewSelf.replaceActionFragment(fragment);
            }
        }
    }

    /**
     * Builds three actions in the same order as positions 0 to 2 in replaceChildFragment. Each
     * flag is read from a string preference that defaults to "true". Boolean.valueOf yields true
     * only for "true" in any letter case, so any other stored value disables that action.
     */
    private ArrayList<ActionData> loadPlannerActions() {
        ArrayList<ActionData> actionDataList = new ArrayList<ActionData>();
        actionDataList.add(new ActionData(R.drawable.ic_assessment, "Assess",
                Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(),"Journey.Planner.Assess","true"))));
        actionDataList.add(new ActionData(R.drawable.ic_vision, "Set Vision",
                Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(),"Journey.Planner.SetVision","true"))));
        actionDataList.add(new ActionData(R.drawable.ic_plan, "Plan",
                Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(),"Journey.Planner.Plan","true"))));
        return actionDataList;
    }

    /**
     * A single Set Vision action, always enabled, with no preference lookup.
     */
    private ArrayList<ActionData> loadPlannerActionsSelf() {
        ArrayList<ActionData> actionDataList = new ArrayList<>();
        actionDataList.add(new ActionData(R.drawable.ic_vision, "Set Vision",
                Boolean.valueOf(true)));
        return actionDataList;
    }

}
