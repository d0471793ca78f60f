/*
 * Pairs a note dialog view, which builds its UI with initUI, with a presenter that stores one
 * String value together with update and timeline flags.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;

public interface TimelineNoteDialogContract {

    interface View extends BaseView<Presenter> {
        void initUI();
    }

    interface Presenter extends BasePresenter {

        void persistNotes(boolean isUpdate, boolean isTimeline, String value);

    }
}
