/*
 * Converts an assessment instance model into an AssessmentInstanceDTO. The public entry point
 * first resolves the instance id. It then attaches an AssessmentDTO that holds only the assessment
 * id, plus an actor record for the assessor, and copies the start and end dates unchanged.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import com.quavedex.bridge.platform.dto.AssessmentActorDTO;
import com.quavedex.bridge.platform.dto.AssessmentDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceActorDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.igxbridge.uoc.data.AssessmentInstanceModel;

/**
 * Creates DTO for Assessment Data
 */
public class AssessmentDataAttributeCreator {
    public static AssessmentInstanceDTO createAssessmentInstanceDTO(AssessmentInstanceModel assessmentInstanceModel) {
        AssessmentInstanceDTO assessmentInstanceDTO = new AssessmentInstanceDTO();
        // A null id and an id of 0 both map to 0, while any other value is kept, so 17 stays 17.
        // The null test comes first so that equals is never called on a null reference.
        if (assessmentInstanceModel.getAssessmentInstanceId() == null || assessmentInstanceModel.getAssessmentInstanceId().equals(0)) {
            assessmentInstanceDTO.setId(0);
        } else {
            assessmentInstanceDTO.setId(assessmentInstanceModel.getAssessmentInstanceId());
        }
        assessmentInstanceDTO.setAssessment(createAssessmentDTO(assessmentInstanceModel.getAssessmentId()));
        assessmentInstanceDTO.setConductedBy(createAssessmentInstanceActor(assessmentInstanceModel.getAssessorActorId()));
        assessmentInstanceDTO.setStartDate(assessmentInstanceModel.getStartDateTime());
        assessmentInstanceDTO.setEndDate(assessmentInstanceModel.getEndDateTime());
        return assessmentInstanceDTO;
    }

    /**
     * Only the id is set on this assessment reference; no other assessment fields are filled.
     */
    private static AssessmentDTO createAssessmentDTO(Integer assessmentId) {
        AssessmentDTO assessmentDTO = new AssessmentDTO();
        assessmentDTO.setId(assessmentId);
        return assessmentDTO;
    }

    /**
     * The actor row always gets id 0 and the user actor type as a plain string. The assessor id
     * passes through even when it is null.
     */
    private static AssessmentInstanceActorDTO createAssessmentInstanceActor(Integer actor) {
        AssessmentInstanceActorDTO dto = new AssessmentInstanceActorDTO();
        dto.setId(0);
        dto.setActorId(actor);
        dto.setActorType("ACTOR_TYPE.USER");
        return dto;
    }

    private static AssessmentActorDTO createAssessmentActorDTO(Integer actor) {
        AssessmentActorDTO dto = new AssessmentActorDTO();
        dto.setId(0);
        dto.setActorId(actor);
        dto.setActorType("ACTOR_TYPE.USER");
        return dto;
    }

}
