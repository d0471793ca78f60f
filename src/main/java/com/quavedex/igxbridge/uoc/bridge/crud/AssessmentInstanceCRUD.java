/*
 * Builds an AssessmentInstanceDTO and passes it to the repository with a local QP set id. The DTO
 * combines the assessment model with the start date, end date, academic session and duration held
 * in a ContentValues. The values, the model and the callback are fixed at construction, and
 * createAssessmentInstance reads them again on each call.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.content.ContentValues;

import com.quavedex.bridge.framework.rest.client.AssessmentInstanceAPI;
import com.quavedex.bridge.platform.dto.AssessmentDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.bridge.platform.dto.LTLDMLTextDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.AssessmentDataAttributeCreator;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssessmentInstanceCRUD {

    private static final String TAG = "AssessmentInstanceCRUD";
    private UoCRepository mUocRepository;
    private UoCDataSource.OperationCallback<AssessmentInstanceDTO> mOperationCallback;
    private android.content.ContentValues mContentValues;
    private AssessmentModel mAssessmentModel;

    public AssessmentInstanceCRUD(UoCRepository mUocRepository, ContentValues mContentValues,
                                  AssessmentModel assessmentModel,
                                  UoCDataSource.OperationCallback<AssessmentInstanceDTO> operationCallback) {
        this.mUocRepository = mUocRepository;
        this.mOperationCallback = operationCallback;
        this.mContentValues = mContentValues;
        this.mAssessmentModel = assessmentModel;
    }

    public void submitAssessment(int mQpSetId) {
        AssessmentInstanceAPI
                .createAssessmentInstance(AssessmentDataAttributeCreator.createAssessmentInstanceDTO(null));
    }

    /**
     * qpSetLocalId goes to the repository unchanged, together with the built DTO and the
     * constructor's callback.
     */
    public void createAssessmentInstance(long qpSetLocalId) {
        AssessmentInstanceDTO instanceDTO = getAssessmentInstanceDTO(mContentValues, mAssessmentModel);
        mUocRepository.saveAssessmentInstanceDTO(instanceDTO, qpSetLocalId, mOperationCallback);
    }

    /**
     * Reads start_date and end_date (epoch milliseconds), academic_session and duration from
     * contentValues. getAsLong returns null for a missing key, and unboxing that into Date throws,
     * so both dates must be present.
     */
    private AssessmentInstanceDTO getAssessmentInstanceDTO(android.content.ContentValues contentValues, AssessmentModel assessmentModel) {

        // The nested assessment mirrors the model, with total marks widened to Double.
        AssessmentDTO mAssessmentDetailsDTO = new AssessmentDTO();
        mAssessmentDetailsDTO.setId(assessmentModel.getAssessmentId());
        mAssessmentDetailsDTO.setDomain(assessmentModel.getDomain());
        mAssessmentDetailsDTO.setTenant(assessmentModel.getTenantId());
        mAssessmentDetailsDTO.setTotallMarks(Double.valueOf(assessmentModel.getTotalMark()));

        List<LTLDMLTextDTO> assessmentInstanceTemplateText = new ArrayList<>();

        // The instance name is a one-element text list holding the model's name, with id 0.
        LTLDMLTextDTO ltldmlTextDTO = new LTLDMLTextDTO();
        ltldmlTextDTO.setText(assessmentModel.getName());
        ltldmlTextDTO.setId(0);
        assessmentInstanceTemplateText.add(ltldmlTextDTO);

        // The test type is sent as a code taken directly from the model's assessment type.
        LinkedCodeDTO testType = new LinkedCodeDTO();
        testType.setCode(assessmentModel.getAssessmentType());

        Date startDate = new Date(contentValues.getAsLong("start_date"));
        Date endDate = new Date(contentValues.getAsLong("end_date"));


        AssessmentInstanceDTO mAssessmentInstanceDTO = new AssessmentInstanceDTO();
        // The id is 0 here; the confirmation date and the app-created date are both set to the
        // current time when the DTO is built.
        mAssessmentInstanceDTO.setId(0);
        mAssessmentInstanceDTO.setAcademicSession(contentValues.getAsString("academic_session"));
        mAssessmentInstanceDTO.setAssessment(mAssessmentDetailsDTO);
        mAssessmentInstanceDTO.setAsmtInstName(assessmentInstanceTemplateText);
        mAssessmentInstanceDTO.setTenant(assessmentModel.getTenantId());
        mAssessmentInstanceDTO.setIsActive(true);
        mAssessmentInstanceDTO.setConfirmationDate(new Date());
        // duration comes from getAsInteger, which returns null when the key is absent.
        mAssessmentInstanceDTO.setDuration(contentValues.getAsInteger("duration"));
        mAssessmentInstanceDTO.setStartDate(startDate);
        mAssessmentInstanceDTO.setEndDate(endDate);
        mAssessmentInstanceDTO.setTestType(testType);
        mAssessmentInstanceDTO.setAppCreatedDateTime(new Date());
        mAssessmentInstanceDTO.setConfirmationDate(new Date());
        return mAssessmentInstanceDTO;
    }

}
