/*
 * Builds, without sending, a POST operation that carries one AssessmentInstanceDTO as a single
 * message to version 2 of the assessment instance path.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.UUID;

/**
 * Static factory for assessment instance operations; nothing is sent here.
 */
public class AssessmentInstanceAPI {

	public static Operation<AssessmentInstanceDTO> createAssessmentInstance(AssessmentInstanceDTO dto) {
		Operation<AssessmentInstanceDTO> operation = new Operation<AssessmentInstanceDTO>(AssessmentInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This path takes its prefix from LearningTLDPrefixUtil rather than the common holder. The
		// value is read when the method runs, so set that prefix first.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

}
