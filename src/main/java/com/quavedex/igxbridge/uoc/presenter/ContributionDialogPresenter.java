/*
 * Saves a text note as a contribution on one sub-activity, then starts sending it out.
 * persistContributionData builds a row from the sub-activity id and name given at construction,
 * plus the stakeholder selected in RunTimeData, and saves it through the repository. When the
 * insert callback reports the new id, invokeSync passes it to ContributorDataCRUD on a new thread.
 * When that CRUD reports a created operation, the dialog is asked to trigger a manual sync.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.content.ContentValues;
import android.util.Log;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.igxbridge.uoc.bridge.crud.ContributorDataCRUD;
import com.quavedex.igxbridge.uoc.contract.ContributionDialogContract;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.view.ContributionDialog;

import java.util.Date;

public class ContributionDialogPresenter implements ContributionDialogContract.Presenter {

    private static final String TAG = "ContributionDialogPrese";

    private ContributionDialogContract.View contributionDialogView;
    private int subActivityId;
    private String subActivityName;
    private UoCRepository mUoCRepository;

    public ContributionDialogPresenter(ContributionDialog contributionDialogView, int subActivityId, UoCRepository mUoCRepository, String subActivityName) {
        this.contributionDialogView = contributionDialogView;
        this.subActivityId = subActivityId;
        this.subActivityName = subActivityName;
        this.contributionDialogView.setPresenter(this);
        this.mUoCRepository = mUoCRepository;
    }


    @Override
    public void persistContributionData(String stickyContent, RunTimeData runTimeData) {

        Log.e(TAG, "persistContributionData: " + stickyContent + "  , Id =" + subActivityId);
        Log.e(TAG, "persistContributionData: " + stickyContent + "  , Name =" + subActivityName);


        // entity_id and entity_type mark the note as belonging to this sub-activity. actorId and
        // contributor_name come from the currently selected stakeholder.
        ContentValues values = new ContentValues();
        values.put("entity_id", subActivityId);
        values.put("tags", subActivityName);
        values.put("content_value", stickyContent);
        values.put("content_type", "CONTENT_TYPE.TEXT");
        values.put("entity_type", "ENTITY_TYPE.SUB_ACTIVITY");
        values.put("actorId", runTimeData.getSelectedStakeHolderId());
        values.put("contributor_name", runTimeData.getSelectedStakeHolderName());
        values.put("status", "CONTRIBUTION_STATUS.CONTRIBUTED");
        values.put("extra_attribute_key", "CONTRIBUTION_SOURCE");
        values.put("extra_attribute_value", "CONTRIBUTION_SOURCE.UOC_JOURNEY_APP");
        // Creation time in epoch milliseconds, taken when the row is built.
        values.put("app_created_datetime", (new Date()).getTime());

        // invokeSync runs only when the repository reports the insert through this callback, with
        // the new row's id.
        mUoCRepository.saveContributorData(values, new UoCDataSource.InsertDataCallBack() {
            @Override
            public void dataInserted(Object contributorDataId) {
                invokeSync(contributorDataId);
            }
        });

    }

    /**
     * contributorDataId is cast to Long inside the thread, so any other type throws
     * ClassCastException there, not in the caller.
     */
    private void invokeSync(Object contributorDataId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                new ContributorDataCRUD(mUoCRepository, new UoCDataSource.OperationCallback<ContributorDataDTO>() {
                    @Override
                    public void onOperationSuccess(ContributorDataDTO collectionResult) {
                        Log.d(TAG, "onOperationSuccess: Result Persisted");
                    }

                    @Override
                    public void onOperationCreated(Operation operation) {
                        Log.d(TAG, "onOperationCreated: Operation Identifier updated");
                        // Runs on the background thread started below, not on the thread that
                        // called persistContributionData.
                        contributionDialogView.triggerManualSync();

                    }
                }).createContributorData((Long) contributorDataId);
            }
        };
        // Each save starts its own unpooled thread.
        new Thread(r).start();
    }


    @Override
    public void start() {

    }
}
