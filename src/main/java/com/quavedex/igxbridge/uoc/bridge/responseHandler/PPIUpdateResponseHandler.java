/*
 * Handles the server's reply to a batch update of production process instances, with a one-time
 * recovery path for a 400. A 200 stores the returned list in the repository under UPDATE_PPI and
 * ends the operation. A 400 with a non-empty result submits a lookup for a matching instance, then
 * resubmits the same list as a new update that is linked to that lookup through PPIUpdatePPIGet
 * and answered by PPIUpdateSH. Any other status, or a 400 with no result, leaves the retry
 * decision to SyncLogger. When the class loads, a static block sets the TLD prefixes used by the
 * REST client utilities.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.framework.rest.client.BRBASEPrefixUtil;
import com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ProductionProcessInstanceAPI;
import com.quavedex.bridge.framework.rest.client.ProgramTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ReportingTLDPrefixUtil;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.bridge.integrator.PPIUpdatePPIGet;
import com.quavedex.igxbridge.uoc.bridge.synchandler.PPIUpdateSH;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.List;

/**
 * ResponseHandler for&lt;ProductionProcessInstanceDTO&gt;
 */
public class PPIUpdateResponseHandler implements ResponseHandler<List<ProductionProcessInstanceDTO>> {

    /**
     * This is the same tag string PPIUpdateSH uses, so log lines from the first attempt and from
     * the resubmission appear under one tag.
     */
    private static final String TAG = "PPIUpdateResponseHandl";
    // ----------------------------------------------------------------------------
	// Constructor.
	// ----------------------------------------------------------------------------

    static{
        // Set BRBASE TLD prefix.
        BRBASEPrefixUtil.setTLDPrefix("ptld");

        // Set ProgramAPI TLD prefix.
        ProgramTLDPrefixUtil.setTLDPrefix("ptld");

        // Set CommonAPI TLD prefix.
        CommonTLDPrefixUtil.setTLDPrefix("ctld");

        // Set LearningAPI TLD prefix.
        LearningTLDPrefixUtil.setTLDPrefix("ltld");

        // Set ReportingAPI TLD prefix.
        ReportingTLDPrefixUtil.setTLDPrefix("rtld");
    }

	public PPIUpdateResponseHandler() {
	}
	


	// ----------------------------------------------------------------------------
	// Implementation of ResponseHandler<List<ProductionProcessInstanceDTO>>
	// ----------------------------------------------------------------------------

	@Override
	public TryAgain handleResponse(Operation<List<ProductionProcessInstanceDTO>> completedPPIOperation,
                                   OperationExecutionException ex) {
        // Only the fall-through branch assigns this; the other branches return directly.
        TryAgain tryAgain;
        if(completedPPIOperation.getStatus() == 200) {
            SyncLogger.verboseRH(TAG, completedPPIOperation);
            // The repository receives the server's returned list, not the list that was sent, and
            // no callback is passed.
            Injection.provideUocRepository(UoCApplication.getAppContext())
                    .saveOperationResponse(OperationType.UPDATE_PPI, completedPPIOperation.getResult(), null);
            // The update is complete, so the framework must not run it again.
            return TryAgain.NEVER;
        } else if(completedPPIOperation.getStatus() == 400) {
                // Each 400 that reaches this branch is counted as a custom analytics event,
                // including a 400 whose result turns out to be empty.
                Answers.getInstance().logCustom(new CustomEvent("PPI Response Handler 0.. New Operation"));

                CoreAPI coreAPI = AppUtils.getCoreAPI(UoCApplication.getAppContext());
                String criteria;
                // The result of the failed update is read as the list to resubmit.
                List<ProductionProcessInstanceDTO> retriedMsg = completedPPIOperation.getResult();
                if (retriedMsg == null || retriedMsg.isEmpty()) {
                    // Without a result there is nothing to resubmit; leave the retry decision to SyncLogger.
                    return SyncLogger.syncRetryAttempt(TAG, completedPPIOperation);
                }
                // Needs a result with category and assignee set. Only the first entry shapes the
                // lookup criteria.
                ProductionProcessInstanceDTO ppi = retriedMsg.get(0);
            // generates query for original ppi
                    criteria = "category.dataCode='"+ppi.getCategory().getDataCode()+"'  AND assignedTo.actorId = '"+ppi.getAssignedTo().getActorId()+"'";
                    // For example, a first entry with data code C1 and actor id A7 gives
                    // category.dataCode='C1'  AND assignedTo.actorId = 'A7'. A null category or
                    // assignee throws before anything is submitted.
                    Log.d(TAG, "handleResponse: PPI Update...New Operation Criteria For Get.." + criteria);
                Operation<List<ProductionProcessInstanceDTO>> ppiOp = ProductionProcessInstanceAPI.getProductionProcessInstance(criteria, 0, 1, null, null);
                ppiOp.addUriParam("includeAttributes", "id");
                // The lookup is handed to the core API before the retried update is built, so it
                // is already queued when it becomes that update's source.
                coreAPI.doo(ppiOp);
            // Retried PPI Update
                    Operation<List<ProductionProcessInstanceDTO>> retriedOperation = ProductionProcessInstanceAPI.updateProductionProcessInstances(retriedMsg);
                    // PPIUpdatePPIGet ties the retried update to the lookup's operation; how the
                    // lookup's outcome changes the update is decided there.
                    retriedOperation.integrateWith(new PPIUpdatePPIGet().setSource(ppiOp));
                    // PPIUpdateSH never asks for another retry and never resubmits, so the
                    // recovery path runs at most once for each failed update.
                    retriedOperation.handleResponseWith(new PPIUpdateSH());
                    coreAPI.doo(retriedOperation);
                    // The original operation is dropped because its replacement has been queued.
                    return TryAgain.NEVER;
        } else{
            // Any status other than 200 or 400, such as a server error, goes to SyncLogger, which
            // picks the TryAgain value.
            tryAgain = SyncLogger.syncRetryAttempt(TAG, completedPPIOperation);
            return tryAgain;
        }

    }
}
