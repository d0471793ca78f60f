/*
 * Holds a feedback view and a repository. On submit, it passes the feedback model straight to the
 * view's invokeSync and does no saving of its own.
 */
package com.quavedex.igxbridge.uoc.presenter;

import com.quavedex.igxbridge.uoc.contract.AppFeedbackContract;
import com.quavedex.igxbridge.uoc.data.AppFeedbackModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

public class AppFeedbackPresenter implements AppFeedbackContract.Presenter {

    public static String TAG = "AppFeedbackPresenter";

    UoCRepository uocRepository;

    private AppFeedbackContract.View mFeedbackView;

    /**
     * Unlike the other presenters, this constructor does not check for nulls, so a null view fails
     * only when feedback is submitted.
     */
    public AppFeedbackPresenter(AppFeedbackContract.View feedbackView,UoCRepository repository) {

        this.mFeedbackView = feedbackView;
        this.uocRepository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void submitFeedbackResponse(AppFeedbackModel appFeedback) {

        // The whole submission is delegated to the view; the presenter does not use its repository
        // for this step.
        mFeedbackView.invokeSync(appFeedback);
    }

}
