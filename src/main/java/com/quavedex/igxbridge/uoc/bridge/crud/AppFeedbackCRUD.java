/*
 * Turns an app feedback model into an AppDetailsDTO through AppFeedbackAttributeCreator and hands
 * it to the repository to save. The repository and the callback that receives the save result are
 * fixed at construction, so every createAppFeedback call on one instance reports to the same
 * callback.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import com.quavedex.bridge.platform.dto.AppDetailsDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.AppFeedbackAttributeCreator;
import com.quavedex.igxbridge.uoc.data.AppFeedbackModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

import org.chalup.microorm.MicroOrm;

public class AppFeedbackCRUD {

    private static final String TAG = "AppFeedbackCRUD";
    private UoCRepository mUoCRepository;
    private UoCDataSource.GetSetupCallBack<Object> mOperationCallback;

    private MicroOrm microOrm = new MicroOrm();

    public AppFeedbackCRUD(UoCRepository uoCRepository, UoCDataSource.GetSetupCallBack<Object> operationCallback) {
        this.mUoCRepository = uoCRepository;
        this.mOperationCallback = operationCallback;
    }

    public void createAppFeedback(AppFeedbackModel appFeedbackModel) {
        AppDetailsDTO appDetailsDTOList = AppFeedbackAttributeCreator.createAppFeedbackList(appFeedbackModel);
        mUoCRepository.saveAppFeedback(appDetailsDTOList, mOperationCallback);
    }


}
