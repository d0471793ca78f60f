/*
 * Routes the UoC layer's data requests to one of three injected sources: a remote source for
 * network calls, a local source for Cursor queries and row writes, and a file source that saves
 * operations and raw responses to files. Most remote save methods wrap the caller's callback. When
 * the remote side creates an Operation, its identifier is stored locally, often also written to a
 * file, and then the caller is told. When the remote side succeeds, the result and the caller's
 * callback go to the local source's saveOperationResponse. getSetupData chains a remote fetch,
 * device registration and a local save on a worker thread. getInstance builds one shared instance
 * and destroyInstance clears it.
 */
package com.quavedex.igxbridge.uoc.persistence.source;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.common.base.Preconditions;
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
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;

/**
 * Declared abstract but has no abstract methods; getInstance creates it as an empty anonymous
 * subclass, and nearly all methods delegate to one of the three source fields.
 */
public abstract class UoCRepository implements UoCDataSource {
    private static final String TAG = "UoCRepository";
    /**
     * Shared instance, set by the first getInstance call and reset to null by destroyInstance,
     * after which the next getInstance builds a fresh one from its arguments.
     */
    private static UoCRepository INSTANCE;

    /**
     * Leaves all three source fields null, so in a subclass built this way any call that reaches a
     * source field throws NullPointerException. The exceptions are the two assessment save methods
     * that check the remote source and then do nothing.
     */
    protected UoCRepository() {
    }

    /**
     * Local source: answers every Cursor query here and stores setup data, operation identifiers,
     * operation responses and ContentValues rows.
     */
    private UoCDataSource mUocLocalDataSource;
    /**
     * Remote source: setup and configuration fetches, entity saves that produce Operations,
     * reports, images, timelines and requests.
     */
    private UoCDataSource mUocRemoteDataSource;
    /**
     * File source: receives saveOperationToFile, saveUserProfileResponse and
     * saveConfigurationDataResponse.
     */
    private UoCDataSource mFileDataSource;

    /**
     * Preconditions.checkNotNull throws NullPointerException for any null source, so an instance
     * created through getInstance always holds all three.
     */
    private UoCRepository(@NonNull UoCDataSource uocRemoteDataSource, @NonNull UoCDataSource uocLocalDataSource, @NonNull UoCDataSource fileDataSource) {
        mUocRemoteDataSource = Preconditions.checkNotNull(uocRemoteDataSource);
        mUocLocalDataSource = Preconditions.checkNotNull(uocLocalDataSource);
        mFileDataSource = Preconditions.checkNotNull(fileDataSource);
    }

    /**
     * Arguments are used only when no instance exists (first call, or first call after
     * destroyInstance). Later calls return the existing instance and ignore the sources passed,
     * even if they differ.
     */
    public static UoCRepository getInstance(UoCDataSource uocRemoteDataSource, UoCDataSource uocLocalRepository, UoCDataSource fileDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UoCRepository(uocRemoteDataSource, uocLocalRepository, fileDataSource) {
            };
        }
        return INSTANCE;
    }

    /**
     * The next getInstance call builds a new instance from new sources; references already handed
     * out keep using their old sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Cursor getMTAIJoinFeedbackCursor(long mtaiId) {
        return mUocLocalDataSource.getMTAIJoinFeedbackCursor(mtaiId);
    }

    @Override
    public void getSetupData(final Context context, Account account, List<Integer> setupData, @NonNull final GetSetupCallBack callback) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(callback);

        // Logged at error level together with the END log in onDataLoaded, so the two timestamps
        // bracket the network call.
        Log.e(TAG, "getSetupData: NW Call Start Date Time.." + new Date().toString());
        mUocRemoteDataSource.getSetupData(context, account, setupData, new GetSetupCallBack<String>() {
            @Override
            public void onDataLoaded(final String setupData) {
                Log.e(TAG, "getSetupData: NW Call END Date Time.." + new Date().toString());
                // The registration and the local save run on their own thread rather than on
                // whichever thread the remote source delivers onDataLoaded.
                Thread saveDataThread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Runs before the save; its returned string is discarded and the save
                            // proceeds whatever it returns.
                            registerDeviceId();
                            saveSetupData(context, setupData, callback);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Crashlytics.logException(new Exception("Exception Occured while set up data", e));
                            callback.onDataNotAvailable();
                        }
                    }
                });

                saveDataThread.start();


            }

            @Override
            public void onDataNotAvailable() {
                // Remote failure passes straight through: no thread is started and nothing is
                // saved locally.
                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void unBindSetupService(Context context) {
        Preconditions.checkNotNull(context);
        mUocRemoteDataSource.unBindSetupService(context);
    }

    @Override
    public void saveSetupData(Context context, String setUpData, @NonNull GetSetupCallBack callback) throws JSONException {
        mUocLocalDataSource.saveSetupData(context, setUpData, callback);
    }

    @Override
    public void saveOperationResponse(final OperationType operationType, final Object operationResult, @NonNull final OperationCallback callback) {
        mUocLocalDataSource.saveOperationResponse(operationType, operationResult, callback);
    }

    @Override
    public void saveOperationIdentifier(OperationType operationType, Operation operation) {
        mUocLocalDataSource.saveOperationIdentifier(operationType, operation);
    }

    @Override
    public void saveStakeHolder(UserWrapperDTO userWrapperDTO, long c3ProfileId, @NonNull final OperationCallback<UserWrapperDTO> callback) {
        mUocRemoteDataSource.saveStakeHolder(userWrapperDTO, c3ProfileId, new OperationCallback<UserWrapperDTO>() {
            @Override
            public void onOperationSuccess(UserWrapperDTO operationResult) {
                Log.i(TAG, "onOperationSuccess() called with: operation result = [" + operationResult + "]");
                saveOperationResponse(OperationType.SAVE_STAKE_HOLDER, operationResult, callback);
            }

            @Override
            public void onOperationCreated(Operation operation) {
                Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                saveOperationIdentifier(OperationType.SAVE_STAKE_HOLDER, operation);
                saveOperationToFile(operation, " StakeHolder Creation Operation");
            }
        });
    }

    @Override
    public void createNewStakeHolderOp(UserWrapperDTO userWrapperDTO) {

    }

    @Override
    public void savePPI(ProductionProcessInstanceDTO ppiDTO, long c3ProfileId, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.savePPI(ppiDTO, c3ProfileId, new OperationCallback() {
            @Override
            public void onOperationSuccess(Object operationResult) {
                Log.d(TAG, "onOperationSuccess: ");
                saveOperationResponse(OperationType.SAVE_PPI, operationResult, callback);
            }

            @Override
            public void onOperationCreated(@NonNull Operation operation) {
                // A list-message Operation is treated as an update: it is written to file and
                // forwarded, but no identifier is stored. Any other Operation is a creation, and
                // its identifier is stored before the file write.
                if (operation.getIsListMessage()) {
                    Log.d(TAG, "onOperationCreated: PPI Update");
                    saveOperationToFile(operation, " PPI Update Operation");
                    callback.onOperationCreated(operation);
                } else {
                    Log.d(TAG, "onOperationCreated: PPI Create");
                    saveOperationIdentifier(OperationType.SAVE_PPI, operation);
                    saveOperationToFile(operation, " PPI Creation Operation");
                    callback.onOperationCreated(operation);
                }

            }
        });
    }

    @Override
    public void savePPIHierarchy(PPIHierarchyDTO ppiHierarchyDTO, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.savePPIHierarchy(ppiHierarchyDTO, new OperationCallback<PPIHierarchyDTO>() {
            @Override
            public void onOperationSuccess(PPIHierarchyDTO ppiHierarchyDTO) {
                saveOperationResponse(OperationType.SAVE_PPI_HIERARCHY, ppiHierarchyDTO, callback);

            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.SAVE_PPI_HIERARCHY, operation);
                callback.onOperationCreated(operation);

            }
        });

    }

    @Override
    public void saveMTAInstance(MTAInstanceDTO mtaInstanced, Integer ppiId, String nodeId, long c3ProfileId, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.saveMTAInstance(mtaInstanced, ppiId, nodeId, c3ProfileId, new OperationCallback<MTAInstanceDTO>() {
            @Override
            public void onOperationSuccess(MTAInstanceDTO operationResult) {
                saveOperationResponse(OperationType.SAVE_MTA_INSTANCE, operationResult, callback);

            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.SAVE_MTA_INSTANCE, operation);
                saveOperationToFile(operation, " MTA Creation Operation");
                callback.onOperationCreated(operation);
            }
        });
    }

    @Override
    public void saveContributorData(ContributorDataDTO contributorDataDTO, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.saveContributorData(contributorDataDTO, new OperationCallback<ContributorDataDTO>() {
            @Override
            public void onOperationSuccess(ContributorDataDTO operationResult) {
                saveOperationResponse(OperationType.SAVE_CONTRIBUTOR_DATA, operationResult, callback);

            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.SAVE_CONTRIBUTOR_DATA, operation);
                saveOperationToFile(operation, " Save Contributor Data");
                callback.onOperationCreated(operation);
            }
        });
    }

    @Override
    public void updatePPI(final List<ProductionProcessInstanceDTO> productionProcessInstanceDTOList, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.updatePPI(productionProcessInstanceDTOList, new OperationCallback<ProductionProcessInstanceDTO>() {
            @Override
            public void onOperationSuccess(ProductionProcessInstanceDTO result) {
                saveOperationResponse(OperationType.UPDATE_PPI, result, callback);
            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.UPDATE_PPI, operation);
                saveOperationToFile(operation, " PPI Update Operation");
                callback.onOperationCreated(operation);
            }
        });

    }

    @Override
    public void updatePPIWithIntegrator(final List<ProductionProcessInstanceDTO> productionProcessInstanceDTOList, String mtaIId, @NonNull final OperationCallback operationCallback, @NonNull final IntegratorCallback integratorCallback) {
        mUocRemoteDataSource.updatePPIWithIntegrator(productionProcessInstanceDTOList, mtaIId, operationCallback, new IntegratorCallback() {
            @Override
            public void onIntegratorResultNull(Operation sourceOperation, Operation targetOperation) throws PreconditionFailedException {
            }
        });


    }

    @Override
    public void updateTargetOperation(Operation sourceOperation, Operation targetOperation, OperationType targetOperationType) throws PreconditionFailedException {
        Log.d(TAG, "updateTargetOperation() called with: sourceOperation = [" + sourceOperation + "], targetOperation = [" + targetOperation + "]");
        mUocLocalDataSource.updateTargetOperation(sourceOperation, targetOperation, targetOperationType);
    }

    @Override
    public void saveMTAIFeedbackWithIntegrator(List<FeedbackDTO> feedbackDTOs, String requestId, long requestExecDetailID, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.saveMTAIFeedbackWithIntegrator(feedbackDTOs, requestId, requestExecDetailID, new OperationCallback<FeedbackDTO>() {
            @Override
            public void onOperationSuccess(FeedbackDTO operationResult) {
                saveOperationResponse(OperationType.SAVE_MTAI_FEEDBACK_WITH_INTEGRATOR, operationResult, callback);

            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.SAVE_MTAI_FEEDBACK_WITH_INTEGRATOR, operation);
                saveOperationToFile(operation, " Save MTA Creation Operation");
                callback.onOperationCreated(operation);
            }
        });
    }

    @Override
    public void saveMTAIFeedback(List<FeedbackDTO> feedbackDTOList, Integer mtaId, long c3ProfileId, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.saveMTAIFeedback(feedbackDTOList, mtaId, c3ProfileId, new OperationCallback<FeedbackDTO>() {
            @Override
            public void onOperationSuccess(FeedbackDTO operationResult) {
                saveOperationResponse(OperationType.SAVE_MTAI_FEEDBACK, operationResult, callback);

            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.SAVE_MTAI_FEEDBACK, operation);
                saveOperationToFile(operation, " MTA Feedback Create Operation");
                callback.onOperationCreated(operation);
            }
        });
    }

    @Override
    public void saveTimeline(TimelineDTO timelineDTO, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.saveTimeline(timelineDTO, new OperationCallback<TimelineDTO>() {
            @Override
            public void onOperationSuccess(TimelineDTO operationResult) {
                saveOperationResponse(OperationType.SAVE_TIMELINE, operationResult, callback);
            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.SAVE_TIMELINE, operation);
                saveOperationToFile(operation, " TIMELINE Creation Operation");
                callback.onOperationCreated(operation);
            }
        });
    }

    @Override
    public void updateMTAInstance(List<MTAInstanceDTO> toBeUpdatedMTAInstance, Integer c3ProfileId, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.updateMTAInstance(toBeUpdatedMTAInstance, c3ProfileId, new OperationCallback<MTAInstanceDTO>() {
            @Override
            public void onOperationSuccess(MTAInstanceDTO operationResult) {
                saveOperationResponse(OperationType.UPDATE_MTA_INSTANCE, operationResult, callback);
            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.UPDATE_MTA_INSTANCE, operation);
                saveOperationToFile(operation, " MTA Update Operation");
                callback.onOperationCreated(operation);
            }
        });

    }

    @Override
    public void updateMTAInstanceWithIntegrator(List<MTAInstanceDTO> toBeUpdatedMTAInstance, Integer partId, String taskId, String taskInstId, @NonNull final OperationCallback callback) {
        mUocRemoteDataSource.updateMTAInstanceWithIntegrator(toBeUpdatedMTAInstance, partId, taskId, taskInstId, new OperationCallback<MTAInstanceDTO>() {
            @Override
            public void onOperationSuccess(MTAInstanceDTO operationResult) {
                saveOperationResponse(OperationType.UPDATE_MTA_INSTANCE_WITH_INTEGRATOR, operationResult, callback);
            }

            @Override
            public void onOperationCreated(Operation operation) {
                saveOperationIdentifier(OperationType.UPDATE_MTA_INSTANCE_WITH_INTEGRATOR, operation);
                callback.onOperationCreated(operation);
            }
        });

    }

    @Override
    public void saveUser(ContentValues userValues, InsertDataCallBack callBack) {
        mUocLocalDataSource.saveUser(userValues, callBack);
    }

    @Override
    public void saveUserContacts(Vector<ContentValues> cVVector) {
        mUocLocalDataSource.saveUserContacts(cVVector);
    }

    @Override
    public void saveUserRole(ContentValues userRoleValue) {
        mUocLocalDataSource.saveUserRole(userRoleValue);

    }

    @Override
    public void saveWorkForce(ContentValues value) {
        mUocLocalDataSource.saveWorkForce(value);
    }

    @Override
    public boolean savePPInstance(ContentValues vector, InsertDataCallBack callBack) {
        return mUocLocalDataSource.savePPInstance(vector, callBack);
    }

    @Override
    public void savePPInstanceMapperEntry(Vector<ContentValues> cVVector) {
        mUocLocalDataSource.savePPInstanceMapperEntry(cVVector);
    }

    @Override
    public long[] getPPInstanceId(String currentDate, String partyId, PPIData ppiData) {
        return mUocLocalDataSource.getPPInstanceId(currentDate, partyId, ppiData);
    }

    @Override
    public void saveMTAFeedback(Vector<ContentValues> cVVector, InsertDataCallBack<Long[]> callBack) {
        mUocLocalDataSource.saveMTAFeedback(cVVector, callBack);
    }

    @Override
    public void saveMTAInstance(ContentValues cVVector, InsertDataCallBack<Long[]> callBack) {
        mUocLocalDataSource.saveMTAInstance(cVVector, callBack);
    }

    @Override
    public Cursor getUser(long c3ProfileId) {
        return mUocLocalDataSource.getUser(c3ProfileId);
    }

    @Override
    public Cursor getUserContact(long userId) {
        return mUocLocalDataSource.getUserContact(userId);
    }

    @Override
    public Cursor getUserRole(long userId) {
        return mUocLocalDataSource.getUserRole(userId);
    }

    @Override
    public Cursor PPICursor(long userId) {
        return mUocLocalDataSource.PPICursor(userId);
    }

    @Override
    public Cursor getPPIActivityCursor(long value) {
        return mUocLocalDataSource.getPPIActivityCursor(value);
    }

    @Override
    public void saveOperationToFile(Operation operation, String operationFileDescription) {
        mFileDataSource.saveOperationToFile(operation, operationFileDescription);
    }

    @Override
    public Cursor getMTAInstance(long value) {
        return mUocLocalDataSource.getMTAInstance(value);
    }

    @Override
    public Cursor getPPInstanceId(Integer ppdId) {
        return mUocLocalDataSource.getPPInstanceId(ppdId);
    }

    @Override
    public Cursor getMTAInstanceFeedback(long value) {
        return mUocLocalDataSource.getMTAInstanceFeedback(value);
    }


    @Override
    public Cursor getMTAInstanceFeedbackCreate(long value) {
        return mUocLocalDataSource.getMTAInstanceFeedbackCreate(value);

    }


    @Override
    public Cursor getContributorData(long identifier) {
        return mUocLocalDataSource.getContributorData(identifier);
    }

    @Override
    public void updateUserLogin(String userName, String password) {
        mUocLocalDataSource.updateUserLogin(userName, password);

    }

    @Override
    public Cursor getTimelineData(long identifier) {
        return mUocLocalDataSource.getTimelineData(identifier);
    }

    @Override
    public void saveContributorData(ContentValues contentValues, InsertDataCallBack callBack) {
        mUocLocalDataSource.saveContributorData(contentValues, callBack);

    }

    @Override
    public void saveTimeline(ContentValues contentValues, InsertDataCallBack callBack) {
        mUocLocalDataSource.saveTimeline(contentValues, callBack);

    }

    @Override
    public Cursor getTimeLine(Integer referenceEntityId, int createdUserId) {
        return mUocLocalDataSource.getTimeLine(referenceEntityId, createdUserId);
    }

    @Override
    public void updatePPDData(Activity activity, Account account, GetSetupCallBack callback) {
        updatePPDDataRemote(activity, account, getAllPPId(), callback);
    }

    @Override
    public Set<Integer> getAllPPId() {
        return mUocLocalDataSource.getAllPPId();
    }

    @Override
    public void updatePPDDataRemote(Activity context, Account account, Set<Integer> ppId, GetSetupCallBack callback) {
        mUocRemoteDataSource.updatePPDDataRemote(context, account, ppId, callback);
    }

    @Override
    public void loadTimeLine(int lastItemPosition, int timelineType, GetSetupCallBack<List<TimelineDTO>> callback) {
        mUocRemoteDataSource.loadTimeLine(lastItemPosition, timelineType, callback);
    }

    @Override
    public void saveAssessmentInstance(ContentValues contentValues, InsertDataCallBack callBack) {
        mUocLocalDataSource.saveAssessmentInstance(contentValues, callBack);

    }

    @Override
    public void saveAssessmentInstanceAssess(ContentValues contentValues, InsertDataCallBack callBack) {
        mUocLocalDataSource.saveAssessmentInstanceAssess(contentValues, callBack);

    }

    @Override
    public void saveAssessmentInstanceDefaultResponse(Vector<ContentValues> defaultResponse, InsertDataCallBack callBack) {
        mUocLocalDataSource.saveAssessmentInstanceDefaultResponse(defaultResponse, callBack);

    }

    @Override
    public void saveAssessmentInstanceDTO(AssessmentInstanceDTO assessmentInstanceDTO, final long c3ProfileId, @NonNull final OperationCallback<AssessmentInstanceDTO> callback) {

        if (mUocRemoteDataSource != null)
            mUocRemoteDataSource.saveAssessmentInstanceDTO(assessmentInstanceDTO, c3ProfileId, new OperationCallback<AssessmentInstanceDTO>() {
                @Override
                public void onOperationSuccess(AssessmentInstanceDTO operationResult) {
                    Log.i(TAG, "onOperationSuccess() called with: operation result = [" + operationResult + "]");
                    saveOperationResponse(OperationType.SAVE_ASSESSMENT_INSTANCE, operationResult, callback);
                }

                @Override
                public void onOperationCreated(Operation operation) {
                    Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                    saveOperationIdentifier(OperationType.SAVE_ASSESSMENT_INSTANCE, operation);
                    callback.onOperationCreated(operation);
                }
            });
    }

    @Override
    public void saveAssessmentInstanceAssessWithIntegrator(AssessmentInstanceAssesseDTO assessmentInstanceAssesseDTO, String requestId, @NonNull final OperationCallback<AssessmentInstanceAssesseDTO> callback) {
        if (mUocRemoteDataSource != null)
            mUocRemoteDataSource.saveAssessmentInstanceAssessWithIntegrator(assessmentInstanceAssesseDTO, requestId, new OperationCallback<AssessmentInstanceAssesseDTO>() {
                @Override
                public void onOperationSuccess(AssessmentInstanceAssesseDTO operationResult) {
                    Log.i(TAG, "onOperationSuccess() called with: operation result = [" + operationResult + "]");
                    saveOperationResponse(OperationType.SAVE_ASSESSMENT_INSTANCE_ASSESS, operationResult, callback);
                }

                @Override
                public void onOperationCreated(Operation operation) {
                    Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                    saveOperationIdentifier(OperationType.SAVE_ASSESSMENT_INSTANCE_ASSESS, operation);
                    callback.onOperationCreated(operation);
                }
            });
    }

    @Override
    public void saveAssessmentInstanceAssessDTO(AssessmentInstanceAssesseDTO assessmentInstanceAssesseDTO, int ppiId, @NonNull final OperationCallback<AssessmentInstanceAssesseDTO> callback) {
        mUocRemoteDataSource.saveAssessmentInstanceAssessDTO(assessmentInstanceAssesseDTO, ppiId, new OperationCallback<AssessmentInstanceAssesseDTO>() {
            @Override
            public void onOperationSuccess(AssessmentInstanceAssesseDTO operationResult) {
                Log.i(TAG, "onOperationSuccess() called with: operation result = [" + operationResult + "]");
                saveOperationResponse(OperationType.SAVE_ASSESSMENT_INSTANCE_ASSESS, operationResult, callback);
            }

            @Override
            public void onOperationCreated(Operation operation) {
                Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                saveOperationIdentifier(OperationType.SAVE_ASSESSMENT_INSTANCE_ASSESS, operation);
            }
        });

    }

    @Override
    public Cursor getAssessmentInstance(long aiId) {
        return mUocLocalDataSource.getAssessmentInstance(aiId);
    }

    @Override
    public ArrayList<Buddies> getBuddyData(int userId, GetSetupCallBack<Object> callback) {
        return mUocRemoteDataSource.getBuddyData(userId, callback);
    }

    @Override
    public String registerDeviceId() {
        return mUocRemoteDataSource.registerDeviceId();
    }

    @Override
    public void saveUserProfilePic(int userId, String authHeader, OperationCallback<Object> callback) {
        // The auth header and callback go straight to the remote source; no Operation or response
        // is stored locally.
        mUocRemoteDataSource.saveUserProfilePic(userId, authHeader, callback);
    }

    @Override
    public void saveWorkNodeImage(int id, String authHeader, OperationCallback<Object> callback) {
        mUocRemoteDataSource.saveWorkNodeImage(id, authHeader, callback);
    }

    @Override
    public void fetchUserProfilePic(Integer userId, Context context, GetSetupCallBack<byte[]> callback) {
        // The image bytes arrive through the callback only; storing them is left to the caller,
        // for example through saveUserProfileResponse.
        mUocRemoteDataSource.fetchUserProfilePic(userId, context, callback);
    }

    @Override
    public void fetchValueChain(Context context, Account account, GetSetupCallBack<List<ProductionProcessDTO>> callback) {
        mUocRemoteDataSource.fetchValueChain(context, account, callback);

    }

    @Override
    public void fetchTenantIcon(Integer tenantId, Context context, GetSetupCallBack<byte[]> callback) {
        mUocRemoteDataSource.fetchTenantIcon(tenantId, context, callback);
    }

    @Override
    public void fetchConfigurationData(Context context, GetSetupCallBack<String> callback, Account mAccount) throws UnsupportedEncodingException {
        // An UnsupportedEncodingException from the remote source propagates to the caller. The
        // response can later be persisted through saveConfigurationDataResponse.
        mUocRemoteDataSource.fetchConfigurationData(context, callback, mAccount);
    }

    @Override
    public void saveUserProfileResponse(String userId, String bucket, byte[] response) {
        mFileDataSource.saveUserProfileResponse(userId, bucket, response);
    }

    @Override
    public void saveConfigurationDataResponse(Context context, String response) {
        mFileDataSource.saveConfigurationDataResponse(context, response);

    }

    @Override
    public void updateMTAIFeedback(List<FeedbackDTO> toBeUpdatedMTAFeedback, Integer c3ProfileId, OperationCallback<Object> callback) {
        mUocRemoteDataSource.updateMTAIFeedback(toBeUpdatedMTAFeedback, c3ProfileId, callback);

    }

    @Override
    public void fetchYoutubeVideoId(Context context, GetSetupCallBack<String> callback, String videoURL, String accessToken) {
        mUocRemoteDataSource.fetchYoutubeVideoId(context, callback, videoURL, accessToken);
    }

    @Override
    public void loadMyContribution(Integer timelineType, Integer c3ProfileId, int maxResultCount, GetSetupCallBack<List<ContributorDataDTO>> callback) {
        mUocRemoteDataSource.loadMyContribution(timelineType, c3ProfileId, maxResultCount, callback);
    }

    @Override
    public void loadPeerFellow(StringBuilder jsonObject, GetSetupCallBack<List<UserRoleHierarchyDTO>> callback) {
        mUocRemoteDataSource.loadPeerFellow(jsonObject, callback);

    }

    @Override
    public void loadTimeLineCriteria(Activity context, Integer timelineType, int maxResultCount, boolean completedTask, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.loadTimeLineCriteria(context, timelineType, maxResultCount, completedTask, callback);
    }

    @Override
    public void createRequest(List<RequestExecutionDetailDTO> requestExecutionDetailDTOList, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.createRequest(requestExecutionDetailDTOList, callback);
    }

    @Override
    public void loadMyPendingRequest(int userId, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.loadMyPendingRequest(userId, callback);
    }

    @Override
    public void patchRequest(List<RequestExecutionDetailDTO> requestExecutionDetailDTOList, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.patchRequest(requestExecutionDetailDTOList, callback);
    }

    @Override
    public void saveAppFeedback(AppDetailsDTO appDetailsDTO, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.saveAppFeedback(appDetailsDTO, callback);
    }

    @Override
    public void executeReportDataSet(String userProfile, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.executeReportDataSet(userProfile, callback);
    }

    @Override
    public void executeReportDataSet(String requestURL, String parameters, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.executeReportDataSet(requestURL, parameters, callback);
    }

    @Override
    public void loadAcademicYearForSchool(GetSetupCallBack<List<TenantRefDataDTO>> callback) {
        mUocRemoteDataSource.loadAcademicYearForSchool(callback);
    }

    @Override
    public void executeReportPart(String urlPart, String parameters, GetSetupCallBack<Object> callback) {
        mUocRemoteDataSource.executeReportPart(urlPart, parameters, callback);

    }

    @Override
    public void updateMTAInstance(List<MTAInstanceDTO> toBeUpdatedMTAInstance, String c3ProfileId, String ppiId, OperationCallback<Object> callback) {
        mUocRemoteDataSource.updateMTAInstance(toBeUpdatedMTAInstance, c3ProfileId, ppiId, callback);
    }

    @Override
    public void updateMTAInstance(List<MTAInstanceDTO> toBeUpdatedMTAInstance, Integer c3ProfileId, String ppiId, OperationCallback<Object> callback) {
        mUocRemoteDataSource.updateMTAInstance(toBeUpdatedMTAInstance, c3ProfileId, ppiId, callback);

    }

}
