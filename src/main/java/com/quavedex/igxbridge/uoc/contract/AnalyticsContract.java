/*
 * Pairs an analytics view with its presenter. The view loads web content from a URL and a base URL
 * and shows pop-ups by title. The presenter's load methods are the calls that page script
 * triggers, each taking a triggerIdofAnchor or a work node id where one is needed.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.webkit.JavascriptInterface;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;

public interface AnalyticsContract {
    interface View extends BaseView<Presenter> {
        void updateWebView(String url, String baseUrl);

        void showPopUp(String title);
    }

    interface Presenter extends BasePresenter {
        @JavascriptInterface
        void loadSchoolEffort(int triggerIdofAnchor);

        @JavascriptInterface
        void loadWorkNodes();

        @JavascriptInterface
        void loadSchoolTaskMetrics(int triggerIdofAnchor);

        @JavascriptInterface
        void loadSchoolProcesses(int triggerIdofAnchor);

        @JavascriptInterface
        void loadStackHolderInvolvementWave(int triggerIdofAnchor, int workNodeId);

        @JavascriptInterface
        void loadFellowEmotionWave();

        @JavascriptInterface
        void loadSchoolTaskVsEffort(int triggerIdofAnchor);

        @JavascriptInterface
        void loadContributorDataSet();

        @JavascriptInterface
        void loadRequestedContributorDataSet();

        @JavascriptInterface
        void showPopOver(String description);

    }
}
