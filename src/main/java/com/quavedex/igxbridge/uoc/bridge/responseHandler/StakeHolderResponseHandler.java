/*
 * Handles the reply to creating a user wrapper and recovers from a clash over the login name. A
 * 200 saves the result under SAVE_STAKE_HOLDER. A 400 whose raw body mentions a user with that
 * login name gets a new login, made by appending an underscore and a random number. The new login
 * is recorded in the repository against the old operation identifier, and the create is
 * resubmitted with a fresh instance of this handler, so a repeated clash is renamed again. A 400
 * about a missing role hierarchy, role or user is dropped. Any other 400 is retried later, and any
 * other status is left to SyncLogger.
 */
package com.quavedex.igxbridge.uoc.bridge.responseHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.framework.rest.client.UserWrapperAPI;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;
import com.quavedex.igxbridge.uoc.util.AppUtils;

public class StakeHolderResponseHandler implements ResponseHandler<UserWrapperDTO> {

    private static final String TAG = "StakeHolderHandler";

    @Override
    public TryAgain handleResponse(Operation<UserWrapperDTO> completedOperation, OperationExecutionException e) {
        Log.d(TAG, "handleResponse: Inside");
        if (completedOperation.getStatus() == 200) {
            SyncLogger.verboseRH(TAG, completedOperation);
            Injection.provideUocRepository(UoCApplication.getAppContext())
                    .saveOperationResponse(OperationType.SAVE_STAKE_HOLDER, completedOperation.getResult(), null);
            return TryAgain.NEVER;
        } else if (completedOperation.getStatus() == 400) {
            /*if original request returns 400 then check for students with colliding logins*/
            Log.e(TAG, "handleResponse: Status is 400");
            String rawResponse = completedOperation.getRawResponse();
            if (rawResponse.contains("user with login name")) {
                UserWrapperDTO studMsg = completedOperation.getMessage();
                Log.e(TAG, "handleResponse: Original User MSG " + new Gson().toJson(studMsg));
                // For example, a login of abc becomes abc_ followed by the number that
                // generateRandomNumber returns for the arguments 999 and 100.
                String appended = studMsg.getUserDTO().getLogin() + "_" +
                        AppUtils.generateRandomNumber(999, 100);
                // The sent message is changed in place, so the same object, now carrying the new
                // login, is what createNewOperation submits.
                studMsg.getUserDTO().setLogin(appended);
                Log.e(TAG, "handleResponse: OlD Operation Identifier..." + completedOperation.getOperationIdentifier());
                //update student
                updateUserLogin(appended, completedOperation.getOperationIdentifier());
                createNewOperation(studMsg);
                Log.e(TAG, "handleResponse: Modified User MSG " + new Gson().toJson(studMsg));
                // The failed create is not retried, because the replacement operation carries the
                // renamed login.
                return TryAgain.NEVER;
            } else if (rawResponse.contains("no role hierarchy structure found") ||
                    rawResponse.contains("Role with code") || rawResponse.contains("Could not find user")) {
                // These errors come from data on the server that the same request cannot change,
                // so the operation is dropped.
                return TryAgain.NEVER;
            } else {
                // Other 400s return LATER directly, without going through SyncLogger.
                return TryAgain.LATER;
            }
        } else {
            return SyncLogger.syncRetryAttempt(TAG, completedOperation);
        }
    }

	private void updateUserLogin(String appended, String opratnIdentifer) {
		Injection.provideUocRepository(UoCApplication.getAppContext()).updateUserLogin(appended,opratnIdentifer);
	}

	private void createNewOperation(UserWrapperDTO studMsg) {

        // Builds a new create from the modified message, passing null and true as the first two
        // arguments.
        Operation<UserWrapperDTO> operation = UserWrapperAPI.createUserWrapper(null, true, studMsg);
        CoreAPI coreAPI = AppUtils.getCoreAPI(UoCApplication.getAppContext());
        // A new handler instance is attached so the replacement gets the same handling, including
        // another rename if it clashes too.
        coreAPI.doo(operation.handleResponseWith(new StakeHolderResponseHandler()));

    }


}
