/*
 * Defines the data layer's contract as a single interface. Its methods either return a Cursor at
 * once or report results later through one of four nested callback types. GetSetupCallBack either
 * carries loaded data or signals that none is available. OperationCallback receives the built
 * Operation and, separately, a result typed as T. InsertDataCallBack reports what a local insert
 * produced, and IntegratorCallback handles an integrator call that returns no result. Several
 * writes come as overload pairs: one takes a DTO with an OperationCallback, the other takes
 * ContentValues with an InsertDataCallBack.
 */
package com.quavedex.igxbridge.uoc.persistence.source;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.AppDetailsDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.bridge.platform.dto.PPIHierarchyDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.bridge.platform.dto.RequestExecutionDetailDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.bridge.platform.dto.UserRoleHierarchyDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.igxbridge.uoc.data.Buddies;
import com.quavedex.igxbridge.uoc.data.PPIData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;

public interface UoCDataSource {

    void getSetupData(Context baseContext, Account account, List<Integer> pending, @NonNull  GetSetupCallBack callback);

    /**
     * This method has both a return value and a callback, and the signature alone does not say
     * which of them delivers the buddies.
     */
    ArrayList<Buddies> getBuddyData(int userId, GetSetupCallBack<Object> callback);

    void loadMyPendingRequest(int userId, GetSetupCallBack<Object> callback);

    /**
     * Results arrive typed as List<TimelineDTO> through onDataLoaded; otherwise onDataNotAvailable
     * is called.
     */
    void loadTimeLine(int limit, int timelineCriteriaId, GetSetupCallBack<List<TimelineDTO>> callback);

    /**
     * Cursor-returning lookups like this one answer synchronously, and the Cursor is a resource
     * the caller must close, as PersistenceHelper does with AppUtils.closeDBResource.
     */
    Cursor getTimeLine(Integer referenceEntityId, int createdUserId);

    Cursor getAssessmentInstance(long id);

    /**
     * This is the DTO overload of saveTimeline; the ContentValues overload reports through
     * InsertDataCallBack instead of OperationCallback.
     */
    void saveTimeline(TimelineDTO timeLine, @NonNull OperationCallback callback);

    Cursor getTimelineData(long id);

    void createNewStakeHolderOp(UserWrapperDTO userWrapperDTO);

    void updatePPI(List<ProductionProcessInstanceDTO> productionProcessInstances, @NonNull  OperationCallback callback);

    Cursor PPICursor(long limit);

    void loadTimeLineCriteria(Activity activity, Integer tenantId, int tenantUserId, boolean showValueChainData, GetSetupCallBack<Object> callback);

    void loadMyContribution(Integer tenantId, Integer WorkNodeId, int assessmentCriteriaId, GetSetupCallBack<List<ContributorDataDTO>> callback);

    void savePPIHierarchy(PPIHierarchyDTO ppiHierarchyDTOs, @NonNull OperationCallback callback);

    void saveWorkNodeImage(int id, String fileUrl, OperationCallback<Object> callback);

    /**
     * This is the DTO overload; its ContentValues twin reports through
     * InsertDataCallBack.dataInserted instead.
     */
    void saveContributorData(ContributorDataDTO contributorData, @NonNull OperationCallback  opearationTimeOnlyResponse);


    String registerDeviceId();

    void updateUserLogin(String userCommand, String currentUserName);

    /**
     * Returns a long[] for the alias and type pair, while the Integer overload of getPPInstanceId
     * returns a Cursor; overload resolution picks between them by argument types.
     */
    long[] getPPInstanceId(String processIdAlias, String productionProcessType, PPIData ppiRequest);

    void saveOperationIdentifier(OperationType operationType, Operation operation);

    Cursor getContributorData(long id);

    void saveOperationToFile(Operation o, String fileName);

    void unBindSetupService(Context context);

    /**
     * Throws the same checked PreconditionFailedException that
     * IntegratorCallback.onIntegratorResultNull declares.
     */
    void updateTargetOperation(Operation operation, Operation resultOperation, OperationType operationType) throws PreconditionFailedException;

    /**
     * Both callbacks are required: operationResponse follows the normal operation, and
     * integratorCallback covers the case where the integrator gives back no result.
     */
    void updatePPIWithIntegrator(List<ProductionProcessInstanceDTO> ppiDTO, String userName, @NonNull OperationCallback operationResponse, @NonNull IntegratorCallback integratorCallback);

    void updateMTAInstanceWithIntegrator(List<MTAInstanceDTO> mtaInstanceDTO,Integer workNodeId, String userName, String previousOperationId, @NonNull OperationCallback operationResponse);

    Cursor getMTAInstance(long mTAInstanceId);

    Cursor getMTAIJoinFeedbackCursor(long mTAInstanceId);

    /**
     * The three report calls take a report name alone, a name plus a dataset, or a name plus a
     * part name. All of them reply through GetSetupCallBack<Object>, so the receiver must cast the
     * payload itself.
     */
    void executeReportDataSet(String reportName, GetSetupCallBack<Object> getSetupCallBack);

    void executeReportDataSet(String reportName, String dataset, GetSetupCallBack<Object> getSetupCallBack);

    void executeReportPart(String reportName, String partName, GetSetupCallBack<Object> getSetupCallBack);

    /**
     * Declares the checked UnsupportedEncodingException, so every caller has to catch it or
     * rethrow it.
     */
    void fetchConfigurationData(Context baseContext, GetSetupCallBack<String> getSetupCallBack, Account account) throws UnsupportedEncodingException;

    void fetchValueChain(Context baseContext, Account account, GetSetupCallBack<List<ProductionProcessDTO>> getSetupCallBack);

    void fetchYoutubeVideoId(Context baseContext, GetSetupCallBack<String> getSetupCallBack, String className, String subject);

    void updatePPDDataRemote(Activity activity, Account account, Set<Integer> s, GetSetupCallBack getSetupCallBack);

    /**
     * Returns a Set, so each production process id appears at most once.
     */
    Set<Integer> getAllPPId();

    /**
     * The image arrives as raw bytes through the callback, the same shape fetchTenantIcon uses.
     */
    void fetchUserProfilePic(Integer id, Context context, GetSetupCallBack<byte[]> callBack);

    void fetchTenantIcon(Integer tenantId, Context context, GetSetupCallBack<byte[]> callBack);




    void updatePPDData(Activity activity, Account account, GetSetupCallBack getSetupCallBack);

    Cursor getPPIActivityCursor(long ppiID);

    void loadAcademicYearForSchool(GetSetupCallBack<List<TenantRefDataDTO>> getSetupCallBack);


    Cursor getUserRole(long userId);

    Cursor getUser(long userId);

    Cursor getUserContact(long userId);

    Cursor getPPInstanceId(Integer ppId);

    /**
     * The ContentValues saves take values already keyed by column name; those with an
     * InsertDataCallBack report the insert outcome through dataInserted.
     */
    void saveUser(ContentValues pushDataToContentProvider, InsertDataCallBack callBack);

    /**
     * Vector-based saves insert several rows and take no callback, so the caller gets no
     * completion signal.
     */
    void saveUserContacts(Vector<ContentValues> userContacts);

    void saveAssessmentInstance(ContentValues pushDataToContentProvider, InsertDataCallBack callBack);

    void saveAssessmentInstanceAssess(ContentValues pushDataToContentProvider, InsertDataCallBack callBack);

    void saveContributorData(ContentValues pushDataToContentProvider, InsertDataCallBack callBack);



    void saveTimeline(ContentValues pushDataToContentProvider, InsertDataCallBack callBack);
    void savePPInstanceMapperEntry(Vector<ContentValues> pushDataToContentProvider);

    /**
     * Unlike the other ContentValues saves, this one also returns a boolean in addition to calling
     * back.
     */
    boolean savePPInstance(ContentValues timeline, InsertDataCallBack callBack);
    void saveUserRole(ContentValues userRolecPP);
    void createRequest(List<RequestExecutionDetailDTO> requestExecutionDetail, GetSetupCallBack<Object> callBack);

    void patchRequest(List<RequestExecutionDetailDTO> requestExecutionDetail, GetSetupCallBack<Object> callBack);


    /**
     * Typed as InsertDataCallBack<Long[]>, so the callback receives an array of Long values,
     * whereas most other inserts use the raw callback.
     */
    void saveMTAInstance(ContentValues mTAInstance, InsertDataCallBack<Long[]> callBack);

    void saveMTAFeedback(Vector<ContentValues> cVVectorMTAInstanceFeedback, InsertDataCallBack<Long[]> callBack);



    /**
     * T is whatever the insert produced: Long[] for the MTA saves, and left unspecified where the
     * raw type is used.
     */
    interface InsertDataCallBack<T> {

        void dataInserted(T result);
    }


    void saveUserProfileResponse(String filePath,String profilePictureApiData, byte[] data);

    void saveConfigurationDataResponse(Context baseContext, String response);

    void saveAssessmentInstanceDefaultResponse(Vector<ContentValues> cVVectorAssessmentInstance, InsertDataCallBack callBack);

    void updateMTAIFeedback(List<FeedbackDTO> feedbackDTOS,Integer workNodeId,OperationCallback<Object> operationCallback);

    void saveMTAInstance(MTAInstanceDTO mTAInstanceDTO,Integer workNodeId,String commandNumber,long unique, @NonNull OperationCallback callback);
    /**
     * The three updateMTAInstance overloads differ only in how the target is identified: by work
     * node and user name, by alias and process type, or by work node alone.
     */
    void updateMTAInstance(List<MTAInstanceDTO> mTAInstanceDTO,Integer workNodeId,String userName,OperationCallback<Object> operationCallback);

    void updateMTAInstance(List<MTAInstanceDTO> mTAInstanceDTO,String processIdAlias,String productionProcessType,OperationCallback<Object> operationCallback);

    void updateMTAInstance(List<MTAInstanceDTO> mTAInstanceDTO,Integer workNodeId, @NonNull OperationCallback operationCallback);



    void saveMTAIFeedback(List<FeedbackDTO> feedbackDTO, Integer workNodeId, long id, @NonNull OperationCallback operationCallback);

    void saveMTAIFeedbackWithIntegrator(List<FeedbackDTO> feedbackDTO, String userName, long id, @NonNull OperationCallback operationCallback);



    /**
     * result is an untyped Object, so the implementation must match it to operationType before
     * storing it.
     */
    void saveOperationResponse(OperationType operationType, Object result, @NonNull OperationCallback callback);


    /**
     * Declares the checked JSONException, so a failure to parse response can propagate to the
     * caller.
     */
    void saveSetupData(Context baseContext, String response, @NonNull GetSetupCallBack getSetupCallBack) throws JSONException;

    void savePPI(ProductionProcessInstanceDTO productionProcessInstance, long id, @NonNull OperationCallback operationCallback);

    Cursor getMTAInstanceFeedback(long mTAInstanceId);

    void saveAssessmentInstanceAssessDTO(AssessmentInstanceAssesseDTO assessmentInstanceAssessDTO,int UserId,@NonNull OperationCallback<AssessmentInstanceAssesseDTO> callback);

    void saveAssessmentInstanceAssessWithIntegrator(AssessmentInstanceAssesseDTO assessmentInstanceAssessDTO,String commandNumber,OperationCallback<AssessmentInstanceAssesseDTO> callback);

    void saveAssessmentInstanceDTO(AssessmentInstanceDTO assessmentInstanceDTO,long uniqueId,@NonNull OperationCallback<AssessmentInstanceDTO> callback);

    void saveUserProfilePic(int selectedId, String imageFile, OperationCallback<Object> operationCallback);

    void saveAppFeedback(AppDetailsDTO appDetails, GetSetupCallBack<Object> getSetupCallBack);

    Cursor getMTAInstanceFeedbackCreate(long mTAInstanceId);



    void saveWorkForce(ContentValues workForces);

    void saveStakeHolder(UserWrapperDTO userWrapperDTO,long id, @NonNull OperationCallback<UserWrapperDTO> operationResponse);

    void loadPeerFellow(StringBuilder userId,GetSetupCallBack<List<UserRoleHierarchyDTO>> getSetupCallBack);



    /**
     * Has two outcomes: onDataLoaded with the payload, or onDataNotAvailable with nothing.
     */
    public interface GetSetupCallBack<T> {

        void onDataLoaded(T tasks);

        void onDataNotAvailable();
    }
    /**
     * onOperationCreated receives the built Operation, and onOperationSuccess receives the result
     * typed as T.
     */
    interface OperationCallback<T> {
        void onOperationCreated(Operation operation);
        void onOperationSuccess(T result);
    }
    /**
     * Invoked with both the new and the original Operation; it may throw
     * PreconditionFailedException back to whoever called it.
     */
    interface IntegratorCallback {
        void onIntegratorResultNull(Operation newOperation,Operation originalOperation) throws PreconditionFailedException;
    }
}
