/*
 * Reads the contributor data stored for an app id, maps the first row through MicroOrm into a
 * ContributorDataModel, converts that into a ContributorDataDTO with
 * ContributorDataAttributeCreator, and passes it to the repository's save call together with the
 * callback given at construction.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.ContributorDataAttributeCreator;
import com.quavedex.igxbridge.uoc.data.ContributorDataModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import org.chalup.microorm.MicroOrm;

public class ContributorDataCRUD {

    private static final String TAG = "ContributorDataCRUD";
    private UoCRepository mUoCRepository;
    private UoCDataSource.OperationCallback<ContributorDataDTO> mOperationCallback;
    private MicroOrm microOrm = new MicroOrm();
    public ContributorDataCRUD(UoCRepository uoCRepository,UoCDataSource.OperationCallback<ContributorDataDTO> operationCallback) {
        mUoCRepository = uoCRepository;
        mOperationCallback = operationCallback;
    }

    /**
     * Only the first row of the cursor is used. With no rows nothing is saved and the callback is
     * never handed on, but the cursor is closed on both paths.
     */
    public void createContributorData(long appId) {
        Log.d(TAG, "saveContributorData() called with: appId = [" + appId + "]");
        ContributorDataDTO contributorDataDTO;
        Cursor contributorDataCursor = mUoCRepository.getContributorData(appId);
        if (contributorDataCursor.moveToFirst()) {
            ContributorDataModel model = microOrm.fromCursor(contributorDataCursor, ContributorDataModel.class);
            contributorDataDTO = ContributorDataAttributeCreator.createContributorDataDTO(model);
            mUoCRepository.saveContributorData(contributorDataDTO, mOperationCallback);
        }
        AppUtils.closeDBResource(contributorDataCursor);
    }

}
