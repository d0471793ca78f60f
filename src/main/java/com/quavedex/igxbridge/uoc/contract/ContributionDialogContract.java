/*
 * Pairs a contribution dialog view, which builds its UI through initUI, with a presenter that
 * stores a contribution value, given as a String, together with RunTimeData.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.RunTimeData;

public interface ContributionDialogContract {
    interface View extends BaseView<Presenter> {
        void initUI();
    }

    interface Presenter extends BasePresenter {
        void persistContributionData(String contributionValue, RunTimeData runTimeData);

    }


}
