/*
 * Drives a single assessment attempt: two cursor loaders fetch the assessment's question rows and
 * any earlier responses, and the view is built once both have been delivered. Each question row
 * carries a delimited string that is parsed into QuestionModel and OptionModel objects. On submit,
 * the answers are checked against the mandatory flags. Three chained repository inserts then write
 * the instance, the assessee record keyed by the instance id, and one response row per answer
 * keyed by the assessee record id. Two background threads then run the CRUD sync calls, each in
 * sequence.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.bridge.crud.AssessmentInstanceAssessCRUD;
import com.quavedex.igxbridge.uoc.bridge.crud.AssessmentInstanceCRUD;
import com.quavedex.igxbridge.uoc.contract.TakeAssessmentContract;
import com.quavedex.igxbridge.uoc.data.AIADRModel;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.data.OptionModel;
import com.quavedex.igxbridge.uoc.data.QuestionModel;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.TakeAssessmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import org.chalup.microorm.MicroOrm;

/**
 * Acts as both the contract presenter and the callback target for both loaders, so onCreateLoader
 * and onLoadFinished tell the loaders apart by id. Loaded state lives in mAssessment and
 * aiadrModelList, and submit reads it later.
 */
public class TakeAssessmentPresenter implements TakeAssessmentContract.Presenter, LoaderManager.LoaderCallbacks<Cursor> {
    private static final String TAG = "TakeAssessmentPresenter";
    /**
     * Loader ids must differ from each other and from any other loader on the same LoaderManager,
     * or initLoader would hand back the other loader.
     */
    private final int ASSESSMENT_LOADER = 101;
    private final int ASSESSMENT_RESPONSE_LOADER = 1001;
    /**
     * Number of loaders that must report in onLoadFinished before initUI runs; it equals the two
     * loaders started in loadAssessmentData.
     */
    private final int TOTAL_FEATURES = 2;
    /**
     * Set in onLoadFinished when the assessment arrives and read at submit, so duration measures
     * time from load to submit; submit before the load finishes would leave it null.
     */
    Date startDateTime;
    Date endDateTime;
    List<AssessmentModel> assessmentModels;
    UoCRepository uocRepository;
    private AssessmentModel mAssessment;
    private AIADRModel mAIADResponse;
    private TakeAssessmentContract.View mTakeAssessmentView;
    private LoaderManager mLoaderManager;
    private Context mContext;
    private Integer mproductionStepId;
    private Integer mAssessmentId;
    private Integer mAssessmentInstanceId;
    private Integer mAssesseeId;
    private Integer mAppId;
    private boolean mIsEditable;
    private MicroOrm microOrm;
    /**
     * Counts loader deliveries since the last initUI; it is reset to zero when it reaches
     * TOTAL_FEATURES.
     */
    private int mCurrentFeatures = 0;
    /**
     * Starts empty so the size check in onLoadFinished works before the response loader has
     * delivered; it is replaced by the list built from that loader's cursor.
     */
    private List<AIADRModel> aiadrModelList = new ArrayList<>();

    public TakeAssessmentPresenter(TakeAssessmentContract.View takeAssessmentView, int productionStepId,
                                   int assessmentId, int assessmentInstanceId, int assesseeId, int appId,
                                   boolean isEditable, UoCRepository uocRepository,
                                   MicroOrm microOrm,
                                   LoaderManager loaderManager,
                                   TakeAssessmentActivity context) {
        // A null view fails here at once with Guava's NullPointerException and the given message;
        // the other arguments are stored without checks.
        mTakeAssessmentView = Preconditions.checkNotNull(takeAssessmentView, "takeAssessmentView cannot be null");

        // The view gets its presenter reference during construction, before start() triggers any
        // loading.
        mTakeAssessmentView.setPresenter(this);
        mproductionStepId = productionStepId;
        mAssessmentId = assessmentId;
        mAssessmentInstanceId = assessmentInstanceId;
        mAssesseeId = assesseeId;
        mAppId = appId;
        mIsEditable = isEditable;
        this.microOrm = microOrm;
        this.uocRepository = uocRepository;
        this.mLoaderManager = loaderManager;
        this.mContext = context;
    }

    @Override
    public void start() {
        loadAssessmentData();
    }

    @Override
    public void loadAssessmentData() {
        Log.d(TAG, "loadAssessmentData() called");


        // initLoader reuses a loader that already exists and may redeliver its cached cursor, so
        // when one exists, restartLoader forces a fresh query on later calls.
        if (mLoaderManager.getLoader(ASSESSMENT_LOADER) == null)
            mLoaderManager.initLoader(ASSESSMENT_LOADER, null, this);
        else
            mLoaderManager.restartLoader(ASSESSMENT_LOADER, null, this);

        // This bundle reaches onCreateLoader as args, but the response query builds its selection
        // args from fields, not from the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("mAssessmentInstanceId", String.valueOf(mAssessmentInstanceId));

        if (mLoaderManager.getLoader(ASSESSMENT_RESPONSE_LOADER) == null)
            mLoaderManager.initLoader(ASSESSMENT_RESPONSE_LOADER, bundle, this);
        else
            mLoaderManager.restartLoader(ASSESSMENT_RESPONSE_LOADER, bundle, this);
    }

    @Override
    public void submitAssessmentResult() {
        // Together with startDateTime, gives the duration stored on the instance row.
        endDateTime = new Date();

        // One-element arrays let the nested anonymous callbacks store the inserted ids, because
        // captured locals must be effectively final in Java.
        final Long localAssessmentInstanceId[] = new Long[1];
        final Long localAIAId[] = new Long[1];
        // Validation uses the assessment held by the view, while the rows are built from
        // mAssessment as loaded in onLoadFinished.
        final AssessmentModel assessment = mTakeAssessmentView.getAssessment();
        final HashMap<Integer, QuestionModel> assessmentResult = mTakeAssessmentView.getAssessmentResponse();
        if (assessmentResult != null) {
            // If a mandatory question has no usable answer, the user sees a toast and nothing is
            // saved; a null response map gets a different message from a string resource.
            if (validateAssessmentResponse(assessmentResult, assessment))
                if (assessmentResult != null && assessmentResult.size() > 0) {
                    // The instance row is built first and captured as final because invokeSync
                    // needs the same ContentValues after all three inserts complete.
                    final ContentValues assessmentInstanceCV = getAssessmentInstanceContentValues(assessmentResult, mAssessment, startDateTime, endDateTime);
                    uocRepository.saveAssessmentInstance(assessmentInstanceCV, new UoCDataSource.InsertDataCallBack<Long>() {

                        @Override
                        public void dataInserted(Long data) {
                            localAssessmentInstanceId[0] = data;
                            // The id of the new instance row becomes assessment_instance_app_id,
                            // which ties the assessee record to the instance.
                            ContentValues assessmentInstanceAssessContentValue = getAssessmentInstanceAssessContentValues(assessmentResult, mAssessment, startDateTime, endDateTime, data.intValue());
                            uocRepository.saveAssessmentInstanceAssess(assessmentInstanceAssessContentValue, new UoCDataSource.InsertDataCallBack<Long>() {
                                @Override
                                public void dataInserted(final Long data) {
                                    localAIAId[0] = data;
                                    // The id of the assessee record becomes
                                    // assessment_instance_assessee_app_id on every response row,
                                    // one row per answered question.
                                    Vector<ContentValues> contentValuesVector = getAiaDefaultResponseCV(assessmentResult, mAssessment, data.intValue());
                                    uocRepository.saveAssessmentInstanceDefaultResponse(contentValuesVector, new UoCDataSource.InsertDataCallBack() {
                                        @Override
                                        public void dataInserted(Object data) {
                                            // The toast and finishActivity run only after the
                                            // third insert reports back, so the screen closes only
                                            // once all local rows exist.
                                            Toast.makeText(mContext, "Information saved successfully.",
                                                    Toast.LENGTH_LONG).show();
                                            mTakeAssessmentView.finishActivity();
                                            // Sync starts after the screen is told to finish; it
                                            // runs on its own threads, so it does not depend on
                                            // the activity staying visible.
                                            invokeSync(localAssessmentInstanceId[0], mAssessment, assessmentInstanceCV, assessmentResult, localAIAId[0]);
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    Log.e(TAG, "submitAssessmentResult: ********  Failed to save the assessment. Reason = either no response or null.");
                }
            else {
                Toast.makeText(mContext, "Mandatory questions require response.",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, R.string.assess_all_ans_mandate_message,
                    Toast.LENGTH_LONG).show();
        }
    }

    private boolean validateAssessmentResponse(HashMap<Integer, QuestionModel> assessmentResponse, AssessmentModel assessment) {
        // Returns false at the first mandatory question that fails a check and true once every
        // question passes. Optional questions are never checked.
        for (QuestionModel questionModel : assessment.getQuestionModels()) {
            // This check comes first, so for a mandatory question the get calls in the following
            // checks have an entry to work on.
            if (questionModel.isMandatory() && assessmentResponse.get(questionModel.getQuestion_id()) == null) {

                return false;
            }

            //following single mandatory subjective question
            if (questionModel.isMandatory() && (questionModel.getQuestionType().equalsIgnoreCase("QUESTION_TYPE.SUBJECTIVE") && assessmentResponse.get(questionModel.getQuestion_id()).getResponseText().trim().length() == 0))
                return false;

            // Numeric subjective answers must also contain more than whitespace; for example, a
            // response of three spaces trims to length 0 and is rejected.
            if (questionModel.isMandatory() && (questionModel.getQuestionType().equalsIgnoreCase("QUESTION_TYPE.SUBJECTIVE_NUMERIC") && assessmentResponse.get(questionModel.getQuestion_id()).getResponseText().trim().length() == 0))
                return false;

            // A mandatory question with at least one option counts as answered only when an option
            // id was chosen, even if text is present.
            if (questionModel.isMandatory() && questionModel.getOptionModelList().size() > 0 && assessmentResponse.get(questionModel.getQuestion_id()).getOptionIdAnswered() == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Runs in the background, one step after another: first the instance CRUD, then the assessee
     * sync, which starts a second thread. The callbacks here only log.
     */
    private void invokeSync(final Long assessmentInstanceId, final AssessmentModel assessmentDTO, final ContentValues assessmentInstanceCV,
                            final HashMap<Integer, QuestionModel> assessmentResult,
                            final Long assessmentInstanceAssessId) {
        Runnable assessmentInstanceRunnable = new Runnable() {
            @Override
            public void run() {

                new AssessmentInstanceCRUD(uocRepository, assessmentInstanceCV, assessmentDTO, new UoCDataSource.OperationCallback<AssessmentInstanceDTO>() {
                    @Override
                    public void onOperationSuccess(AssessmentInstanceDTO operation) {
                        Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
                    }

                    @Override
                    public void onOperationCreated(Operation operation) {
                        Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                    }
                }).createAssessmentInstance(assessmentInstanceId);


                // Called after createAssessmentInstance returns on the same thread, so the
                // assessee sync starts only after the instance call has finished.
                invokeSyncAssessmentInstanceAssess(assessmentInstanceId, mAssessment, assessmentResult);
            }
        };
        // A plain Thread keeps the CRUD work off the main thread; nothing joins or cancels it.
        Thread assessmentInstanceThread = new Thread(assessmentInstanceRunnable);
        assessmentInstanceThread.start();

    }

    /**
     * The local instance id passed in is handed to createAssessmentInstanceAssess. The assessment
     * and answer map go to the CRUD constructor.
     */
    private void invokeSyncAssessmentInstanceAssess(final Long assessmentInstanceAppId, final AssessmentModel assessmentInstanceModel, final
    HashMap<Integer, QuestionModel> assessmentResult) {
        Runnable assessmentInstanceAssessRunnable = new Runnable() {
            @Override
            public void run() {
                new AssessmentInstanceAssessCRUD(uocRepository, assessmentInstanceModel, assessmentResult, mContext, new UoCDataSource.OperationCallback<AssessmentInstanceAssesseDTO>() {
                    @Override
                    public void onOperationSuccess(AssessmentInstanceAssesseDTO operation) {
                        Log.i(TAG, "onOperationSuccess() called with: operation = [" + operation + "]");
                    }

                    @Override
                    public void onOperationCreated(Operation operation) {
                        // Once the CRUD reports its operation was created, the view is asked to
                        // sync at once. This callback may run off the main thread.
                        mTakeAssessmentView.triggerManualSync();
                        Log.d(TAG, "onOperationCreated() called with: operation = [" + operation + "]");
                        Log.d(TAG, " AIA =  " + operation.getMessage());
                    }
                }).createAssessmentInstanceAssess(assessmentInstanceAppId);
            }
        };
        Thread assessmentInstanceAssessThread = new Thread(assessmentInstanceAssessRunnable);
        assessmentInstanceAssessThread.start();
    }

    /**
     * Builds one ContentValues per entry in the answer map. Map iteration order is not fixed, so
     * row order is not fixed either.
     */
    private Vector<ContentValues> getAiaDefaultResponseCV(HashMap<Integer, QuestionModel> assessmentResponse, AssessmentModel assessmentModel,
                                                          Integer assessmentInstanceAssesseeAppId) {
        Vector<ContentValues> cValVector = new Vector<>();
        for (Map.Entry<Integer, QuestionModel> entry : assessmentResponse.entrySet()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("assessment_instance_assessee_app_id", assessmentInstanceAssesseeAppId);
            contentValues.put("option_id", entry.getValue().getOptionIdAnswered());
            contentValues.put("section_question_id", entry.getValue().getSectionQuestionId());
            contentValues.put("question_id", entry.getValue().getQuestion_id());
            contentValues.put("tenant", assessmentModel.getTenantId());

            // Subjective answers always store their text, even null. Numeric subjective answers
            // store it only when it is non-null. Other types leave response_text out.
            if (entry.getValue().getQuestionType().equalsIgnoreCase("QUESTION_TYPE.SUBJECTIVE") ||
                    (entry.getValue().getQuestionType().equalsIgnoreCase("QUESTION_TYPE.SUBJECTIVE_NUMERIC") && entry.getValue().getResponseText() != null)) {
                contentValues.put("response_text", entry.getValue().getResponseText());
            }

            cValVector.add(contentValues);
        }

        return cValVector;
    }

    /**
     * The startDateTime and endDateTime parameters are not read here; the row's own time is taken
     * from a new Date at build time.
     */
    private ContentValues getAssessmentInstanceAssessContentValues(HashMap<Integer, QuestionModel> assessmentResponse, AssessmentModel assessmentModel,
                                                                   Date startDateTime, Date endDateTime,
                                                                   int assessmentInstance_app_id) {
        ContentValues assessmentInstanceContentValues = new ContentValues();
        assessmentInstanceContentValues.put("app_created_datetime", new Date().getTime());
        // Assessee and assessor ids come from the runtime data that AppUtils returns for this
        // context, not from the mAssesseeId passed to the constructor.
        assessmentInstanceContentValues.put("assessee_id", AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId());
        assessmentInstanceContentValues.put("assessee_type", "USER_TYPE.USER");
        assessmentInstanceContentValues.put("assessor_actor_id", AppUtils.getRunTimeData(mContext).getLoggedInUserId());
        assessmentInstanceContentValues.put("tenant", assessmentModel.getTenantId());
        assessmentInstanceContentValues.put("assessor_actor_type", "USER_TYPE.USER");
        assessmentInstanceContentValues.put("assessment_id", assessmentModel.getAssessmentId());
        assessmentInstanceContentValues.put("assessment_instance_app_id", assessmentInstance_app_id);
        assessmentInstanceContentValues.put("statusOfResult", "STATUS_OF_RESULT.EVALUATED");
        assessmentInstanceContentValues.put("assessment_taken_code", "ASSESSMENT_TAKEN.YES");
        assessmentInstanceContentValues.put("is_active", true);
        // Stores the computed score together with fixed evaluated and taken status codes.
        assessmentInstanceContentValues.put("marksObtained", getMarksObtained(assessmentResponse));
        assessmentInstanceContentValues.put("qp_set", assessmentModel.getQpSetId());
        return assessmentInstanceContentValues;
    }

    /**
     * Adds a question's weight only when its marksScored is exactly 100. For example, weights 2, 3
     * and 5 scored 100, 50 and 100 give 2 + 5 = 7.
     */
    private Integer getMarksObtained(HashMap<Integer, QuestionModel> assessmentResponse) {
        int marksObtained = 0;
        for (Map.Entry<Integer, QuestionModel> entry : assessmentResponse.entrySet()) {
            if (entry.getValue().getMarksScored() == 100) { //only full scored answers should be counted.
                marksObtained += entry.getValue().getWeight();
            }
        }

        return marksObtained;
    }

    /**
     * Builds the parent instance row. Times are stored as epoch milliseconds, and the academic
     * session comes from stored preferences.
     */
    private ContentValues getAssessmentInstanceContentValues(HashMap<Integer, QuestionModel> assessmentResponse, AssessmentModel assessmentModel,
                                                             Date startDateTime, Date endDateTime) {
        // Create a new map of values, where column names are the keys
        String academicSession = PreferenceUtils.get(mContext, "currentAcademicYear", "");
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_created_datetime", new Date().getTime());
        contentValues.put("assessment_id", assessmentModel.getAssessmentId());
        contentValues.put("name", assessmentModel.getName());
        contentValues.put("test_type", assessmentModel.getAssessmentType());
        contentValues.put("academic_session", academicSession);
        // For example, a start at 1000 ms and an end at 61000 ms store a duration of 60000 ms. A
        // null startDateTime would throw here.
        long duration = endDateTime.getTime() - startDateTime.getTime();
        contentValues.put("duration", duration);
        contentValues.put("start_date", startDateTime.getTime());

        contentValues.put("end_date", endDateTime.getTime());
        contentValues.put("is_active", true);
        contentValues.put("tenant", assessmentModel.getTenantId());

        return contentValues;
    }

    /**
     * Instantiate and return a new Loader for the given ID.
     * <p>
     * <p>This will always be called from the process's main thread.
     *
     * @param id   The ID whose loader is to be created.
     * @param args Any arguments supplied by the caller.
     * @return Return a new Loader instance that is ready to start loading.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Both branches query a join URI. The projection and selection are null, so the provider
        // behind each URI decides how the selection args are applied.
        Log.d(TAG, "onCreateLoader() called with: id = [" + id + "], args = [" + args + "]");
        String[] selectionArgs;
        switch (id) {
            case ASSESSMENT_LOADER:
                // The production step id is the only selection arg, and it is also passed in the
                // sortOrder slot of CursorLoader.
                selectionArgs = new String[]{String.valueOf(mproductionStepId)};
                return new CursorLoader(mContext, JoinUriProvider.CONTENT_URI_ASSESSMENT_QUESTION_JOIN,
                        null,
                        null,
                        selectionArgs,
                        String.valueOf(mproductionStepId));
            case ASSESSMENT_RESPONSE_LOADER:
                // The provider receives the args in this order: instance id, app id, assessee id.
                selectionArgs = new String[]{String.valueOf(mAssessmentInstanceId), String.valueOf(mAppId), String.valueOf(mAssesseeId)};

                return new CursorLoader(mContext, JoinUriProvider.CONTENT_URI_ASSESSMENT_QUESTION_RESPONSE_JOIN,
                        null,
                        null,
                        selectionArgs,
                        null);

        }
        // Reached only for an id that is neither loader id; every valid id returns from inside the
        // switch.
        throw new IllegalArgumentException("loader id is not correct.");
    }

    /**
     * Called when a previously created loader has finished its load.  Note
     * that normally an application is <em>not</em> allowed to commit fragment
     * transactions while in this call, since it can happen after an
     * activity's state is saved.  See
     * {@link android.app.FragmentManager#beginTransaction()
     * FragmentManager.openTransaction()} for further discussion on this.
     * <p>
     * <p>This function is guaranteed to be called prior to the release of
     * the last data that was supplied for this Loader.  At this point
     * you should remove all use of the old data (since it will be released
     * soon), but should not do your own release of the data since its Loader
     * owns it and will take care of that.  The Loader will take care of
     * management of its data so you don't have to.  In particular:
     * <p>
     * <ul>
     * <li> <p>The Loader will monitor for changes to the data, and report
     * them to you through new calls here.  You should not monitor the
     * data yourself.  For example, if the data is a {@link Cursor}
     * and you place it in a {@link CursorAdapter}, use
     * the {@link CursorAdapter#CursorAdapter(Context,
     * Cursor, int)} constructor <em>without</em> passing
     * in either {@link CursorAdapter#FLAG_AUTO_REQUERY}
     * or {@link CursorAdapter#FLAG_REGISTER_CONTENT_OBSERVER}
     * (that is, use 0 for the flags argument).  This prevents the CursorAdapter
     * from doing its own observing of the Cursor, which is not needed since
     * when a change happens you will get a new Cursor throw another call
     * here.
     * <li> The Loader will release the data once it knows the application
     * is no longer using it.  For example, if the data is
     * a {@link Cursor} from a {@link CursorLoader},
     * you should not call close() on it yourself.  If the Cursor is being placed in a
     * {@link CursorAdapter}, you should use the
     * {@link CursorAdapter#swapCursor(Cursor)}
     * method so that the old Cursor is not closed.
     * </ul>
     *
     * @param loader The Loader that has finished.
     * @param cursor The data generated by the Loader.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // Each branch maps the cursor to models, keeps the result in a field and counts one
        // delivery. The shared check below decides when the view can be built.
        switch (loader.getId()) {
            case ASSESSMENT_LOADER:
                // MicroOrm maps each cursor row to an AssessmentModel through its column
                // annotations.
                List<AssessmentModel> assessmentList = microOrm.listFromCursor(cursor, AssessmentModel.class);

                if (assessmentList != null) {
                    Log.d(TAG, "onLoadFinished: " + assessmentList.toString());
                    // The rows' question strings are parsed first; then one assessment is chosen
                    // from the list.
                    mAssessment = getAssessmentDTO(getStructuredAssessmentQuestion(assessmentList));
                    // The timer restarts on each delivery of the assessment loader, so a reload
                    // resets the measured duration.
                    startDateTime = new Date();
                } else
                    Log.e(TAG, "***************NO Assessment Available**********");
                // Counted even when no list was produced, so an empty result still lets the UI
                // initialise.
                mCurrentFeatures++;
                break;

            case ASSESSMENT_RESPONSE_LOADER:
                // This replaces the field, so parseResponse later matches against the latest
                // delivered rows.
                aiadrModelList = microOrm.listFromCursor(cursor, AIADRModel.class);
                if (aiadrModelList != null) {
                    Log.d(TAG, "onLoadFinished: aiadModel" + aiadrModelList.toString());
                    mAIADResponse = getAIADResponseDTO(getStructuredAssessmentQuestionResponse(aiadrModelList));
                } else
                    Log.e(TAG, "***************NO Assessment Response Available**********");
                mCurrentFeatures++;
                break;

        }

        // For example, if the assessment arrives first the count becomes 1; the response then
        // makes it 2, so initUI runs once with both datasets.
        if (mCurrentFeatures == TOTAL_FEATURES) {
            HashMap<Integer, QuestionModel> responseLists = new HashMap<>();
            // Reset before building the UI, so a later load through loadAssessmentData counts two
            // fresh deliveries.
            mCurrentFeatures = 0;
            // With no earlier responses, the view gets an empty map, not null.
            if (aiadrModelList != null && aiadrModelList.size() > 0) {
                responseLists = parseResponse();
            }

            mTakeAssessmentView.initUI(mAssessment, responseLists, mIsEditable);
        }
    }

    /**
     * For each question of mAssessment, finds the first response row with a matching question id.
     * It writes the chosen option and text into that question object and keys it by question id.
     * Questions without a row are left out.
     */
    private HashMap<Integer, QuestionModel> parseResponse() {
        List<QuestionModel> questionModels = mAssessment.getQuestionModels();
        HashMap<Integer, QuestionModel> responseLists = new HashMap<>();
        for (QuestionModel questionModel : questionModels) {
            Integer questionId = questionModel.getQuestion_id();
            for (AIADRModel aiadrModel : aiadrModelList) {
                // Response question ids are strings, so the integer id is compared in string form,
                // for example "42" against 42.
                if (aiadrModel.getQuestionId().equalsIgnoreCase(String.valueOf(questionId))) {
                    // The option id must parse as an integer; a null or non-numeric value throws
                    // NumberFormatException.
                    questionModel.setOptionIdAnswered(Integer.parseInt(aiadrModel.getOptionId()));
                    questionModel.setResponseText(aiadrModel.getResponseText());
                    responseLists.put(Integer.valueOf(aiadrModel.getQuestionId()), questionModel);
                    // Stops at the first match, so if the same question id appears twice, the
                    // earlier row wins.
                    break;
                }
            }
        }

        return responseLists;
    }

    /**
     * assessment.questionList holds questions separated by <>; the columns of a question are separated by :::
     * in the order question id, weight, section question id, question number, text, type, subtype, mandatory, options.
     * Options are separated by && and their columns by @:# in the order id, sequence, text, weight, lang.
     */
    private List<AssessmentModel> getStructuredAssessmentQuestion(List<AssessmentModel> assessmentModelList) {

        // Fills each model in place and returns the same list. Models with a null or empty
        // question string are left untouched.
        for (AssessmentModel assessmentModel : assessmentModelList) {
            QuestionModel questionModel;
            OptionModel optionModel;
            // Sums the weights of the questions whose weight column is present. For example,
            // question weights 2 and 3 give a total mark of 5.
            Integer totalMarks = 0;
            if (assessmentModel.getQuestionList() != null && !assessmentModel.getQuestionList().isEmpty()) {
                // Empty pieces, such as one after a trailing separator, are skipped below.
                String[] questions = assessmentModel.getQuestionList().split("<>");
                List<QuestionModel> questionModels = new ArrayList<>();
                for (String question : questions) {

                    if (question != null && !question.isEmpty()) {
                        // Columns 0 to 8 are read, so each question needs at least nine columns.
                        // String.split drops trailing empty strings, so empty final columns
                        // shorten the array.
                        String[] qColumns = question.split(":::");
                        removeStartAndEndSymbol(qColumns);
                        questionModel = new QuestionModel();
                        // Integer columns go through Integer.parseInt, so a non-numeric value
                        // throws. Empty columns leave the model's default.
                        if (qColumns[0] != null && !qColumns[0].isEmpty())
                            questionModel.setQuestion_id(Integer.parseInt(qColumns[0]));
                        if (qColumns[1] != null && !qColumns[1].isEmpty()) {
                            questionModel.setWeight(Integer.parseInt(qColumns[1]));
                            totalMarks += questionModel.getWeight();
                        }
                        if (qColumns[2] != null && !qColumns[2].isEmpty())
                            questionModel.setSectionQuestionId(Integer.parseInt(qColumns[2]));
                        if (qColumns[3] != null && !qColumns[3].isEmpty())
                            questionModel.setQuestionNumber(Integer.parseInt(qColumns[3]));
                        if (qColumns[4] != null && !qColumns[4].isEmpty())
                            questionModel.setQuestionText(qColumns[4]);
                        if (qColumns[5] != null && !qColumns[5].isEmpty())
                            questionModel.setQuestionType(qColumns[5]);
                        if (qColumns[6] != null && !qColumns[6].isEmpty())
                            questionModel.setQuestionSubtype(qColumns[6]);
                        // Only "1" in any case means mandatory; any other non-empty value means
                        // optional.
                        if (qColumns[7] != null && !qColumns[7].isEmpty())
                            questionModel.setMandatory(qColumns[7].equalsIgnoreCase("1") ? true : false);
                        List<OptionModel> optionModelList = new ArrayList<>();
                        // "NA" or "NA," in the options column means there are no options, so the
                        // list stays empty.
                        if (qColumns[8] != null && !qColumns[8].isEmpty() && !(qColumns[8].equalsIgnoreCase("NA,") || qColumns[8].equalsIgnoreCase("NA"))) {
                            String[] options = qColumns[8].split("&&");
                            for (String opt : options) {
                                if (opt != null && !opt.isEmpty()) {
                                    // Columns 0 to 4 are read, so each option needs five columns.
                                    // For example, "3@:#1@:#Yes@:#2@:#en," gives id 3, sequence 1,
                                    // text Yes, weight 2 and lang en.
                                    String[] optColumns = opt.split("@:#");
                                    optionModel = new OptionModel();
                                    if (optColumns[0] != null && !optColumns[0].isEmpty())
                                        optionModel.setOptionId(Integer.parseInt(optColumns[0]));
                                    if (optColumns[3] != null && !optColumns[3].isEmpty())
                                        optionModel.setWeight(Integer.parseInt(optColumns[3]));
                                    if (optColumns[1] != null && !optColumns[1].isEmpty())
                                        optionModel.setOptionSequence(Integer.parseInt(optColumns[1]));
                                    if (optColumns[2] != null && !optColumns[2].isEmpty())
                                        optionModel.setOptionText(optColumns[2]);
                                    // Commas are removed from the lang value, which handles a
                                    // trailing comma like the one in "NA,".
                                    if (optColumns[4] != null && !optColumns[4].isEmpty())
                                        optionModel.setLang(optColumns[4].replace(",", ""));


                                    optionModelList.add(optionModel);
                                }
                            }
                        }

                        // Options and then questions are sorted with the comparators their model
                        // classes provide before they are stored.
                        Collections.sort(optionModelList, OptionModel.OptionNumberComparator);
                        questionModel.setOptionModelList(optionModelList);
                        questionModels.add(questionModel);
                    }
                }
                Collections.sort(questionModels, QuestionModel.QuestionNumberComparator);
                assessmentModel.setQuestionModels(questionModels);
                // The total covers every parsed question, mandatory or not.
                assessmentModel.setTotalMark(totalMarks);
            }
        }
        return assessmentModelList;
    }

    /**
     * Called when a previously created loader is being reset, and thus
     * making its data unavailable.  The application should at this point
     * remove any references it has to the Loader's data.
     *
     * @param loader The Loader that is being reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Never returns null: with no assessments it returns an empty AssessmentModel and leaves the
     * view's text view as it is.
     */
    public AssessmentModel getAssessmentDTO(List<AssessmentModel> assessments) {
        AssessmentModel assessmentModel = new AssessmentModel();
        // If several assessments match, one is picked at random; with exactly one, that one is
        // used. Both cases hide the view's text view.
        if (assessments != null && assessments.size() > 1) {
            assessmentModel = getAssessment(assessments);
            mTakeAssessmentView.hideTextView();
        } else if (assessments != null && assessments.size() == 1) {
            assessmentModel = assessments.get(0);
            mTakeAssessmentView.hideTextView();
        } else {
            Log.e(TAG, "***************NO Assessment Available now..**********");
        }
        return assessmentModel;
    }

    public AssessmentModel getAssessment(List<AssessmentModel> assessments) {
        AssessmentModel assessmentModel = null;
        // nextInt(size) yields an index from 0 to size minus 1; for example, three assessments
        // give 0, 1 or 2, each equally likely.
        assessmentModel = assessments.get(new Random().nextInt(assessments.size()));
        System.out.println("Assessment recommended by us to you" + assessmentModel);
        return assessmentModel;
    }

    /**
     * Same selection rule as getAssessmentDTO, applied to response rows: random for several, the
     * only one for one, an empty AIADRModel otherwise.
     */
    public AIADRModel getAIADResponseDTO(List<AIADRModel> assessments) {
        AIADRModel assessmentModel = new AIADRModel();
        if (assessments != null && assessments.size() > 1) {
            assessmentModel = getAIADResponse(assessments);
            mTakeAssessmentView.hideTextView();
        } else if (assessments != null && assessments.size() == 1) {
            assessmentModel = assessments.get(0);
            mTakeAssessmentView.hideTextView();
        } else {
            Log.e(TAG, "***************NO AIAD Response Available now..**********");
        }
        return assessmentModel;
    }

    private AIADRModel getAIADResponse(List<AIADRModel> aiadrModels) {
        AIADRModel aiadrModel = null;
        // Chooses a uniform random index in the list's range; the list must be non-empty, which
        // getAIADResponseDTO ensures.
        aiadrModel = aiadrModels.get(new Random().nextInt(aiadrModels.size()));
        System.out.println("AIADResponse model: " + aiadrModel);
        return aiadrModel;
    }

    private String[] removeStartAndEndSymbol(String[] qColumns) {
        return null;
    }


    private List<AIADRModel> getStructuredAssessmentQuestionResponse(List<AIADRModel> aiadrModelList) {
        return null;
    }
}
