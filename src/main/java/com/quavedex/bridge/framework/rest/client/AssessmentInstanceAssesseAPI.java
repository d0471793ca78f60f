/*
 * Static builders of Operation request descriptors for assessment-instance assessee records and
 * their icon pictures, plus a market assessment submission and a bulk list creation; nothing is
 * sent here. Each method creates a new Operation with a random UUID, resolves the base URL through
 * LearningTLDPrefixUtil, and appends a fixed path under
 * /api/assessmentinstance/assessmentinstanceassesse. It then sets the method and list flag before
 * adding a body or parameters. Five of the methods take an optional assessmentInstanceId that
 * scopes the request as a URI parameter and is omitted when null. Nothing is shared between calls,
 * so they may be built in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.CustomRequestResponseLTLDDTO;
import com.quavedex.bridge.platform.dto.MarketAssessmentOpportunityDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class AssessmentInstanceAssesseAPI {

	/**
	 * This Operation is used to create an AssessmentInstanceAssesse
	 * @param assessmentInstanceId
	 * @param message
	 * @return Operation<AssessmentInstanceAssesseDTO>
	 */
	public static Operation<AssessmentInstanceAssesseDTO> createAssessmentInstanceAssesse(Integer assessmentInstanceId, AssessmentInstanceAssesseDTO message) {
		// This is a single-object POST: the constructor gets the DTO class and the list flag is
		// FALSE.
		Operation<AssessmentInstanceAssesseDTO> operation = new Operation<>(AssessmentInstanceAssesseDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(assessmentInstanceId != null) {
			// When assessmentInstanceId is null the parameter is skipped but the message is still
			// attached, so the request goes out without an instance scope.
			operation.addUriParam("assessmentInstanceId", assessmentInstanceId + "");
		}
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This Operation is used to update an ordered list of AssessmentInstanceAssesse's
	 * @param assessmentInstanceId
	 * @param message
	 * @return Operation<List<AssessmentInstanceAssesseDTO>>
	 */
	public static Operation<List<AssessmentInstanceAssesseDTO>> updateAssessmentInstanceAssesses(Integer assessmentInstanceId, List<AssessmentInstanceAssesseDTO> message) {
		// The constructor gets only the element class, and setIsListMessage(TRUE) is what marks
		// the List body, so the two must change together.
		Operation<List<AssessmentInstanceAssesseDTO>> operation = new Operation<>(AssessmentInstanceAssesseDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v2");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if(assessmentInstanceId != null) {
			operation.addUriParam("assessmentInstanceId", assessmentInstanceId + "");
		}
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This Operation is used to retrieve zero or more AssessmentInstanceAssesse's based on provided input criteria
	 * @param assessmentInstanceId
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @return Operation<List<AssessmentInstanceAssesseDTO>>
	 */
	public static Operation<List<AssessmentInstanceAssesseDTO>> getAssessmentInstanceAssesse(Integer assessmentInstanceId, String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// All filters are optional and each is added only when non-null; the GET carries no
		// message body.
		Operation<List<AssessmentInstanceAssesseDTO>> operation = new Operation<>(AssessmentInstanceAssesseDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(assessmentInstanceId != null) {
			operation.addUriParam("assessmentInstanceId", assessmentInstanceId + "");
		}
		if(criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		if(start != null) {
			operation.addUriParam("start", start + "");
		}
		if(range != null) {
			// Paging values are stringified, so a start of 0 and a range of 50 become "0" and
			// "50". A null start or range sends no such parameter.
			operation.addUriParam("range", range + "");
		}
		if(excludeAttributes != null) {
			// Arrays become one comma-joined value, so {"a","b"} is sent as "a,b". An empty array
			// yields an empty value, and null elements turn into "null".
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if(includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * This Operation is used to deactivate an existing assessmentInstanceAssesse for the provided ids and reason
	 * @param assessmentInstanceId
	 * @param assessmentInstanceAssesseId
	 * @param reason
	 * @return Operation<Object>
	 */
	public static Operation<Object> deactivateAssessmentInstanceAssesse(Integer assessmentInstanceId, Integer assessmentInstanceAssesseId, String reason) {
		// All three parameters are independent and optional. Any combination of them may be null,
		// and the DELETE is still built.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v2");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(assessmentInstanceId != null) {
			operation.addUriParam("assessmentInstanceId", assessmentInstanceId + "");
		}
		if(assessmentInstanceAssesseId != null) {
			operation.addUriParam("assessmentInstanceAssesseId", assessmentInstanceAssesseId + "");
		}
		if(reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}

	/**
	 * This Operation is used to partially update an ordered list of AssessmentInstanceAssesse's
	 * @param assessmentInstanceId
	 * @param message
	 * @return Operation<List<AssessmentInstanceAssesseDTO>>
	 */
	public static Operation<List<AssessmentInstanceAssesseDTO>> patchAssessmentInstanceAssesses(Integer assessmentInstanceId, List<AssessmentInstanceAssesseDTO> message) {
		// This has the same shape as updateAssessmentInstanceAssesses and differs only in using
		// PATCH.
		Operation<List<AssessmentInstanceAssesseDTO>> operation = new Operation<>(AssessmentInstanceAssesseDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v2");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if(assessmentInstanceId != null) {
			operation.addUriParam("assessmentInstanceId", assessmentInstanceId + "");
		}
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This Operation is used to retrieve count of AssessmentInstanceAssesse's based on provided input criteria
	 * @param criteria
	 * @return Operation<Integer>
	 */
	public static Operation<Integer> getAssessmentInstanceAssesseCountByCriteria(String criteria) {
		// Unlike the five instance-scoped builders, this one takes no assessmentInstanceId, so
		// only criteria narrows the count.
		Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v2/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}

	/**
	 * Posts a single MarketAssessmentOpportunityDTO to the marketassessment/v1 sub-path, with the
	 * response typed as the same class.
	 */
	public static Operation<MarketAssessmentOpportunityDTO> submitMarketJobClassAssessment(MarketAssessmentOpportunityDTO message) {
		Operation<MarketAssessmentOpportunityDTO> operation = new Operation<>(MarketAssessmentOpportunityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/marketassessment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(message);
		return operation;
	}

	public static Operation<List<CustomRequestResponseLTLDDTO>> createAssessmentInstanceAssesseList(List<AssessmentInstanceAssesseDTO> message) {
		// The request body is a list of AssessmentInstanceAssesseDTO, but the class given to the
		// constructor is CustomRequestResponseLTLDDTO, which sets the response type. The TRUE list
		// flag marks the message as a list.
		Operation<List<CustomRequestResponseLTLDDTO>> operation = new Operation<>(CustomRequestResponseLTLDDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/list/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * Builds a GET for this resource's icon picture. The id and encodingType are URI parameters
	 * sent only when non-null.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			// A Number is turned into text by its toString, so Long 7 gives "7" and Double 7.5
			// gives "7.5".
			operation.addUriParam("id", id + "");
		}
		if(encodingType != null) {
			operation.addUriParam("encodingType", encodingType + "");
		}
		return operation;
	}

	/**
	 * Builds a PUT upload of the icon picture. The file is added with addParam even when null, id
	 * is added only when non-null, and both go through addParam rather than addUriParam.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	/**
	 * This shares its path with the other icon builders, so the DELETE method and the id parameter
	 * alone select the action.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Metadata lives at the separate iconpicbasemetadata path and is typed as
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/assessmentinstance/assessmentinstanceassesse/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}


}
