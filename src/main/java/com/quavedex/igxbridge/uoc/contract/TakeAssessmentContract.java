/*
 * Assessment-taking contract. The presenter loads assessment data and submits results. The view
 * shows an AssessmentModel with responses keyed by Integer and a preview flag, and can hand back
 * the current assessment and responses.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.data.QuestionModel;

import java.util.HashMap;

public interface TakeAssessmentContract {
    interface View extends BaseView<Presenter> {

        void initUI(AssessmentModel assessmentModel, HashMap<Integer, QuestionModel> assessmentResponse, boolean preview);

        void finishActivity();
        /**
         * submitAssessmentResult takes no arguments, and these two getters are the view's means of
         * returning the current assessment and its responses.
         */
        AssessmentModel getAssessment();
        HashMap<Integer,QuestionModel> getAssessmentResponse();

        void hideTextView();
    }
    interface Presenter extends BasePresenter{

        void loadAssessmentData();
        void submitAssessmentResult();

    }
}
