/*
 * Diagnostics for background sync operations from the core API. syncRetryAttempt sets the retry
 * policy: it logs each failure to Logcat and maps the attempt count to a TryAgain delay. On the
 * third attempt it also writes details to the on-device log file, uploads that file as a tenant
 * attachment and reports to Crashlytics. getOperationString and getOperationMessage turn an
 * operation into text that the failure loggers reuse for Logcat, the SD log and Crashlytics.
 * verboseRH logs successful results and logIntegratorFailure logs integrator failures. Every
 * method is static, and the only shared state is TAG.
 */
package com.quavedex.igxbridge.uoc.bridge;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.PriorityQueue;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.framework.rest.client.TenantattachmentAPI;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.TenantAttachmentResponseHandler;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.LogsToSD;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncLogger {
    private static final String TAG = "SyncLogger";


    /**
     * Decides when a failed operation runs again, and the operation must not be null. Status 409
     * returns NEVER at once. Otherwise the attempt count picks the delay: below 5 gives LATER, 5
     * to 9 IN5MIN, 10 to 14 IN30MIN, 15 to 19 IN1DAY, and 20 or more falls through to NEVER. For
     * example, attempt 12 fails the first two tests and returns IN30MIN.
     */
    public static TryAgain syncRetryAttempt(String calledFrom, Operation operation) {
        Context context = UoCApplication.getAppContext();
        String msgString = "";
        String truncatedMessage = "";

        // HTTP 409 Conflict is treated as an idempotent repeat: it is reported to Crashlytics with
        // the operation details and never retried.
        if (operation.getStatus() == 409) {
            Crashlytics.logException(new Exception("Idempotent Request..." + getOperationMessage(operation)));
            return TryAgain.NEVER;
        } else {
            // Caps the raw response at 200 characters for the Logcat line; a null response leaves
            // it empty.
            if (operation.getRawResponse() != null && operation.getRawResponse().length() > 200) {
                truncatedMessage = operation.getRawResponse().substring(0, 200);
            } else if (operation.getRawResponse() != null && operation.getRawResponse().length() <= 200) {
                truncatedMessage = operation.getRawResponse();
            }

            msgString = operation.getMessage() != null ? new Gson().toJson(operation.getMessage()) : msgString;

            Log.e(TAG, "---->" + calledFrom + " got failed ...---> Status..." + operation.getStatus()
                    + "...Operation Count.." + operation.getAttemptCount()
                    + " at time  " + new Date().toString()
                    + " ...next attempt at ... " + operation.getNextAttempt()
                    + "---> Raw Response... " + truncatedMessage
                    + " operation source message  " + msgString);


            if (operation.getAttemptCount() < 5) {
                // The heavier reporting runs only when the count is exactly 3, not on every retry
                // below 5.
                if (operation.getAttemptCount() == 3) {
                    Log.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!\n" + "\n" + "syncRetryAttempt: Adding LOGS to CRASH ANALYTICS");
                    // Appends the details to the SD log before reportProblem queues that file for
                    // upload, so the uploaded file already holds this failure.
                    syncLogFailure(operation, calledFrom, context);
                    reportProblem(context);
                    logCrashLytics(operation, calledFrom);
                }
                return TryAgain.LATER;
            } else if (operation.getAttemptCount() >= 5 && operation.getAttemptCount() < 10) {
                return TryAgain.IN5MIN;
            } else if (operation.getAttemptCount() >= 10 && operation.getAttemptCount() < 15) {
                return TryAgain.IN30MIN;
            } else if (operation.getAttemptCount() >= 15 && operation.getAttemptCount() < 20) {
                return TryAgain.IN1DAY;
            }
        }
        return TryAgain.NEVER;
    }

    /**
     * Reports the operation as a SyncFailureException whose message is the user followed by the
     * formatted details. If the application has not yet started Fabric, it is started here first,
     * because Crashlytics calls need it initialized.
     */
    public static void logCrashLytics(Operation operation, String calledFrom) {
        if (!Fabric.isInitialized()) {
            Fabric.with(UoCApplication.getAppContext(), new Crashlytics());
        }
        Crashlytics.logException(new SyncFailureException(operation.getUser() + "\n\n" + syncLogFailure(operation)));
        logUserIdentifier(operation.getUser(), calledFrom);
    }

    /**
     * Tags later Crashlytics reports with the user as the email and the caller name under the key
     * Custom Message.
     */
    private static void logUserIdentifier(String loggedInUser, String customMessage) {
        Crashlytics.setUserEmail(loggedInUser);
        Crashlytics.setString("Custom Message", customMessage);

    }

    /**
     * Writes the caller name and operation details to the on-device log through LogsToSD, then
     * returns the same details joined by a blank line. A null operation only logs an error and
     * returns null.
     */
    private static String syncLogFailure(Operation operation, String calledFrom, Context context) {
        if (operation != null) {
            String operationString = getOperationString(operation);
            String messageString = getOperationMessage(operation);
            new LogsToSD(context).appendLog(" --->" + calledFrom
                            + "\n" + operationString
                    , messageString);
            return operationString + "\n\n" + messageString;

        } else {
            Log.e(TAG, "Operation is coming as NULL");
        }
        return null;
    }

    /**
     * Gives the same text as the three-argument overload but writes nothing to the log file; a
     * null operation returns null.
     */
    public static String syncLogFailure(Operation operation) {
        if (operation != null) {
            return getOperationString(operation) + "\n\n" + getOperationMessage(operation);
        } else {
            Log.e(TAG, "Operation is coming as NULL");
        }
        return null;
    }

    /**
     * Builds the payload part of a report: the message as JSON, the URI params, the meta JSON and
     * the raw response cut to 250 characters. Missing values print as an empty string, as {} for
     * absent or empty params, or as No Response. The operation itself must not be null.
     */
    public static String getOperationMessage(Operation operation) {
        String message = "";
        final String OPERATION_URI_PARAMS = "URI_PARAMS";
        final String OPERATION_META_JSON = "META_JSON";
        final String OPERATION_RAW_RESPONSE = "TRUNCATED_RAW_RESPONSE";

        String truncatedMessage = "No Response";
        // This limit is 250, longer than the 200 used for the Logcat line in syncRetryAttempt.
        if (operation.getRawResponse() != null && operation.getRawResponse().length() > 250) {
            truncatedMessage = operation.getRawResponse().substring(0, 250);
        } else if (operation.getRawResponse() != null) {
            truncatedMessage = operation.getRawResponse();
        }


        String msgString = "";
        msgString = operation.getMessage() != null ? new Gson().toJson(operation.getMessage()) : msgString;


        Map<String, String> uriParams = new HashMap<>();
        // A null map and an empty map both end up as an empty HashMap, so toString prints {}.
        uriParams = operation.getUriParams() != null && operation.getUriParams().size() > 0 ? operation.
                getUriParams() : uriParams;

        String metaJson = "";
        metaJson = operation.getMetaJson() != null ? operation.getMetaJson() : metaJson;

        message = " : MessageBody :" + msgString + "\n :" + OPERATION_URI_PARAMS + " :"
                + uriParams.toString() + "  " + " : " + OPERATION_META_JSON + " :"
                + metaJson + " \n" + " : " + OPERATION_RAW_RESPONSE + " :"
                + truncatedMessage + "\n";

        return message;
    }

    /**
     * Puts the request side on one line: identifier, URL, HTTP method and status. getMethod must
     * not be null, because name() is called on its result.
     */
    private static String getOperationString(Operation operation) {
        String message = "";

        final String OPERATION_IDENTIFIER = "OperationIdentifier";
        final String OPERATION_URL = "OperationURL";
        final String OPERATION_METHOD = "OperationMethod";
        final String OPERATION_STATUS = "OperationStatus";

        int operationStatus = operation.getStatus();
        String operationURL = operation.getUrl();
        String operationMethod = operation.getMethod().name();

        message += " " + OPERATION_IDENTIFIER + " : " + operation.getOperationIdentifier()
                + " " + OPERATION_URL + " : " + operationURL
                + " " + OPERATION_METHOD + " : " + operationMethod
                + " " + OPERATION_STATUS + " : " + operationStatus + "\n";
        return message;
    }

    /**
     * Uploads the current user's SD log file as a tenant attachment. The path is
     * BASE_PATH/userId/LOG_FILE_NAME, with userId taken from the UserLogin preference, or IGX_USER
     * when that is null or empty. The upload is queued at low priority with
     * TenantAttachmentResponseHandler, then a manual sync is requested. Any exception is logged
     * and swallowed, so a failed upload does not change the TryAgain value that syncRetryAttempt
     * returns.
     */
    private static void reportProblem(Context activityContext) {
        Log.d(TAG, "reportProblem() called with: context = [" + activityContext + "]");
        try {
            String userId = PreferenceUtils.get(activityContext, "UserLogin", null);
            userId = userId == null || userId.equals("") ? "IGX_USER" : userId;
            String fileSource = LogsToSD.BASE_PATH + "/" + userId + "/" +
                    LogsToSD.LOG_FILE_NAME;
            Uri sdCard = Uri.parse(new File(fileSource).toString());
            Log.i(TAG, "reportProblem: File Path..." + sdCard.toString() + " \n " + fileSource);
            Operation<AttachmentDTO> op = TenantattachmentAPI
                    .createTenantAttachment((Integer) PreferenceUtils.get(activityContext,
                            "TenantId", 0), new File(sdCard.toString()));
            AppUtils.getCoreAPI(activityContext).doo(
                    op.handleResponseWith(new TenantAttachmentResponseHandler()), PriorityQueue.Low);
            AppUtils.triggerManualSync(activityContext);
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred while sending file..", e);
        }
    }

    /*Let's have a look at the successful sync operations*/
    public static void verboseRH(String operationIdentifier, Operation operation) {
        // For a list result only the first element is logged; an empty list is logged whole.
        if (operation.getResult() instanceof List && !((List) operation.getResult()).isEmpty()) {
            Log.i(TAG, operationIdentifier + " successfully performed.."
                    + "\n  Operation Result...."
                    + new Gson().toJson(((List) (operation.getResult())).get(0)));
        } else {
            Log.i(TAG, operationIdentifier + " successfully performed.."
                    + "\n  Operation Result...."
                    + new Gson().toJson(operation.getResult()));
        }
    }

    /**
     * Writes the identifier, URL, method, message JSON, URI params and meta JSON to a separate
     * LogsToSD log named Operation_File, headed by OperationName. Unlike getOperationString, it
     * prints the method through string concatenation, so a null method prints null instead of
     * throwing.
     */
    private static void writeOperationDetailToFile(Operation operation, String OperationName, Context activityContext) {
        StringBuilder operationDetailString = new StringBuilder();
        final String OPERATION_IDENTIFIER = "OperationIdentifier";
        final String OPERATION_URL = "OperationURL";
        final String OPERATION_METHOD = "OperationMethod";

        operationDetailString.append(" " + OPERATION_IDENTIFIER + " : " + operation.getOperationIdentifier());
        operationDetailString.append("\n");
        operationDetailString.append(" " + OPERATION_URL + " : " + operation.getUrl());
        operationDetailString.append("\n");
        operationDetailString.append(" " + OPERATION_METHOD + " : " + operation.getMethod());
        operationDetailString.append("\n");

        String msgString = "";
        msgString = operation.getMessage() != null ? new Gson().toJson(operation.getMessage()) : msgString;

        final String OPERATION_URI_PARAMS = "URI_PARAMS";
        final String OPERATION_META_JSON = "META_JSON";

        Map<String, String> uriParams = new HashMap<>();
        uriParams = operation.getUriParams() != null && operation.getUriParams().size() > 0 ? operation.getUriParams() : uriParams;

        String metaJson = "";
        metaJson = operation.getMetaJson() != null ? operation.getMetaJson() : metaJson;

        operationDetailString.append(" : SourceMessageBody :" + msgString);
        operationDetailString.append("\n");
        operationDetailString.append(" : " + OPERATION_URI_PARAMS + " :" + uriParams.toString());
        operationDetailString.append("\n");
        operationDetailString.append(" : " + OPERATION_META_JSON + " :" + metaJson + " \n");

        Log.d(TAG, "writeOperationDetailToFile: " + operationDetailString.toString());
        new LogsToSD(activityContext, "Operation_File").appendAnotherLog("==-=-=-=-=-=>" + OperationName, operationDetailString.toString());
    }


    /**
     * Logs an integrator failure with the caller's name as the Logcat tag, tags Crashlytics with
     * the user and caller, and adds the details to the Crashlytics log as text rather than as an
     * exception. It then appends the same details to the SD log. Gson serializes a null message as
     * null.
     */
    public static void logIntegratorFailure(String calledFrom, Operation operation) {
        Context context = UoCApplication.getAppContext();
        Log.e(calledFrom, " Source operation Status : " + operation.getStatus()
                + " Source operation Message.." + new Gson().toJson(operation.getMessage()));
        logUserIdentifier(operation.getUser(), calledFrom);
        Crashlytics.log(SyncLogger.syncLogFailure(operation));
        syncLogFailure(operation, calledFrom, context);
    }

    public static void logTargetOperationInIntegrator(String callerName, String callerNameTarget, Operation operation) {
    }

    public static void ifDebugOperation(final Operation operation, String callerName, Context context) {
    }
}
