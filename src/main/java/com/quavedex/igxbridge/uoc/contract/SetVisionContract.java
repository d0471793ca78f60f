/*
 * Set vision contract. The presenter loads micro milestones for a milestone id with PPIData and
 * RunTimeData and saves them back. The view shows SetVisionData, submits milestones and finishes
 * the activity.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.SetVisionData;

import java.util.ArrayList;
import java.util.Map;

public interface SetVisionContract {
    interface View extends BaseView<Presenter>
    {
        void showMicroMilestones(ArrayList<SetVisionData> actionSetVisionData);

        void submitMileStones();

        void finishActivity();

    }

    interface Presenter extends BasePresenter {
        /**
         * Milestones to save arrive as a map from Integer keys to MileStoneModel, together with
         * the PPIData and RunTimeData.
         */
        void saveMicroMilestone(Map<Integer, MileStoneModel> milestoneModelMap, PPIData mPPIModel, RunTimeData temporaryData);
        void loadMicroMilestones(int milestoneId, PPIData mPPIModel,RunTimeData data);

    }
}
