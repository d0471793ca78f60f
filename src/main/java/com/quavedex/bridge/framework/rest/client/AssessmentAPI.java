/*
 * Static factory methods that assemble, but do not send, Operation request descriptors for the
 * assessment endpoints; each call returns a fresh Operation and no state is kept between calls.
 * Every method follows the same sequence: choose the response type, stamp a new random UUID
 * identifier, join the prefix from LearningTLDPrefixUtil with a fixed path, set the HTTP method
 * and list flag, then attach a message body, URI parameters or form parameters. Optional arguments
 * that are null are left off the request, so no error is raised for them here.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AssessmentDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.CustomAssessmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class AssessmentAPI {

	/**
	 * This Operation is used to create an Assessment
	 * @param message
	 * @return Operation<AssessmentDTO>
	 */
	public static Operation<AssessmentDTO> createAssessment(AssessmentDTO message) {
		// The constructor receives the response class; because this is a single-object call, the
		// list flag below is FALSE.
		Operation<AssessmentDTO> operation = new Operation<>(AssessmentDTO.class);
		// Each call gets a new random identifier, so two operations built from identical arguments
		// still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This Operation is used to update an ordered list of Assessment's
	 * @param message
	 * @return Operation<List<AssessmentDTO>>
	 */
	public static Operation<List<AssessmentDTO>> updateAssessments(List<AssessmentDTO> message) {
		// Only the element class AssessmentDTO goes to the constructor even though the result is a
		// list. The setIsListMessage(TRUE) call is what marks the payload as a list, so the two
		// must be kept in agreement.
		Operation<List<AssessmentDTO>> operation = new Operation<>(AssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v2");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This Operation is used to retrieve zero or more Assessment's based on provided input criteria
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @return Operation<List<AssessmentDTO>>
	 */
	public static Operation<List<AssessmentDTO>> getAssessment(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// This uses the same element-class-plus-list-flag pairing as updateAssessments. No body is
		// set, and all input travels as URI parameters.
		Operation<List<AssessmentDTO>> operation = new Operation<>(AssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria != null) {
			// Appending "" to a non-null String leaves it unchanged, so the criteria text is sent
			// exactly as given.
			operation.addUriParam("criteria", criteria + "");
		}
		if(start != null) {
			// Start and range are converted by string concatenation, so a start of 20 becomes
			// "20". When either one is null, that parameter is not sent at all.
			operation.addUriParam("start", start + "");
		}
		if(range != null) {
			operation.addUriParam("range", range + "");
		}
		if(excludeAttributes != null) {
			// The array is flattened to one comma-separated value, so {"name","id"} gives
			// "name,id". An empty array still adds the parameter with an empty value, and a null
			// element appears as the text "null".
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if(includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * This Operation is used to deactivate an existing assessment for the provided assessment id and reason
	 * @param assessmentId
	 * @param reason
	 * @return Operation<Object>
	 */
	public static Operation<Object> deactivateAssessment(Integer assessmentId, String reason) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v2");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// With a null assessmentId the DELETE is still built, just without any id parameter.
		if(assessmentId != null) {
			operation.addUriParam("assessmentId", assessmentId + "");
		}
		if(reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}

	/**
	 * This Operation is used to partially update an ordered list of Assessment's
	 * @param message
	 * @return Operation<List<AssessmentDTO>>
	 */
	public static Operation<List<AssessmentDTO>> patchAssessments(List<AssessmentDTO> message) {
		// This is identical to updateAssessments except that it uses PATCH.
		Operation<List<AssessmentDTO>> operation = new Operation<>(AssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v2");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This Operation is used to retrieve count of Assessment's based on provided input criteria
	 * @param criteria
	 * @return Operation<Integer>
	 */
	public static Operation<Integer> getAssessmentCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// It uses the /count sub-path with a single Integer result, so the list flag is FALSE.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v2/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}

	/**
	 * This Operation is used to retrieve the assesses of an assessment instance
	 * @param assessmentInstanceId
	 * @param sysGenCode
	 * @param scLevelId
	 * @return Operation<List<AssessmentInstanceAssesseDTO>>
	 */
	public static Operation<List<AssessmentInstanceAssesseDTO>> getAssesse(Integer assessmentInstanceId, String sysGenCode, Integer scLevelId) {
		// Assessee records are fetched through the assessment path /assesse/v2, and each of the
		// three filters is sent only when non-null.
		Operation<List<AssessmentInstanceAssesseDTO>> operation = new Operation<>(AssessmentInstanceAssesseDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/assesse/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(assessmentInstanceId != null) {
			operation.addUriParam("assessmentInstanceId", assessmentInstanceId + "");
		}
		if(sysGenCode != null) {
			operation.addUriParam("sysGenCode", sysGenCode + "");
		}
		if(scLevelId != null) {
			operation.addUriParam("scLevelId", scLevelId + "");
		}
		return operation;
	}

	/**
	 * This Operation is used to retrieve zero or more Assessment's based on provided input criteria
	 * @param assessmentIds
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @return Operation<List<CustomAssessmentDTO>>
	 */
	public static Operation<List<CustomAssessmentDTO>> getAssessmentCustom(String assessmentIds, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<CustomAssessmentDTO>> operation = new Operation<>(CustomAssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This targets /full/v2 and maps results to CustomAssessmentDTO. The assessmentIds string
		// is passed through unchanged, so any separator inside it is up to the caller.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/full/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(assessmentIds != null) {
			operation.addUriParam("assessmentIds", assessmentIds + "");
		}
		if(excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if(includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * Builds a GET for an icon picture, with the response left untyped as Object. Both id and
	 * encodingType become URI parameters only when non-null.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			// A Number is turned into text by its own toString, so Integer 42 gives "42" while
			// Double 42.0 gives "42.0".
			operation.addUriParam("id", id + "");
		}
		if(encodingType != null) {
			operation.addUriParam("encodingType", encodingType + "");
		}
		return operation;
	}

	/**
	 * Builds a PUT that uploads the icon picture. The file is attached with addParam whether or
	 * not it is null, while id is added only when non-null. Both go through addParam rather than
	 * the addUriParam used by the getters.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Uses the same path as getIconpic and setIconpic, so the DELETE method and the id parameter
	 * alone select this action.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Icon metadata comes from the separate iconpicbasemetadata path and is typed as
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}


}
