/*
 * Builds the record of a completed assessment and saves it through the repository. The record
 * holds a response for each answered question, the marks earned, the assessor and the assessee.
 * createAssessmentInstanceAssess first reads the local assessment instance row to choose the save
 * route: directly against its assessment_instance_id, or through the integrator with its
 * operation_id. getAssessmentInstanceAssessDTO maps the answers into response DTOs, and
 * getMarksObtained totals the weights of fully scored questions. The answers, the model and the
 * context are fixed at construction.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.quavedex.bridge.platform.dto.AIADefaultResponseDTO;
import com.quavedex.bridge.platform.dto.AssessmentActorDTO;
import com.quavedex.bridge.platform.dto.AssessmentDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.DRSubjectiveResponseDTO;
import com.quavedex.bridge.platform.dto.QPSetsDTO;
import com.quavedex.bridge.platform.dto.SectionQuestionsDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.data.QuestionModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chalup.microorm.MicroOrm;

public class AssessmentInstanceAssessCRUD {

    private static final String TAG = "AssessmentInstanceACRUD";
    private UoCRepository mUocRepository;
    private UoCDataSource.OperationCallback<AssessmentInstanceAssesseDTO> mOperationCallback;

    /**
     * Answers keyed by an Integer; only the values are read when building responses and totalling
     * marks.
     */
    private HashMap<Integer, QuestionModel> mAssessmentResult;
    private AssessmentModel mAssessmentModel;
    /**
     * Used to read runtime data for the logged-in user id and the selected stakeholder id.
     */
    private Context mContext;
    private MicroOrm microOrm;

    public AssessmentInstanceAssessCRUD(UoCRepository mUocRepository,
                                        AssessmentModel assessmentModel,
                                        HashMap<Integer, QuestionModel> assessmentResult,
                                        Context context,
                                        UoCDataSource.OperationCallback<AssessmentInstanceAssesseDTO> operationCallback) {
        this.mUocRepository = mUocRepository;
        this.mOperationCallback = operationCallback;
        this.mAssessmentResult = assessmentResult;
        this.mAssessmentModel = assessmentModel;
        this.mContext = context;
    }

    /**
     * Reads the local instance row for assessmentInstanceAppId. A nonzero assessment_instance_id
     * saves the record against that id. A zero id sends it through the integrator with the row's
     * operation_id, and so does a missing row, in which case operationId stays empty. For example,
     * a row holding id 0 and operation_id op-7 is saved with op-7.
     */
    public void createAssessmentInstanceAssess(Long assessmentInstanceAppId) {
        AssessmentInstanceAssesseDTO aiaDTO = getAssessmentInstanceAssessDTO(mAssessmentResult, mAssessmentModel);
        int assessmentInstanceId = 0;
        String operationId = "";
        Cursor assessmentCursor = mUocRepository.getAssessmentInstance(assessmentInstanceAppId);

        if (assessmentCursor.moveToFirst()) {
            assessmentInstanceId = assessmentCursor.getInt(assessmentCursor.getColumnIndex("assessment_instance_id"));
            // operation_id is read only when the id is zero, because only the integrator route
            // uses it.
            if (assessmentInstanceId == 0) {
                operationId = assessmentCursor.getString(assessmentCursor.getColumnIndex("operation_id"));
            }
            Log.d(TAG, "createAssessmentInstanceAssess: createAssessmentInstanceAssess Operation Identifier " + operationId);
        }
        // The cursor is closed before either save, whichever branch follows.
        AppUtils.closeDBResource(assessmentCursor);
        if (assessmentInstanceId == 0) {
            mUocRepository.saveAssessmentInstanceAssessWithIntegrator(aiaDTO, operationId, mOperationCallback);
        } else {
            mUocRepository.saveAssessmentInstanceAssessDTO(aiaDTO, assessmentInstanceId, mOperationCallback);
        }

    }

    /**
     * Creates one AIADefaultResponseDTO per answer, each with id 0 and the model's tenant. It then
     * adds the assessor, the assessee, codes for taken, fellow assessor and evaluated status, and
     * the question-paper set. Response order follows HashMap iteration, not question number; each
     * response carries its number as the section question's orderNo.
     */
    private AssessmentInstanceAssesseDTO getAssessmentInstanceAssessDTO(HashMap<Integer, QuestionModel> assessmentResult, AssessmentModel mAssessmentModel) {
        List<AIADefaultResponseDTO> aIADefaultResponseDTOList = new ArrayList<>();

        for (Map.Entry<Integer, QuestionModel> answeredQuestions : assessmentResult.entrySet()) {

            LinkedDTO question = new LinkedDTO();
            question.setId(answeredQuestions.getValue().getQuestion_id());

            SectionQuestionsDTO sectionQuestionsDTO = new SectionQuestionsDTO();
            sectionQuestionsDTO.setOrderNo(answeredQuestions.getValue().getQuestionNumber());
            sectionQuestionsDTO.setId(answeredQuestions.getValue().getSectionQuestionId());
            sectionQuestionsDTO.setTenant(mAssessmentModel.getTenantId());
            sectionQuestionsDTO.setQuestion(question);

            AIADefaultResponseDTO aiaDefaultResponse = new AIADefaultResponseDTO();
            //Check to see whether it is a subjective Text question or not
            if ((answeredQuestions.getValue().getQuestionType().equalsIgnoreCase("QUESTION_TYPE.SUBJECTIVE")
                    || answeredQuestions.getValue().getQuestionType().
                    equalsIgnoreCase("QUESTION_TYPE.SUBJECTIVE_NUMERIC")) &&
                    answeredQuestions.getValue().getResponseText() != null) {
                // A subjective answer gets one DRSubjectiveResponseDTO with id 0 holding the typed
                // text. The type check ignores case, and getQuestionType must not be null.
                List<DRSubjectiveResponseDTO> subjectiveResponseList = new ArrayList<>();
                DRSubjectiveResponseDTO subjenctiveResponse = new DRSubjectiveResponseDTO();
                subjenctiveResponse.setId(0);
                subjenctiveResponse.setResponseText(answeredQuestions.getValue().getResponseText());

                subjectiveResponseList.add(subjenctiveResponse);

                aiaDefaultResponse.setdRSubjectiveResponseList(subjectiveResponseList);
            }


            aiaDefaultResponse.setId(0);
            aiaDefaultResponse.setTenant(mAssessmentModel.getTenantId());

            // An option link is added only when an option was chosen, so an answer with no option
            // carries none.
            if (answeredQuestions.getValue().getOptionIdAnswered() != null) {
                LinkedDTO optionAnswered = new LinkedDTO();
                optionAnswered.setId(answeredQuestions.getValue().getOptionIdAnswered());
                aiaDefaultResponse.setOptionId(optionAnswered);
            }
            aiaDefaultResponse.setSectionQuestion(sectionQuestionsDTO);

            aIADefaultResponseDTOList.add(aiaDefaultResponse);
        }

        AssessmentActorDTO assessor = new AssessmentActorDTO();
        // The assessor is the logged-in user and the assessee is the selected stakeholder. Both
        // are read from runtime data and sent as USER_TYPE.USER with id 0.
        assessor.setActorId(AppUtils.getRunTimeData(mContext).getLoggedInUserId());
        assessor.setActorType("USER_TYPE.USER");
        assessor.setId(0);
        assessor.setTenant(mAssessmentModel.getTenantId());

        AssessmentActorDTO assessse = new AssessmentActorDTO();
        assessse.setActorId(AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId());
        assessse.setActorType("USER_TYPE.USER");
        assessse.setId(0);
        assessse.setTenant(mAssessmentModel.getTenantId());

        // The nested instance link is sent with id 0; createAssessmentInstanceAssess passes the
        // instance id or operation id to the repository separately.
        LinkedDTO assessmentInstance = new LinkedDTO();
        assessmentInstance.setId(0);

        LinkedCodeDTO assessmentTaken = new LinkedCodeDTO();
        assessmentTaken.setCode("ASSESSMENT_TAKEN.YES");

        LinkedCodeDTO assessorType = new LinkedCodeDTO();
        assessorType.setCode("ASSESSOR_TYPE.FELLOW");

        LinkedCodeDTO statusOfResult = new LinkedCodeDTO();
        statusOfResult.setCode("STATUS_OF_RESULT.EVALUATED");

        // The assessment and QP set details come from the model, with total marks widened to
        // Double.
        AssessmentDTO assessmentDTO = new AssessmentDTO();
        assessmentDTO.setId(mAssessmentModel.getAssessmentId());
        assessmentDTO.setDomain(mAssessmentModel.getDomain());
        assessmentDTO.setTenant(mAssessmentModel.getTenantId());
        assessmentDTO.setTotallMarks(Double.valueOf(mAssessmentModel.getTotalMark()));

        QPSetsDTO qpSetsDTO = new QPSetsDTO();
        qpSetsDTO.setId(mAssessmentModel.getQpSetId());
        qpSetsDTO.setTenant(mAssessmentModel.getTenantId());
        qpSetsDTO.setAssessment(assessmentDTO);

        AssessmentInstanceAssesseDTO assessmentInstanceAssesseDTO = new AssessmentInstanceAssesseDTO();
        assessmentInstanceAssesseDTO.setTenant(mAssessmentModel.getTenantId());
        assessmentInstanceAssesseDTO.setId(0);
        assessmentInstanceAssesseDTO.setIsActive(true);
        assessmentInstanceAssesseDTO.setAssessee(assessse);
        assessmentInstanceAssesseDTO.setAssessor(assessor);
        assessmentInstanceAssesseDTO.setIsActive(true);
        assessmentInstanceAssesseDTO.setAssessmentTaken(assessmentTaken);
        // The total from getMarksObtained is converted to Double.
        assessmentInstanceAssesseDTO.setMarksObtained(Double.valueOf(getMarksObtained(assessmentResult)));
        assessmentInstanceAssesseDTO.setStatusOfResult(statusOfResult);
        assessmentInstanceAssesseDTO.setAssessmentInstance(assessmentInstance);
        assessmentInstanceAssesseDTO.setqPSets(qpSetsDTO);
        assessmentInstanceAssesseDTO.setaIADefaultResponseList(aIADefaultResponseDTOList);

        Log.d(TAG, "getAssessmentInstanceAssessDTO: " + new Gson().toJson(assessmentInstanceAssesseDTO));

        return assessmentInstanceAssesseDTO;
    }

    //Method to calculate the mark based on the answer given
    private Integer getMarksObtained(HashMap<Integer, QuestionModel> mAssessmentResult) {
        int marksObtained = 0;
        for (Map.Entry<Integer, QuestionModel> answeredQuestions : mAssessmentResult.entrySet()) {
            // Scoring is all or nothing: a question adds its full weight only when marksScored is
            // exactly 100, and partial scores add nothing. For example, weights 2, 3 and 5 scored
            // 100, 50 and 100 give 7; an empty map gives 0.
            if (answeredQuestions.getValue().getMarksScored() == 100) {
                marksObtained += answeredQuestions.getValue().getWeight();
            }
        }
        return marksObtained;

    }
}
