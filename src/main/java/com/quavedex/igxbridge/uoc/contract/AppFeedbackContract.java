/*
 * Pairs a feedback view with its presenter. The presenter submits an AppFeedbackModel, and the
 * view can start a sync with such a model and show a success message.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.AppFeedbackModel;

public interface AppFeedbackContract {
    interface View extends BaseView<Presenter> {
        void invokeSync(AppFeedbackModel appFeedbackModel);
        void showSuccessMessage();
    }
    interface Presenter extends BasePresenter {
        void submitFeedbackResponse(AppFeedbackModel appFeedbackModel);
    }
}
