/*
 * Tab sub-activity contract for timeline data. The presenter fetches data, buddies and timeline
 * criteria, creates MTA instances, and saves or updates notes and timelines. The view builds its
 * UI from TimelineModel and CommentEntity lists, shows confirmation dialogs and starts a manual
 * sync.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.app.Activity;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.Buddies;
import com.quavedex.igxbridge.uoc.data.CommentEntity;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.data.TimelineModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.view.TimelineNotesDialog;

import java.util.ArrayList;
import java.util.List;

public interface SubActivityTabContract {

    interface View extends BaseView<Presenter> {

        void parseBundleValues();

        void initUI(List<TimelineModel> mActionTabData);

        void initScrollView();

        void initialiseStatus(List<MTADataModel> mtaData);

        void initLoader();

        void showConfirmationDialog(String dialogMessage, TimelineNotesDialog dialog);

        void loadDataTimelineCritieria(List<CommentEntity> commentsList);

        void triggerManualSync();

    }

    interface Presenter extends BasePresenter {
        void fetchData(Integer anchorTriggerId);

        /**
         * Buddy data comes back through a GetSetupCallBack as a plain Object, and parseBuddiesData
         * turns such an Object into a list of Buddies.
         */
        void fetchBuddiesData(int milestoneId, UoCDataSource.GetSetupCallBack<Object> callback);

        void loadTimelineCriteria(Activity activity, Integer workNodeId, int milestoneId, boolean fromUpdate );

        /**
         * Takes the same pair as the view's showConfirmationDialog: a text label and a
         * TimelineNotesDialog.
         */
        void showDialog(String actionTitle, TimelineNotesDialog dialog);

        void createMtaInstance(List<MTADataModel> mtaData, boolean isExecutionStatus);

        void persistNotes(boolean isTimeline, boolean isUpdate, String timelineId, String helpNeeded, String assistNeeded, int workNodeId,boolean isEdit);

        /**
         * Takes helpNeeded and assistNeeded as ints and workNodeId as a String, whereas
         * SaveTimeline and persistNotes take the help values as Strings, so each caller must match
         * its signature's types.
         */
        void UpdateTimeline(int helpNeeded, int assistNeeded, String workNodeId, String timelineId, boolean isUpdate);

        void SaveTimeline(String helpNeeded, String assistNeeded, boolean isUpdate);

        ArrayList<Buddies> parseBuddiesData(Object data);
    }
}
