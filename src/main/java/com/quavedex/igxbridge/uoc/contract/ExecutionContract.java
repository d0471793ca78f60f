/*
 * Declares the execution screens. Two host views swap in action fragments and show ActionData
 * lists. A presenter-view pair executes actions and checks yearly assessments, and a second pair
 * loads analysis topics and data. The host views do not extend BaseView, so they carry no
 * presenter type, while each BaseView pair is typed to its own presenter.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.data.AnalyseData;
import com.quavedex.igxbridge.uoc.data.ExecutionData;
import com.quavedex.igxbridge.uoc.data.MTAModel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;

import java.util.ArrayList;
import java.util.List;

public interface ExecutionContract {

    /**
     * Host contract that swaps in an action fragment and sets an action description;
     * ExecutionViewSelf is the same contract without setActionDesc.
     */
    interface ExecutionView {
        void replaceActionFragment(Fragment fragment);

        void setActionDesc(String desc);

        void initializeView(ArrayList<ActionData> data);

   }

    interface ExecutionViewSelf {
        void replaceActionFragment(Fragment fragment);

        void initializeView(ArrayList<ActionData> data);
    }

    interface ExecuteActionPresenter extends BasePresenter {
        void loadExecuteActionData(Bundle values,Context context);

        void checkAssessmentIsTakenForYear(ProductionStepModel productionSteps, MTAModel mtaModel);
    }

    /**
     * Results reach the view through these callbacks rather than return values: execution data
     * lists, production step lists, an assessment instance with its Cursor and assessment type,
     * and an app id as a long.
     */
    interface ExecuteActionView extends BaseView<ExecuteActionPresenter> {
        void showExecutionData(ArrayList<ExecutionData> executionData);
        void returnProductionStepList(List<ProductionStepModel> productionStepList);
        void getAssessmentInstance(MTAModel mtaModel, ProductionStepModel mSelectedTrack, Cursor cursor, int assessmentType);
        void setPPInstanceAppId(long appId);
    }

    /**
     * loadAnalyseTopics takes no arguments, while loadAnalyseData reads its inputs from a Bundle;
     * failures reach AnalyseView only as a message string.
     */
    interface AnalysePresenter extends BasePresenter {
        void loadAnalyseTopics();

        void loadAnalyseData(Bundle values);
    }

    interface AnalyseView extends BaseView<AnalysePresenter> {
        void showErrorMessage(String msg);
        void showAnalyseData(ArrayList<AnalyseData> analyseData);
    }

}
