/*
 * Handles the reply to a production process instance update that PPIUpdateResponseHandler
 * resubmitted after a 400. A 200 is handled the same way as a first-time success: it is logged and
 * the returned list is saved under UPDATE_PPI. Any other status ends the update for good, and the
 * failure is reported to Answers and Crashlytics. Both branches return NEVER, so the resubmitted
 * update is never retried. When the class loads, a static block sets the same TLD prefixes as
 * PPIUpdateResponseHandler.
 */
package com.quavedex.igxbridge.uoc.bridge.synchandler;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.framework.rest.client.BRBASEPrefixUtil;
import com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ProgramTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ReportingTLDPrefixUtil;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncFailureException;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;

import java.util.List;

/**
 * SyncHandler for Updating the PPI Object 
 */
public class PPIUpdateSH implements ResponseHandler<List<ProductionProcessInstanceDTO>> {

    /**
     * This matches PPIUpdateResponseHandler's tag, so the first attempt and its resubmission log
     * under one tag.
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

	public PPIUpdateSH() {
	}
	


	// ----------------------------------------------------------------------------
	// Implementation of ResponseHandler<List<ProductionProcessInstanceDTO>>
	// ----------------------------------------------------------------------------

	@Override
	public TryAgain handleResponse(Operation<List<ProductionProcessInstanceDTO>> completedPPIOperation,
                                   OperationExecutionException ex) {

        if(completedPPIOperation.getStatus() == 200) {
            SyncLogger.verboseRH(TAG, completedPPIOperation);
            // The same repository call as the first handler's success path, so a late success is
            // stored just like an immediate one.
            Injection.provideUocRepository(UoCApplication.getAppContext())
                    .saveOperationResponse(OperationType.UPDATE_PPI, completedPPIOperation.getResult(), null);
            return TryAgain.NEVER;
        }else {
            // This event name differs from the one the first handler logs, so analytics can count
            // failed resubmissions apart from first failures.
            Answers.getInstance().logCustom(new CustomEvent("PPI SyncHandler. New Operation also failed"));
            // SyncFailureException is not thrown; it is only passed to Crashlytics with the
            // operation message, as a non-fatal report.
            Crashlytics.logException(new SyncFailureException("Sync Failed and Discarded....\n"+SyncLogger.getOperationMessage(completedPPIOperation)));
            // Returning NEVER here stops the chain, since no further attempt is made after the
            // resubmission fails.
            return TryAgain.NEVER;
        }
    }
}
