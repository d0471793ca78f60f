/*
 * Implements the remote side of the repository by turning DTOs into CoreAPI operations from the
 * REST API classes, or by calling a bound setup service or a Volley gateway, and reporting back
 * through the repository callbacks. Writes get an X-USECASEID header, often an alias id copied
 * from the operation identifier and sometimes a task id as meta JSON, and are then queued with
 * mCoreAPI.doo. When a parent record has no server id yet, a placeholder create operation carrying
 * the parent's operation identifier is attached as integrator source. Most reads run
 * dooNowOrThrow, on the caller's thread or on a new Thread, then check for status 200 with a
 * non-null result. getInstance must run before any method that uses the static mCoreAPI.
 */
package com.quavedex.igxbridge.uoc.persistence.source.remote;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.PriorityQueue;
import com.quavedex.bridge.framework.rest.client.AppDetailsAPI;
import com.quavedex.bridge.framework.rest.client.AssessmentInstanceAPI;
import com.quavedex.bridge.framework.rest.client.AssessmentInstanceAssesseAPI;
import com.quavedex.bridge.framework.rest.client.ContributorDataAPI;
import com.quavedex.bridge.framework.rest.client.DataSetAPI;
import com.quavedex.bridge.framework.rest.client.MaterialTransformationActivityInstanceAPI;
import com.quavedex.bridge.framework.rest.client.MaterialTransformationActivityInstanceFeedbackManagementAPI;
import com.quavedex.bridge.framework.rest.client.PPIHierarchyAPI;
import com.quavedex.bridge.framework.rest.client.PartAPI;
import com.quavedex.bridge.framework.rest.client.ProductionProcessAPI;
import com.quavedex.bridge.framework.rest.client.ProductionProcessInstanceAPI;
import com.quavedex.bridge.framework.rest.client.RequestExecutionDetailAPI;
import com.quavedex.bridge.framework.rest.client.TenantAPI;
import com.quavedex.bridge.framework.rest.client.TenantRefDataAPI;
import com.quavedex.bridge.framework.rest.client.TimelineAPI;
import com.quavedex.bridge.framework.rest.client.UserAPI;
import com.quavedex.bridge.framework.rest.client.UserRoleHierarchyAPI;
import com.quavedex.bridge.framework.rest.client.UserWrapperAPI;
import com.quavedex.bridge.framework.rest.client.WorkNodeAPI;
import com.quavedex.bridge.platform.dto.AppDetailsDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.bridge.platform.dto.ContributionValueDTO;
import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.bridge.platform.dto.PPIHierarchyDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.bridge.platform.dto.RequestExecutionDetailDTO;
import com.quavedex.bridge.platform.dto.TenantDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.bridge.platform.dto.UserRoleHierarchyDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.igxbridge.uoc.ISetupAidlInterface;
import com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.integrator.AIUpdateAIADefaultResponseIntegrator;
import com.quavedex.igxbridge.uoc.bridge.integrator.MTAIFeedbackMTAICreate;
import com.quavedex.igxbridge.uoc.bridge.integrator.MTAInstanceCreatePPICreate;
import com.quavedex.igxbridge.uoc.bridge.integrator.MTAInstanceUpdateMTAInstanceCreate;
import com.quavedex.igxbridge.uoc.bridge.integrator.MTAInstanceUpdatePPICreate;
import com.quavedex.igxbridge.uoc.bridge.integrator.PPIUpdatePPICreate;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.AssessmentInstanceAssessResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.AssessmentInstanceResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.ContributorDataResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.MTAIFeedbackResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.MTAInstanceResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.MTAInstanceUpdateResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.PPIHierarchyResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.PPIResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.PPIUpdateResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.StakeHolderResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.TimelineCreateResponseHandler;
import com.quavedex.igxbridge.uoc.bridge.responseHandler.WorkNodeIconPicResponseHandler;
import com.quavedex.igxbridge.uoc.data.Buddies;
import com.quavedex.igxbridge.uoc.network.VolleyServiceGateway;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.persistence.source.local.SetupJsonParser;
import com.quavedex.igxbridge.uoc.service.SetupDataService;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ThreadUtils;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Singleton remote repository. The instance and the CoreAPI it queues on live in static fields, so
 * every holder of the instance shares the same CoreAPI and the same setup service connection.
 */
public class UoCRemoteDataSource extends UoCRepository {
    private static final String TAG = UoCRemoteDataSource.class.getSimpleName();
    /**
     * Stays null until the first getInstance call and is reset by destroyRemoteInstance, so the
     * next getInstance after a reset builds a fresh object.
     */
    private static UoCRemoteDataSource INSTANCE = null;
    /**
     * Used by every write and by most reads. getInstance overwrites it on each call, so all users
     * see the CoreAPI passed most recently. updatePPDDataRemote, the fetch methods and
     * fetchTenantId look up their own CoreAPI from a Context instead.
     */
    private static CoreAPI mCoreAPI = null;
    /**
     * Holds only the connection made by the latest getSetupData call. unBindSetupService unbinds
     * that one, so an earlier connection that was replaced here can no longer be unbound through
     * this class.
     */
    private ServiceConnection mServiceConnection;

    /**
     * Private so that instances come only from getInstance. It sets the shared static CoreAPI as a
     * side effect.
     */
    private UoCRemoteDataSource(CoreAPI coreAPI) {
        mCoreAPI = coreAPI;
    }

    /**
     * Not synchronized. The null check and the creation can race if two threads call it at once.
     * Even when the instance already exists, the given CoreAPI replaces the stored one:
     * getInstance(a) followed by getInstance(b) returns the same object, which now queues on b.
     */
    public static UoCRemoteDataSource getInstance(CoreAPI api) {
        if (null == INSTANCE) {
            INSTANCE = new UoCRemoteDataSource(api);
        }
        mCoreAPI = api;
        return INSTANCE;
    }

    /**
     * Clear the Remote instance of repository.
     */
    public static void destroyRemoteInstance() {
        // Only the instance reference is cleared. mCoreAPI keeps its last value until the next
        // getInstance call replaces it.
        INSTANCE = null;
    }

    /**
     * Starts SetupDataService with the ids, binds to it, and once the binder arrives asks it
     * through AIDL to run setup for the account. The result reaches cb only from the service's
     * listener or from the RemoteException path. Nothing is returned synchronously, and the method
     * returns before the connection is made.
     */
    @Override
    public void getSetupData(Context context, Account ac, List<Integer> ids, @NonNull final GetSetupCallBack cb) {
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder serBinder) {
                //Casts an IBinder object into an AIDL interface, generating a proxy if needed.
                ISetupAidlInterface iSetupAidlInterface = ISetupAidlInterface.Stub.asInterface(serBinder);
                // If asInterface yields null, no setup runs, the progress flag is left as it was
                // and cb is never called.
                if (iSetupAidlInterface != null) {
                    try {
                        // The progress flag is raised before initSetup and lowered on success, on
                        // failure and on a RemoteException. Outside those paths it therefore reads
                        // true only while the service is working on a request.
                        PreferenceUtils.set(context, "key_is_setup_progress", true);
                        // The listener stub is the only channel back from the service. Its two
                        // methods are the one place where cb gets a result on the normal path.
                        // They run on whatever thread the binder delivers them on, not on an
                        // executor chosen here.
                        iSetupAidlInterface.initSetup(ac, new ISetupAidlInterfaceListener.Stub() {
                            @Override
                            public void onSuccess(String json) throws RemoteException {

                                PreferenceUtils.set(context, "key_is_setup_progress", false);
                                // The flag is lowered before cb runs, so code inside cb already
                                // sees setup as finished.
                                cb.onDataLoaded(json);
                            }

                            @Override
                            public void onFailure() throws RemoteException {
                                PreferenceUtils.set(context, "key_is_setup_progress", false);
                                cb.onDataNotAvailable();
                            }
                        });

                    } catch (RemoteException e) {
                        // A failed initSetup call is handled like a service failure: the flag is
                        // cleared and cb gets onDataNotAvailable, so callers always see one
                        // outcome for this path.
                        e.printStackTrace();
                        Log.e("Exception occurred  =", "Message = " + e.getMessage() + "Cause =" + e.getCause());
                        PreferenceUtils.set(context, "key_is_setup_progress", false);
                        cb.onDataNotAvailable();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG, "onServiceDisconnected: Inside");
            }
        };
        // The same intent both starts and binds the service. Starting it keeps it alive on its
        // own, independent of this binding.
        Intent intent = new Intent(context, SetupDataService.class);
        // The cast requires the runtime list to be Serializable (an ArrayList is). Any other List
        // implementation makes the cast throw ClassCastException before the service is started.
        intent.putExtra("ppi", (Serializable) ids);
        context.startService(intent);
        // BIND_AUTO_CREATE creates the service if it is not already running, so the binding does
        // not depend on startService having finished.
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE); //Binding to the service!
    }

    /**
     * Unbinds the connection saved by the latest getSetupData. Android's unbindService throws
     * IllegalArgumentException for a connection that is not bound, for example when called twice,
     * and that exception is caught and logged here rather than passed to the caller.
     */
    @Override
    public void unBindSetupService(final Context context) {
        try {
            if (mServiceConnection != null) {
                context.unbindService(mServiceConnection);
            }
        } catch (Exception e) {
            Log.e(TAG, "unBindSetupService: Exception occurred while un registering service..", e);
        }
    }

    /**
     * Queues creation of a user wrapper. The alias id of the nested user is set to the operation
     * identifier, and the task id is stored as a string in the meta JSON, for example taskId 42
     * gives "42". StakeHolderResponseHandler processes the reply.
     */
    @Override
    public void saveStakeHolder(UserWrapperDTO userWrapperDTO, long taskId, @NonNull OperationCallback<UserWrapperDTO> operationCallback) {
        Operation<UserWrapperDTO> operation = UserWrapperAPI.createUserWrapper(null, true, userWrapperDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.user_wrapper");
        // Goes through operation.getMessage(), so the alias is written on the DTO object that the
        // operation returns as its message.
        operation.getMessage().getUserDTO().setAliasId(operation.getOperationIdentifier());
        operation.setMetaJson(String.valueOf(taskId));
        mCoreAPI.doo(operation.handleResponseWith(new StakeHolderResponseHandler()));
        // The callback receives the operation only after doo has queued it, so the callback can
        // keep the identifier for later integrations.
        operationCallback.onOperationCreated(operation);
    }

    /**
     * Queues creation of a production process instance. The use-case header depends on the
     * instance's category (see getUseCaseId), and the alias id equals the operation identifier.
     * Other calls later pass that identifier as ppiOpId.
     */
    @Override
    public void savePPI(ProductionProcessInstanceDTO productionInstanceDTO, long task, @NonNull OperationCallback mOperationCallback) {
        Operation<ProductionProcessInstanceDTO> operation = ProductionProcessInstanceAPI
                .createProductionProcessInstance(productionInstanceDTO);
        // The returned label is discarded. The call is made only for the header it adds to the
        // operation.
        getUseCaseId(productionInstanceDTO, "", operation);
        productionInstanceDTO.setAliasId(operation.getOperationIdentifier());
        operation.setMetaJson(String.valueOf(task));
        mCoreAPI.doo(operation.handleResponseWith(new PPIResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Queues a PPI hierarchy create with a fixed use-case header and an alias id equal to the
     * operation identifier. Unlike savePPI, no task id is stored in the meta JSON.
     */
    @Override
    public void savePPIHierarchy(PPIHierarchyDTO pPIHierarchyDTO, @NonNull OperationCallback mOperationCallback) {
        Operation<PPIHierarchyDTO> operation = PPIHierarchyAPI.createPPIHierarchy(pPIHierarchyDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.ppi_hierarchy");
        pPIHierarchyDTO.setAliasId(operation.getOperationIdentifier());
        mCoreAPI.doo(operation.handleResponseWith(new PPIHierarchyResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Creates an MTA instance under mtaInsId. If that id is null or 0, the parent PPI is taken to
     * exist only as a queued operation, so a placeholder PPI create with identifier ppiOpId
     * becomes the integrator source.
     */
    @Override
    public void saveMTAInstance(MTAInstanceDTO mtaInstanceDTO, Integer mtaInsId, String ppiOpId, long taskId,
                                @NonNull OperationCallback mOperationCallback) {
        Operation<MTAInstanceDTO> operation = MaterialTransformationActivityInstanceAPI.createMTAInstance(mtaInsId, mtaInstanceDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance");
        mtaInstanceDTO.setAliasId(operation.getOperationIdentifier());

        // Integer.equals(0) compares against an autoboxed Integer 0. So mtaInsId 0 and null both
        // take the integrated path, and any other value uses the id directly.
        if (mtaInsId == null || mtaInsId.equals(0)) {
            // integrated PPI call
            Operation<ProductionProcessInstanceDTO> ppiOperation = ProductionProcessInstanceAPI
                    .createProductionProcessInstance(null);
            // The check runs before anything is queued, so a bad argument leaves no operation
            // behind and the callback is not called. For example, mtaInsId 0 with ppiOpId ""
            // throws IllegalArgumentException.
            if (TextUtils.isEmpty(ppiOpId)) {
                throw new IllegalArgumentException("PPI Operation cannot be null.");
            }
            ppiOperation.setOperationIdentifier(ppiOpId);

            // The placeholder is never queued itself. It only carries the identifier that
            // MTAInstanceCreatePPICreate links this create to.
            operation.integrateWith(new MTAInstanceCreatePPICreate().setSource(ppiOperation));
        }
        operation.setMetaJson(String.valueOf(taskId));
        mCoreAPI.doo(operation.handleResponseWith(new MTAInstanceResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    @Override
    public void saveContributorData(ContributorDataDTO contributorDataDTO, @NonNull OperationCallback operationCallback) {
        Operation<ContributorDataDTO> operation = ContributorDataAPI.createContributorData(contributorDataDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.contributor_data");
        contributorDataDTO.setAliasId(operation.getOperationIdentifier());
        mCoreAPI.doo(operation.handleResponseWith(new ContributorDataResponseHandler()));
        operationCallback.onOperationCreated(operation);
    }

    /**
     * Queues one patch for the whole list. The use-case header is chosen from the first element
     * only, so a mixed list is sent under that element's category. An empty list throws
     * IndexOutOfBoundsException at get(0) before anything is queued.
     */
    @Override
    public void updatePPI(List<ProductionProcessInstanceDTO> productionProcessInstanceDTOList, @NonNull OperationCallback opCallback) {
        Operation<List<ProductionProcessInstanceDTO>> operation = ProductionProcessInstanceAPI
                .patchProductionProcessInstances(productionProcessInstanceDTOList);
        getUseCaseId(productionProcessInstanceDTOList.get(0), "", operation);
        mCoreAPI.doo(operation.handleResponseWith(new PPIUpdateResponseHandler()));
        opCallback.onOperationCreated(operation);
    }

    @Override
    public void saveAssessmentInstanceDTO(AssessmentInstanceDTO assessmentInstanceDTO, long taskId, @NonNull OperationCallback<AssessmentInstanceDTO> mOperationCallback) {
        Operation<AssessmentInstanceDTO> operation = AssessmentInstanceAPI.createAssessmentInstance(assessmentInstanceDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.assessment_instance");
        assessmentInstanceDTO.setAliasId(operation.getOperationIdentifier());
        operation.setMetaJson(String.valueOf(taskId));
        mCoreAPI.doo(operation.handleResponseWith(new AssessmentInstanceResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Creates an assessee entry under an assessment instance whose server id is already known.
     * Unlike saveAssessmentInstanceDTO, no alias id and no meta JSON are set.
     */
    @Override
    public void saveAssessmentInstanceAssessDTO(AssessmentInstanceAssesseDTO assessmentInstanceAssesseDTO, int assessmentInstanceId, @NonNull OperationCallback<AssessmentInstanceAssesseDTO> mOperationCallback) {
        Log.d(TAG, "saveAssessmentInstanceAssessDTO() assessmentInstanceAssesseDTO = [" + assessmentInstanceAssesseDTO + "], assessmentInstanceId = [" + assessmentInstanceId + "]");

        Operation<AssessmentInstanceAssesseDTO> operation = AssessmentInstanceAssesseAPI.createAssessmentInstanceAssesse(assessmentInstanceId, assessmentInstanceAssesseDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.assessment_instance_assess");
        mCoreAPI.doo(operation.handleResponseWith(new AssessmentInstanceAssessResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Variant used when the assessment instance has no server id yet. The entry is created with a
     * null parent id and linked through AIUpdateAIADefaultResponseIntegrator to a placeholder
     * whose identifier is ai_Op.
     */
    @Override
    public void saveAssessmentInstanceAssessWithIntegrator(AssessmentInstanceAssesseDTO assessmentInstanceAssesseDTO, String ai_Op, @NonNull OperationCallback<AssessmentInstanceAssesseDTO> mOperationCallback) {
        Log.d(TAG, "saveAssessmentInstanceAssessWithIntegrator() AssessmentInstanceAssesseDTO = [" + assessmentInstanceAssesseDTO + "] and operationIdentifier = [" + ai_Op + "]");
        Operation<AssessmentInstanceAssesseDTO> operation = AssessmentInstanceAssesseAPI.createAssessmentInstanceAssesse(null, assessmentInstanceAssesseDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.assessment_instance_assess");

        Operation<AssessmentInstanceDTO> assessmentInstanceOperation = AssessmentInstanceAPI
                .createAssessmentInstance(null);
        // The identifier is assigned before the emptiness check. An empty ai_Op still throws
        // before anything is queued, so the placeholder is simply discarded.
        assessmentInstanceOperation.setOperationIdentifier(ai_Op);
        if (TextUtils.isEmpty(ai_Op)) {
            throw new IllegalArgumentException("AssessmentInstance Operation Identifier cannot be null.");
        }
        operation.integrateWith(new AIUpdateAIADefaultResponseIntegrator().setSource(assessmentInstanceOperation));

        mCoreAPI.doo(operation.handleResponseWith(new AssessmentInstanceAssessResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Same patch as updatePPI, but linked through PPIUpdatePPICreate to a placeholder PPI create
     * identified by ppiOpId. ppiOpId is not checked for emptiness here, unlike in the other
     * integrator methods.
     */
    @Override
    public void updatePPIWithIntegrator(List<ProductionProcessInstanceDTO> productionProcessInstanceDTOList, String ppiOpId, @NonNull OperationCallback opCallback, @NonNull IntegratorCallback integratorCallback) {
        Operation<List<ProductionProcessInstanceDTO>> operation = ProductionProcessInstanceAPI
                .patchProductionProcessInstances(productionProcessInstanceDTOList);
        // As in updatePPI, the first element picks the header, so the list must not be empty.
        getUseCaseId(productionProcessInstanceDTOList.get(0), "", operation);
        // placeholder operation standing for the pending PPI create
        Operation<ProductionProcessInstanceDTO> ppiOperation = ProductionProcessInstanceAPI
                .createProductionProcessInstance(null);
        ppiOperation.setOperationIdentifier(ppiOpId);
        // integrate PPI create as source of the PPI update.
        operation.integrateWith(new PPIUpdatePPICreate().setSource(ppiOperation));
        mCoreAPI.doo(operation.handleResponseWith(new PPIUpdateResponseHandler()));
        opCallback.onOperationCreated(operation);
    }

    /**
     * Creates a feedback list for an MTA instance that exists only as a queued operation. The
     * parent id is null, the link comes from MTAIFeedbackMTAICreate with a placeholder carrying
     * mtaInstOpId, and feedbkId is stored as meta JSON.
     */
    @Override
    public void saveMTAIFeedbackWithIntegrator(List<FeedbackDTO> feedbackDTOList, String mtaInstOpId, long feedbkId, @NonNull OperationCallback mOperationCallback) {
        Log.d(TAG, "saveMTAIFeedbackWithIntegrator() feedbackDTOList = [" + feedbackDTOList + "] and operationIdentifier = [" + mtaInstOpId + "]");

        Operation<List<FeedbackDTO>> operation = MaterialTransformationActivityInstanceFeedbackManagementAPI.createFeedbackList(null, feedbackDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_feedback");
        operation.setMetaJson(String.valueOf(feedbkId));

        Operation<MTAInstanceDTO> mtaInstanceOperation = MaterialTransformationActivityInstanceAPI
                .createMTAInstance(null, null);
        mtaInstanceOperation.setOperationIdentifier(mtaInstOpId);
        if (TextUtils.isEmpty(mtaInstOpId)) {
            throw new IllegalArgumentException("MTAInstance Operation Identifier cannot be null.");
        }

        // Walks the list the operation holds as its message. Every feedback in it gets the same
        // alias id, the one operation identifier: a list of three feedbacks carries one alias
        // three times.
        for (FeedbackDTO feedback : operation.getMessage()) {

            feedback.setAliasId(operation.getOperationIdentifier());
        }

        operation.integrateWith(new MTAIFeedbackMTAICreate()
                .setSource(mtaInstanceOperation));

        mCoreAPI.doo(operation.handleResponseWith(new MTAIFeedbackResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Same as saveMTAIFeedbackWithIntegrator, but the MTA instance id is already known, so it is
     * passed directly and no integrator or placeholder is built.
     */
    @Override
    public void saveMTAIFeedback(List<FeedbackDTO> feedbackDTOList, Integer mtaInstId, long feedbkId, @NonNull OperationCallback mOperationCallback) {
        Log.d(TAG, "saveMTAIFeedback() feedbackDTOList = [" + feedbackDTOList + "], mtaId = [" + mtaInstId + "]");
        Operation<List<FeedbackDTO>> operation = MaterialTransformationActivityInstanceFeedbackManagementAPI
                .createFeedbackList(mtaInstId, feedbackDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_feedback");
        operation.setMetaJson(String.valueOf(feedbkId));

        for (FeedbackDTO feedback : operation.getMessage()) {
            feedback.setAliasId(operation.getOperationIdentifier());
        }
        mCoreAPI.doo(operation.handleResponseWith(new MTAIFeedbackResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }


    /**
     * Queues a timeline create with an alias id equal to the operation identifier. The reply goes
     * to TimelineCreateResponseHandler.
     */
    @Override
    public void saveTimeline(TimelineDTO timelineDTO, @NonNull OperationCallback mOperationCallback) {
        Log.d(TAG, "saveTimelineOperation() timelineDTO = [" + timelineDTO + "]");

        Operation<TimelineDTO> operation = TimelineAPI.createTimeline(timelineDTO);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc._timeline_create");
        timelineDTO.setAliasId(operation.getOperationIdentifier());
        mCoreAPI.doo(operation.handleResponseWith(new TimelineCreateResponseHandler()));
        mOperationCallback.onOperationCreated(operation);
    }

    /**
     * Patches MTA instances under a known ppiId with the update use-case header. No integrator is
     * attached, so this overload expects the PPI to have a server id already.
     */
    @Override
    public void updateMTAInstance(List<MTAInstanceDTO> mtaInstanceDTOList, Integer ppiId, @NonNull OperationCallback callback) {
        Log.d(TAG, "updateMTAInstance() called with: mtaInstanceDTOList = [" + mtaInstanceDTOList + "], ppiId = [" + ppiId + "], callback = [" + callback + "]");
        Operation<List<MTAInstanceDTO>> operation = MaterialTransformationActivityInstanceAPI.patchMTAInstances(ppiId,
                mtaInstanceDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_update");
        mCoreAPI.doo(operation.handleResponseWith(new MTAInstanceUpdateResponseHandler()));
        callback.onOperationCreated(operation);
    }

    /**
     * Patches MTA instances. When ppiId is null or 0, the patch is linked through
     * MTAInstanceUpdatePPICreate to a placeholder PPI create identified by ppiOpId. Note that the
     * header here is the mta_instance value, not mta_instance_update.
     */
    @Override
    public void updateMTAInstanceWithIntegrator(List<MTAInstanceDTO> mtaInstanceDTOList, Integer ppiId, String ppiOpId, String mtaInstId, @NonNull OperationCallback mOperationCallback) {
        Log.d(TAG, "updateMTAInstanceWithIntegrator() mtaInstanceDTOList = [" + mtaInstanceDTOList + "], ppiId = [" + ppiId + "], ppiOperationIdentifier = [" + ppiOpId + "], mtaInstanceOperationIdentifier = [" + mtaInstId + "]");
        Operation<List<MTAInstanceDTO>> operation = MaterialTransformationActivityInstanceAPI.patchMTAInstances(ppiId,
                mtaInstanceDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance");
        // A non-zero ppiId skips the placeholder entirely, and ppiOpId is then neither checked nor
        // used.
        if (ppiId == null || ppiId.equals(0)) {
            Operation<ProductionProcessInstanceDTO> ppiOperation = ProductionProcessInstanceAPI
                    .createProductionProcessInstance(null);
            if (TextUtils.isEmpty(ppiOpId)) {
                throw new IllegalArgumentException(" PPI Operation cannot be null.");
            }
            ppiOperation.setOperationIdentifier(ppiOpId);
            operation.integrateWith(new MTAInstanceUpdatePPICreate().setSource(ppiOperation));
        }
        mCoreAPI.doo(operation.handleResponseWith(new MTAInstanceUpdateResponseHandler()));
    }

    /**
     * Chooses the use-case header for PPI operations. A category whose data code equals
     * PROD_INSTANCE_CATEGORY.SCOPE, ignoring case, gives the scope header. Any other category
     * gives the sprint header. No category also gives the scope header but leaves the label as
     * passed in. A category with a null data code throws NullPointerException on equalsIgnoreCase.
     */
    private String getUseCaseId(ProductionProcessInstanceDTO ppi, String useCaseId, Operation operation) {
        if (ppi.getCategory() != null) {
            if (ppi.getCategory().getDataCode().equalsIgnoreCase("PROD_INSTANCE_CATEGORY.SCOPE")) {
                useCaseId = "Update PPI Scope";
                operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.ppi_scope_update");
            } else {
                useCaseId = "Update PPI SPRINT";
                operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.ppi_sprint_update");
            }
        } else {
            operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.ppi_scope_update");
        }
        return useCaseId;
    }

    /**
     * Adds no behaviour of its own and defers entirely to UoCRepository.
     */
    @Override
    public void createNewStakeHolderOp(UserWrapperDTO userWrapperDTO) {
        super.createNewStakeHolderOp(userWrapperDTO);
    }

    /**
     * Fetches the listed active production processes synchronously on the calling thread, stores
     * them through SetupJsonParser, then hands the raw JSON to cb. It uses the Activity's CoreAPI
     * rather than the shared one.
     */
    @Override
    public void updatePPDDataRemote(Activity activity, Account account, final Set<Integer> ppdId, final GetSetupCallBack cb) {
        CoreAPI coreAPI = AppUtils.getCoreAPI(activity);
        StringBuilder stringBuilder = new StringBuilder();
        // Builds an id list for the criteria. Ids {3, 7} first give "in (3 , 7 , ". The last comma
        // is then removed and " )" appended, giving "isActive = true AND id in (3 , 7   )". An
        // empty set skips the deletion and gives "in ( )". The id order follows the Set's
        // iteration order.
        stringBuilder.append("isActive = true AND id in (");
        for (Integer id : ppdId) {
            stringBuilder.append(id).append(" , ");
        }
        if (!ppdId.isEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        stringBuilder.append(" )");
        Log.i(TAG, "updatePPDDataRemote: Criteria.... " + stringBuilder.toString());
        Operation<List<ProductionProcessDTO>> operation = ProductionProcessAPI
                .getProductionProcess(stringBuilder.toString(), null, null, null, null);
        // Restricts the response to the listed fields of processes, steps, activities and
        // sub-activities, so SetupJsonParser sees only these attributes.
        operation.addUriParam("includeAttributes", "id,name,product.id,productionStepList.id,productionStepList.name,productionStepList.sequence," +
                        "productionStepList.benefit,productionStepList.complexity,productionStepList.materialTransActivityList.id," +
                        "productionStepList.materialTransActivityList.name,productionStepList.materialTransActivityList.sequence," +
                        "productionStepList.materialTransActivityList.benefit,productionStepList.materialTransActivityList.complexity," +
                        "productionStepList.materialTransActivityList.effort,productionStepList." +
                        "materialTransActivityList.subMaterialTransActivityList.id,productionStepList.materialTransActivityList.subMaterialTransActivityList.sequence," +
                        "productionStepList.materialTransActivityList.subMaterialTransActivityList.aliasId," +
                        "productionStepList.materialTransActivityList.subMaterialTransActivityList." +
                        "name,productionStepList.materialTransActivityList.subMaterialTransActivityList.stepMediaInfoList," +
                        "productionStepList.materialTransActivityList.subMaterialTransActivityList.complexity"
        );
        Log.d(TAG, "updatePPDDataRemote: IncludeAttribute..." + "id,name,product.id,productionStepList.id,productionStepList.name,productionStepList.sequence," +
                "productionStepList.benefit,productionStepList.complexity,productionStepList.materialTransActivityList.id," +
                "productionStepList.materialTransActivityList.name,productionStepList.materialTransActivityList.sequence," +
                "productionStepList.materialTransActivityList.benefit,productionStepList.materialTransActivityList.complexity," +
                "productionStepList.materialTransActivityList.effort,productionStepList." +
                "materialTransActivityList.subMaterialTransActivityList.id,productionStepList.materialTransActivityList.subMaterialTransActivityList.sequence," +
                "productionStepList.materialTransActivityList.subMaterialTransActivityList.aliasId," +
                "productionStepList.materialTransActivityList.subMaterialTransActivityList." +
                "name,productionStepList.materialTransActivityList.subMaterialTransActivityList.stepMediaInfoList," +
                "productionStepList.materialTransActivityList.subMaterialTransActivityList.complexity");
        // The status and result are read right after this call, so the code relies on it
        // completing the request before it returns. That makes this method unsuitable for the main
        // thread.
        coreAPI.dooNowOrThrow(operation);

        // Only status 200 with a non-null result counts as success. Any other status, including
        // other 2xx codes, goes to onDataNotAvailable.
        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
            try {
                Log.d(TAG, "updatePPDDataRemote: Raw Response..." + operation.getRawResponse());
                // Parsing comes before cb.onDataLoaded. If the JSON cannot be parsed, cb gets
                // onDataNotAvailable instead, so cb never receives data that was not stored.
                SetupJsonParser.parseProductionProcessDTO(activity, operation.getRawResponse(), true);
                cb.onDataLoaded(operation.getRawResponse());
            } catch (JSONException e) {
                cb.onDataNotAvailable();
                Log.e(TAG, "updatePPDDataRemote: JSON EXCEPTION....", e);
            }
        } else {
            cb.onDataNotAvailable();
            if (operation.getRawResponse() != null) {
                Log.e(TAG, "updatePPDDataRemote: Error..." + operation.getRawResponse());
            }
        }
    }

    /**
     * Loads one page of up to 50 public, active timeline entries created within the last timeFrq
     * hours, newest first, starting at row startVal. The request runs on a new thread and the
     * outcome is posted through the main-thread executor.
     */
    @Override
    public void loadTimeLine(final int startVal, int timeFrq, final GetSetupCallBack<List<TimelineDTO>> callback) {
        // Obtained on the calling thread and captured by the worker, so the callback runs on the
        // main thread whichever thread called this method.
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        // default time frame in hours
        final int temp = timeFrq == 0 ? 48 : timeFrq;
        Log.d(TAG, "loadTimeLine: Starting value " + startVal);
        Runnable loadTimeline = new Runnable() {
            @Override
            public void run() {
                Calendar calendarTime = Calendar.getInstance();
                calendarTime.setTime(new Date());
                // The cutoff is now minus temp hours, sent as epoch milliseconds. With timeFrq 0
                // at noon, the cutoff is noon two days earlier.
                calendarTime.add(Calendar.HOUR, -temp);
                // The pieces "t" and ".createdDateTime" join into "ORDER BY t.createdDateTime
                // desc".
                Operation<List<TimelineDTO>> operation = TimelineAPI.getTimeline("isActive = true "
                        + "AND visibility.code = 'TIMELINE_VISIBILITY.PUBLIC' AND " +
                        "createdDateTime >" + calendarTime.getTime().getTime() + " ORDER BY " +
                        "t" +
                        ".createdDateTime desc", startVal, 50, null, null);
                // An exception thrown here ends the worker thread before anything is posted, so
                // the callback is then not called.
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            callback.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "loadTimeLine: " + operation.getRawResponse());
                            callback.onDataNotAvailable();
                        }
                    }
                });

            }
        };
        new Thread(loadTimeline).start();
    }

    /**
     * Loads active academic-session reference data, limited to dataCode, class code and label, on
     * a new thread. The outcome is posted to the callback through the main-thread executor.
     */
    @Override
    public void loadAcademicYearForSchool(final GetSetupCallBack<List<TenantRefDataDTO>> callback) {
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable loadTimeline = () -> {
            // Start 0 and count 0 are passed as given. What a count of 0 means to the server is
            // decided by TenantRefDataAPI.
            Operation<List<TenantRefDataDTO>> operation = TenantRefDataAPI.getTenantRefDataByCriteria
                    ("tenantRefClass.classCode ='TREF.ACADEMIC_SESSION' AND isActive=true",
                            0, 0, null, null);
            operation.addUriParam("includeAttributes", "dataCode,tenantRefClass.classCode,label");
            mCoreAPI.dooNowOrThrow(operation);
            threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                        callback.onDataLoaded(operation.getResult());
                    } else {
                        Log.e(TAG, "loadTimeLine: " + operation.getRawResponse());
                        callback.onDataNotAvailable();
                    }
                }
            });
        };
        new Thread(loadTimeline).start();
    }

    /**
     * Runs the JourneyBuddiesData data set synchronously on the calling thread, with the filter
     * built from taskId, for example 12 gives "MaterialTransActivityId=12". The raw result object
     * goes to the callback rather than being returned.
     */
    @Override
    public ArrayList<Buddies> getBuddyData(final int taskId, final GetSetupCallBack<Object> callback) {
        String s = "MaterialTransActivityId=" + taskId;
        Operation<Object> operation = DataSetAPI.executeDataSet("JourneyBuddiesData", 1,
                s, null, null, "json", null, null);
        mCoreAPI.dooNowOrThrow(operation);
        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
            callback.onDataLoaded(operation.getResult());
        } else {
            Log.e(TAG, "getFeed: " + operation.getRawResponse());
            callback.onDataNotAvailable();
        }
        return null;
    }

    /**
     * Uploads the file at path as the user's icon with low queue priority. No response handler is
     * attached.
     */
    @Override
    public void saveUserProfilePic(int userId, String path, OperationCallback<Object> operationCallback) {
        Operation<Object> operation = UserAPI.setIconpic(new File(path), userId);
        mCoreAPI.doo(operation, PriorityQueue.Low);
        operationCallback.onOperationCreated(operation);
    }

    /**
     * Like saveUserProfilePic but for a work node, with WorkNodeIconPicResponseHandler attached to
     * process the reply.
     */
    @Override
    public void saveWorkNodeImage(int id, String path, OperationCallback<Object> operationCallback) {
        Operation<Object> operation = WorkNodeAPI.setIconpic(new File(path), id);
        operation.setResponseHandler(new WorkNodeIconPicResponseHandler());
        mCoreAPI.doo(operation, PriorityQueue.Low);
        operationCallback.onOperationCreated(operation);
    }

    /**
     * Downloads the user's icon synchronously on the calling thread and passes the raw bytes to
     * the callback. On a non-200 status or a missing body, only a warning is logged and the
     * callback receives nothing.
     */
    @Override
    public void fetchUserProfilePic(Integer userId, Context context, GetSetupCallBack<byte[]> callback) {
        CoreAPI coreAPI = AppUtils.getCoreAPI(context);
        Operation<Object> operation = UserAPI.getIconpic(userId, null);
        coreAPI.dooNowOrThrow(operation);
        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getRawResponseBytes() != null) {
            callback.onDataLoaded(operation.getRawResponseBytes());
        } else {
            Log.w(TAG, "fetchUserProfilePic: Unable to fetch user profile pic");
        }
    }

    /**
     * Same pattern as fetchUserProfilePic for the tenant icon. Failure only logs a warning and
     * does not call the callback.
     */
    @Override
    public void fetchTenantIcon(Integer tenantId, Context context, GetSetupCallBack<byte[]> callback) {
        CoreAPI coreAPI = AppUtils.getCoreAPI(context);
        Operation<Object> operation = TenantAPI.getIconpic(tenantId, null);
        coreAPI.dooNowOrThrow(operation);
        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getRawResponseBytes() != null) {
            callback.onDataLoaded(operation.getRawResponseBytes());
        } else {
            Log.w(TAG, "fetchTenantIconPic: Unable to fetch tenant icon pic");
        }
    }

    /**
     * Fetches production processes of the value-chain type synchronously. An empty result list
     * counts as failure as well, and on failure the callback is not called, only a warning is
     * logged.
     */
    @Override
    public void fetchValueChain(Context context, Account account, GetSetupCallBack<List<ProductionProcessDTO>> callback) {
        List<ProductionProcessDTO> productionProcessDTOS = new ArrayList<>();
        CoreAPI coreAPI = AppUtils.getCoreAPI(context);
        String criteria = "productionProcessType.dataCode='PRODUCTION_PROCESS_TYPE.VALUE_CHAIN'";
        Operation<List<ProductionProcessDTO>> operation = ProductionProcessAPI
                .getProductionProcess(criteria, null, null, null, null);
        coreAPI.dooNowOrThrow(operation);
        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null
                && !operation.getResult().isEmpty()) {
            callback.onDataLoaded(operation.getResult());
        } else {
            Log.w(TAG, "Unable to fetch value chains");
        }
    }

    /**
     * fetchTenantId runs a synchronous CoreAPI request first, so this method blocks its caller
     * before the Volley request is even issued. The module configuration URL is built from the
     * APP_ID string and that tenant id, and the response string is passed to the callback.
     */
    @Override
    public void fetchConfigurationData(final Context context, final GetSetupCallBack<String> getSetupCallBack, Account account) throws UnsupportedEncodingException {
        String appMillUrl = AppUtils.getAppMillURLForModuleConfig(context, context.getString(R.string.APP_ID), fetchTenantId(context));
        VolleyServiceGateway volleyServiceGateway = new VolleyServiceGateway(context) {
            @Override
            protected Map<String, String> makeHeaders() {
                // A new session id is requested for the account every time the gateway asks for
                // headers.
                HashMap<String, String> header = new HashMap<String, String>();
                String session = AppUtils.getNewSessionId(context, account);
                header.put("X-SESSIONID", session);
                return header;
            }

            @Override
            protected Map<String, String> getParams() {
                return new HashMap<String, String>();
            }

            @Override
            protected byte[] makeBody() {
                return new byte[0];
            }

            @Override
            protected void processError(VolleyError error) {
                // The error body is decoded with the platform default charset, which is UTF-8 on
                // Android, and is only logged. The callback always receives onDataNotAvailable,
                // even when there is no network response.
                if (error != null && error.networkResponse != null) {
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = new String(networkResponse.data);
                    Log.d(TAG, "processError: Error Message " + errorMessage);
                }
                // Exceptions thrown by the callback are caught here so that they do not propagate
                // into the gateway.
                try {
                    getSetupCallBack.onDataNotAvailable();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void processResponse(String response) {
                // A null response neither loads nor fails, so the callback gets no outcome in that
                // case.
                if (response != null) {
                    Log.d(TAG, "processResponse: Response " + response);
                    try {
                        getSetupCallBack.onDataLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void processNetworkError() {

            }
        };
        volleyServiceGateway.getStringData(appMillUrl);
    }

    /**
     * Returns the current tenant's id. A non-200 status or a null result both give 0, and that 0
     * is then used when building the configuration URL.
     */
    private int fetchTenantId(Context context) {
        CoreAPI coreAPI = AppUtils.getCoreAPI(context);
        Operation<TenantDTO> operation = TenantAPI.getTenant(null, null, null, null);
        coreAPI.dooNowOrThrow(operation);
        if (operation.getStatus() != null && operation.getStatus() == 200) {
            return operation.getResult() != null ? operation.getResult().getId() : 0;
        } else {
            Log.w(TAG, "fetchTenantId: Unable to fetch tenant Id");
        }
        return 0;
    }

    /**
     * Queues a patch of existing feedbacks under mtaInstId with its own update header. No alias id
     * or meta JSON is set, unlike the create methods.
     */
    @Override
    public void updateMTAIFeedback(List<FeedbackDTO> feedbackDTOList, Integer mtaInstId, OperationCallback<Object> mOpCallback) {
        Log.d(TAG, "saveMTAIFeedback() feedbackDTOList = [" + feedbackDTOList + "], mtaId = [" + mtaInstId + "]");
        Operation<List<FeedbackDTO>> operation = MaterialTransformationActivityInstanceFeedbackManagementAPI
                .patchFeedbacks(mtaInstId, feedbackDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_feedback_update");

        mCoreAPI.doo(operation.handleResponseWith(new MTAIFeedbackResponseHandler()));
        mOpCallback.onOperationCreated(operation);
    }

    /**
     * Reads an app constant for taskId and appId from a URL, with no headers, and passes the value
     * extracted by parseResponse to the callback. Both the URL and the gateway use
     * UoCApplication.getAppContext() rather than the given context.
     */
    @Override
    public void fetchYoutubeVideoId(final Context applicationContext, final GetSetupCallBack<String> getSetupCallBack, String appId, String taskId) {
        String appMillUrl = AppUtils.getAppMillURLForAppConstant(UoCApplication.getAppContext(), taskId, appId);
        VolleyServiceGateway volleyServiceGateway = new VolleyServiceGateway(UoCApplication.getAppContext()) {
            @Override
            protected Map<String, String> makeHeaders() {
                HashMap<String, String> header = new HashMap<String, String>();
                return header;
            }

            @Override
            protected Map<String, String> getParams() {
                return new HashMap<String, String>();
            }

            @Override
            protected byte[] makeBody() {
                return new byte[0];
            }

            @Override
            protected void processError(VolleyError error) {
                if (error != null && error.networkResponse != null) {
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = new String(networkResponse.data);
                    Log.d(TAG, "processError: Error Message " + errorMessage);
                }
                getSetupCallBack.onDataNotAvailable();
            }

            @Override
            protected void processResponse(String response) {
                if (response != null) {
                    Log.d(TAG, "processResponse: Response " + response);
                    // For example, [{"constantValue":"abc"}] yields "abc", and [] yields "", which
                    // is still delivered as loaded data.
                    String youtubeId = parseResponse(response);
                    getSetupCallBack.onDataLoaded(youtubeId);
                }
            }

            @Override
            protected void processNetworkError() {
            }
        };
        volleyServiceGateway.getStringData(appMillUrl);
    }

    /**
     * The response must be a top-level JSON array, or the cast throws ClassCastException. The value
     * of the last element wins, e.g. [{"constantValue":"a"},{"constantValue":"b"}] gives "b". An empty
     * array gives "". If an element lacks the value, getString throws and the value read so far is
     * returned.
     */
    private String parseResponse(String response) {
        String constantKey = "";
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONArray results = (JSONArray) tokener.nextValue();
            for (int i = 0; i < results.length(); i++) {
                JSONObject jsonObject = results.getJSONObject(i);
                constantKey = jsonObject.getString("constantValue");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return constantKey;
    }

    /**
     * Loads one page of up to 50 active sub-activity contributions by actor userId, starting at
     * row startVal, on a new thread. A loginId of 0 returns at once with no callback, and a null
     * loginId throws NullPointerException on unboxing.
     */
    @Override
    public void loadMyContribution(final Integer userId, final Integer loginId, final int startVal, final GetSetupCallBack<List<ContributorDataDTO>> getSetupCallBack) {
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        if (loginId == 0) return;
        Log.d(TAG, "loadContributionData: Starting value " + startVal);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // userId is concatenated as text, for example 5 gives "contributor.actorId = 5 ".
                // A null userId becomes the word null in the criteria.
                String criteria = "isActive = true AND entityType.code = 'ENTITY_TYPE.SUB_ACTIVITY' AND " +
                        "contributor.actorId = " + String.valueOf(userId) + " ";
                Operation<List<ContributorDataDTO>> operation = ContributorDataAPI
                        .getContributorData(criteria, startVal, 50, null, null);
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "loadTimeLine: " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Loads the active hierarchy rows whose parent role id is in parentId, a comma-separated list,
     * on a new thread. Only the first 50 rows are requested. A null parentId returns without
     * calling the callback.
     */
    @Override
    public void loadPeerFellow(final StringBuilder parentId, final GetSetupCallBack<List<UserRoleHierarchyDTO>> getSetupCallBack) {


        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        if (parentId == null) return;
        Log.d(TAG, "loadPeerFellow: Starting value " + parentId.toString());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // parentId is inserted verbatim, so "4,9" gives "parentUserRoleId.id in (4,9 )".
                // The caller must supply a well-formed, non-empty list.
                String criteria = "isActive = true AND parentUserRoleId.id in (" + String.valueOf(parentId) + " ) and userRoleId.user.isActive=true";
                Operation<List<UserRoleHierarchyDTO>> operation = UserRoleHierarchyAPI
                        .getUserRoleHierarchy(criteria, 0, 50, null, null);
                operation.addUriParam("includeAttributes", "userRoleId.user.firstName,userRoleId.user.lastName, userRoleId.user.id,userRoleId.user.lastName, " +
                        "userRoleId.user.login,userRoleId.userRoleMapStatusId,parentUserRoleId.userRoleMapStatusId,userRoleId.user.isActive ");
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "loadTimeLine: " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();

    }

    /**
     * Loads one page of up to 50 public, active timeline entries tagged with the material
     * transformation activity taskId, newest first, on a new thread. Unlike loadTimeLine there is
     * no time window.
     */
    @Override
    public void loadTimeLineCriteria(Activity activity, Integer taskId, int startVal, boolean addCriteria, final GetSetupCallBack<Object> callback) {

        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable loadTimeline = () -> {

            Operation<List<TimelineDTO>> operation = TimelineAPI.getTimeline("isActive = true "
                    + "AND visibility.code = 'TIMELINE_VISIBILITY.PUBLIC' AND lTLDExtraAttributeList.attributeType='ENTITY_TYPE.MATERIAL_TRANS_ACTIVITY' AND lTLDExtraAttributeList.attributeValue=" + taskId + " ORDER BY t"
                    + ".createdDateTime desc", startVal, 50, null, null);
            mCoreAPI.dooNowOrThrow(operation);
            threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                        callback.onDataLoaded(operation.getResult());
                    } else {
                        Log.e(TAG, "loadTimeLine: " + operation.getRawResponse());
                        callback.onDataNotAvailable();
                    }
                }
            });
        };
        new Thread(loadTimeline).start();
    }

    /**
     * Creates the request execution details on a new thread and posts either the result or
     * onDataNotAvailable through the main-thread executor.
     */
    @Override
    public void createRequest(final List<RequestExecutionDetailDTO> requestExecutionDetailDTOList, final GetSetupCallBack<Object> callback) {

        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Operation<?> operation = RequestExecutionDetailAPI.createRequestExecutionDetailList(requestExecutionDetailDTOList);
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            callback.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "loadTimeLine: " + operation.getRawResponse());
                            callback.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Runs the JourneyPendingRequest data set filtered by contributor entity id, for example 8
     * gives "CONTRIBUTOR_ENTITY_ID=8", on a new thread. The parsed result object is posted to the
     * callback.
     */
    @Override
    public void loadMyPendingRequest(final int id, final GetSetupCallBack<Object> getSetupCallBack) {

        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String filter = "CONTRIBUTOR_ENTITY_ID=" + id;
                Operation<Object> operation = DataSetAPI.executeDataSet("JourneyPendingRequest", 1,
                        filter, null, null, "json", null, null);
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "getFeed: " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Read-merge-patch on a new thread. It fetches the stored detail with the id of the first list
     * item and, if that detail has contributions, merges them into the outgoing list. It then
     * patches the whole list. If the fetch fails or finds nothing, the callback gets
     * onDataNotAvailable.
     */
    @Override
    public void patchRequest(final List<RequestExecutionDetailDTO> requestExecutionDetailDTOList, final GetSetupCallBack<Object> callback) {
        Log.d(TAG, "run: Before updating...." + requestExecutionDetailDTOList);
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only element 0 is looked up, so an empty list throws IndexOutOfBoundsException
                // on the worker thread.
                String filter = "id=" + requestExecutionDetailDTOList.get(0).getId();
                Operation<List<RequestExecutionDetailDTO>> getRequestOperation = RequestExecutionDetailAPI.getRequestExecutionDetail(filter, null, null, null, null);
                mCoreAPI.dooNowOrThrow(getRequestOperation);
                if (getRequestOperation.getStatus() != null && getRequestOperation.getStatus() == 200 && getRequestOperation.getResult() != null
                        && !getRequestOperation.getResult().isEmpty()) {
                    RequestExecutionDetailDTO existingRequestExecutionDetailDTO = getRequestOperation.getResult().get(0);
                    // When the stored detail has no contributions, the list is patched exactly as
                    // passed in, without merging.
                    if (existingRequestExecutionDetailDTO.getContributionValueList() != null && !existingRequestExecutionDetailDTO.getContributionValueList().isEmpty()) {
                        List<ContributionValueDTO> newContributionList = new ArrayList<>();
                        // The merged list is the stored contributions followed by the new ones.
                        // For example, stored [a, b] plus new [c] gives [a, b, c]. The status is
                        // taken from the new item and the app update time is set to now.
                        newContributionList.addAll(existingRequestExecutionDetailDTO.getContributionValueList());
                        newContributionList.addAll(requestExecutionDetailDTOList.get(0).getContributionValueList());
                        existingRequestExecutionDetailDTO.setContributionValueList(newContributionList);
                        existingRequestExecutionDetailDTO.setStatus(requestExecutionDetailDTOList.get(0).getStatus());
                        existingRequestExecutionDetailDTO.setAppUpdatedDateTime(new Date());
                        // Removing the first element and then adding the merged detail moves it to
                        // the end: [A, B] becomes [B, A']. The caller's list is changed in place,
                        // and it must be mutable or remove throws UnsupportedOperationException.
                        requestExecutionDetailDTOList.remove(0);
                        requestExecutionDetailDTOList.add(existingRequestExecutionDetailDTO);
                        Log.d(TAG, "run: After updating...." + String.valueOf(requestExecutionDetailDTOList));
                    }
                    performPatchOperation();
                } else {
                    threadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDataNotAvailable();
                        }
                    });
                }
            }


            // Runs on the same worker thread as the fetch. It sends the, possibly rewritten, list
            // as one patch and posts the outcome to the main thread.
            private void performPatchOperation() {

                Operation<?> patchOp = RequestExecutionDetailAPI.patchRequestExecutionDetails(requestExecutionDetailDTOList);
                mCoreAPI.dooNowOrThrow(patchOp);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (patchOp.getStatus() != null && patchOp.getStatus() == 200 && patchOp.getResult() != null) {
                            callback.onDataLoaded(patchOp.getResult());
                        } else {
                            Log.e(TAG, "patchRequest: " + patchOp.getRawResponse());
                            callback.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Creates app details on a new thread. The DTO is serialized with Gson only for the log,
     * separately from what the operation sends.
     */
    @Override
    public void saveAppFeedback(final AppDetailsDTO appDetailsDTO, final GetSetupCallBack<Object> getSetupCallBack) {

        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Operation<AppDetailsDTO> operation = AppDetailsAPI.createAppDetails(appDetailsDTO);
                Log.i(TAG, "run: " + new Gson().toJson(appDetailsDTO));
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "patchRequest: " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Runs the data set named by code with no filter and passes the parsed result object to the
     * callback.
     */
    @Override
    public void executeReportDataSet(final String code, final GetSetupCallBack<Object> getSetupCallBack) {
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Operation<Object> operation = DataSetAPI.executeDataSet(code, 1,
                        null, null, null, "json", null, null);
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getResult());
                        } else {
                            Log.e(TAG, "getFeed: " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Unlike the overload without param, success passes the raw response string rather than the
     * parsed result, although a non-null result is still required.
     */
    @Override
    public void executeReportDataSet(final String code, final String param, final GetSetupCallBack<Object> getSetupCallBack) {
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Operation<Object> operation = DataSetAPI.executeDataSet(code, 1,
                        param, null, null, "json", null, null);
                mCoreAPI.dooNowOrThrow(operation);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getRawResponse());
                        } else {
                            Log.e(TAG, "getFeed: executeReportDataSet() " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Queries parts by criteria on a new thread. An exception from the request is caught and
     * logged here, and the result is still posted, so the status check then decides the outcome.
     * The query argument is not sent.
     */
    @Override
    public void executeReportPart(final String criteria, final String query, final GetSetupCallBack<Object> getSetupCallBack) {
        final Executor threadExecutor = ThreadUtils.provideMainThreadExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The raw Operation type leaves getResult untyped. The callback receives the raw
                // response string.
                Operation operation = PartAPI.getPart(criteria, null, null);
                try {
                    mCoreAPI.dooNowOrThrow(operation);
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d(TAG, "run: ..."+operation.getRawResponse());
                }


                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (operation.getStatus() != null && operation.getStatus() == 200 && operation.getResult() != null) {
                            getSetupCallBack.onDataLoaded(operation.getRawResponse());
                        } else {
                            Log.e(TAG, "getFeed  executeReportPart() " + operation.getRawResponse());
                            getSetupCallBack.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Patches MTA instances when neither the PPI nor the MTA instance has a server id. It attaches
     * two integrators, one to a PPI create placeholder identified by ppiOpId and one to an MTA
     * instance create placeholder identified by mtaInstanceOpId. Only ppiOpId is checked for
     * emptiness.
     */
    @Override
    public void updateMTAInstance(List<MTAInstanceDTO> mtaInstanceDTOList, String ppiOpId, String mtaInstanceOpId, OperationCallback<Object> mOperationCallback) {
        Log.d(TAG, "updateMTAInstance() called with: mtaInstanceDTOList = [" + mtaInstanceDTOList + "], ppiOperationIdentifier = [" + ppiOpId + "], mtaInstanceIdentifier = [" + mtaInstanceOpId + "], mOperationCallback = [" + mOperationCallback + "]");
        Operation<List<MTAInstanceDTO>> operation = MaterialTransformationActivityInstanceAPI.patchMTAInstances(null,
                mtaInstanceDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_update");
        Operation<ProductionProcessInstanceDTO> ppiOperation = ProductionProcessInstanceAPI
                .createProductionProcessInstance(null);
        // This check runs after the patch has been built but before anything is queued, so an
        // empty ppiOpId leaves no operation behind.
        if (TextUtils.isEmpty(ppiOpId)) {
            throw new IllegalArgumentException(" PPI Operation cannot be null.");
        }
        ppiOperation.setOperationIdentifier(ppiOpId);
        operation.integrateWith(new MTAInstanceUpdatePPICreate().setSource(ppiOperation));
        Operation<MTAInstanceDTO> mtaInstanceOperation = MaterialTransformationActivityInstanceAPI
                .createMTAInstance(null, null);
        mtaInstanceOperation.setOperationIdentifier(mtaInstanceOpId);
        mtaInstanceOperation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_update");
        operation.integrateWith(new MTAInstanceUpdateMTAInstanceCreate().setSource(mtaInstanceOperation));

        mCoreAPI.doo(operation.handleResponseWith(new MTAInstanceUpdateResponseHandler()));

    }

    /**
     * Patches under a known ppiId but links the patch to a pending MTA instance create identified
     * by mtaInstanceOpId. Calling updateMTAInstance with a literal null as the second argument is
     * ambiguous between this Integer overload and the String one and does not compile without a
     * cast.
     */
    @Override
    public void updateMTAInstance(List<MTAInstanceDTO> mtaInstanceDTOList, Integer ppiId, String mtaInstanceOpId, OperationCallback<Object> mOperationCallback) {
        Operation<MTAInstanceDTO> mtaInstanceOperation = MaterialTransformationActivityInstanceAPI
                .createMTAInstance(null, null);
        mtaInstanceOperation.setOperationIdentifier(mtaInstanceOpId);
        mtaInstanceOperation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_update");
        Operation<List<MTAInstanceDTO>> operation = MaterialTransformationActivityInstanceAPI.patchMTAInstances(ppiId,
                mtaInstanceDTOList);
        operation.addRequestHeader("X-USECASEID", "com.quavedex.igxbridge.uoc.mta_instance_update");
        operation.integrateWith(new MTAInstanceUpdateMTAInstanceCreate().setSource(mtaInstanceOperation));
        mCoreAPI.doo(operation.handleResponseWith(new MTAInstanceUpdateResponseHandler()));
    }

    /**
     * No device registration happens in this data source, and callers always get null back.
     */
    @Override
    public String registerDeviceId() {
        return null;
    }
}
