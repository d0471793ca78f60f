/*
 * An empty view-presenter pair: only the members inherited from BaseView and BasePresenter apply.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;

public interface ReportsFilterContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
    }

}
