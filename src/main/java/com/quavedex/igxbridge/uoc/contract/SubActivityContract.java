/*
 * Sub-activity contract. The view parses bundle values, builds its UI from CustomSubActivity and
 * MTADataModel lists, and handles stakeholder, task status and emotion input. The presenter
 * fetches data for an anchor trigger id and creates MTA instances from RunTimeData.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.CustomSubActivity;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;

import java.util.List;

public interface SubActivityContract {
    interface View extends BaseView<Presenter> {

        void parseBundleValues();

        void initUI(List<CustomSubActivity> customUIDataList);

        void initScrollView();

        void initTabViewUI(List<MTADataModel> mtaData);

        void initLoader();

        void showContributionDialog(int triggerIdofAnchor, String actionTitle);

        /**
         * Returns a list of MTADataModel to the caller rather than pushing it through a callback.
         */
        List<MTADataModel> validateMTAFeedback();

        void hideMenuItem();

        void handleStakeHolderInvolvement();

        void handleTaskStatus();

        void handleEmotion();

        void finishActivity();
    }

    interface Presenter extends BasePresenter {
        void fetchData(Integer anchorTriggerId);

        /**
         * Takes a list position, whereas the view's showContributionDialog takes a trigger id and
         * an action title.
         */
        void showContributionDialog(int position);

        void createMtaInstance(RunTimeData mtaData);

        void hideSubmitIcon();
    }
}
