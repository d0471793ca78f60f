/*
 * Report screen contract. The view loads a WebView from a URL and script strings, shows errors and
 * descriptions, and receives the track list. The presenter loads themes and converts between blob
 * URLs, base64 data and saved files.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;

import java.util.List;

public interface ReportsContract {

    interface View extends BaseView<Presenter> {
        void updateWebView(String url, String jsonCall, String Historicaljs, String timeDifference);

        void showErrorMessage(String err);

        void setTracks(List<ProductionStepModel> tracks);

        void showDescriptionToUser(String desc);
    }

    interface Presenter extends BasePresenter {

        /**
         * These two methods return their String results directly; every other presenter method
         * here returns nothing.
         */
        String getBase64StringFromBlobUrl(String base, String urlStr);

        String createAndSaveFileFromBase64Url(String base64PDF, String fileName);

        /**
         * Annotated so that page script in a WebView can call it, passing a structure type and a
         * value as strings.
         */
        @JavascriptInterface
        void loadDataSetAndPart(String structureType, String value);

        @JavascriptInterface
        void showDescription(String description);

        void loadThemes(Integer milestoneId,Integer productId, Integer actionId, Context context);
    }

}
