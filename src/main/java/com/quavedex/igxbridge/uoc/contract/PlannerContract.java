/*
 * Declares the planner screens: two host views that swap action fragments, and three
 * presenter-view pairs for vision themes, sprint plans and assessments. Each presenter loads data
 * by milestone or related ids, and its paired view receives the result as VisionData,
 * PlanSprintModel lists or a Cursor. PlannerView and PlannerViewSelf have the same shape as the
 * execution host views and do not extend BaseView.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.data.PlanSprintModel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.VisionData;

import java.util.ArrayList;
import java.util.List;

public interface PlannerContract {

    interface PlannerView {
        void replaceActionFragment(Fragment fragment);

        void setActionDesc(String desc);

        void initializeView(ArrayList<ActionData> data);

   }

    interface PlannerViewSelf {
        void replaceActionFragment(Fragment fragment);

        void initializeView(ArrayList<ActionData> data);
    }

    /**
     * loadVisionThemes takes boxed Integer ids, while loadVisionWithAssessment reads its inputs
     * from a Bundle.
     */
    interface VisionPresenter extends BasePresenter {
        void loadVisionThemes(Integer milestoneId, Integer year,Integer actionId);
        void loadVisionWithAssessment(Bundle values);

        void showSnackbar(String msg);
    }


    interface VisionView extends BaseView<VisionPresenter> {

        void showVisionThemes(ArrayList<VisionData> data);
    }

    interface SprintPresenter extends BasePresenter {
        void loadSprintThemes(Integer milestoneId, Integer productId);
    }
    interface SprintView extends BaseView<SprintPresenter> {
        void showPlanThemes(List<PlanSprintModel> plans);
    }

    /**
     * The isFinalExam flag here has a matching parameter in AssessmentView.getAssessmentInstance,
     * which also takes the selected track, a Cursor and a milestone id.
     */
    interface AssessmentPresenter extends BasePresenter {
        void checkAssessmentIsTakenForYear(ProductionStepModel mSelectedTrack,boolean isFinalExam);
        void loadAssessmentThemes(int milestoneId, Integer year, Integer actionId, Context context);
    }
    /**
     * Assessment themes reach the view as a Cursor rather than as a model list.
     */
    interface AssessmentView extends BaseView<AssessmentPresenter> {
        void showAssessmentThemes(Cursor cursor);
        void getAssessmentInstance(ProductionStepModel mSelectedTrack, Cursor cursor, int milestoneId, boolean isFinalExam);
    }

}
