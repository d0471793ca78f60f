/*
 * Static factory methods that each build an Operation for one HTTP request against the candidate
 * detail endpoints. Every URL is ProgramTLDPrefixUtil.getTLDPrefix() followed by a fixed path. No
 * method sends anything or keeps state between calls; the caller gets the configured Operation
 * back and decides what to do with it. Optional arguments that are null are left off the request
 * rather than sent as empty values.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CandidateDetailDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * RestAPI for CandidateDetail
 */
public class CandidateDetailAPI {

	/**
	 * @param cid
	 * @param password
	 * @param selfAssessment
	 * @param tagTenantId
	 * @param dto
	 *            - dto, a CandidateDetailDTO object, forwarded in
	 *            HttpRequestBody
	 * @return boolean
	 */
	public static Operation<Boolean> createCandidateSchedule(String cid, String password, Boolean selfAssessment,
			String tagTenantId, CandidateDetailDTO dto) {
		Operation<Boolean> operation = new Operation<>(Boolean.class);
		// Each call draws a new random UUID string, so two operations built with identical
		// arguments still carry distinct identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/candidatedetail/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		// Each non-null argument becomes a URI parameter, and "" + value uses its string form, so
		// selfAssessment true is sent as "true". A null argument adds nothing, so the parameter is
		// absent rather than blank.
		if (cid != null) {
			operation.addUriParam("cid", "" + cid);
		}
		if (password != null) {
			operation.addUriParam("password", "" + password);
		}
		if (selfAssessment != null) {
			operation.addUriParam("selfAssessment", "" + selfAssessment);
		}
		if (tagTenantId != null) {
			operation.addUriParam("tagTenantId", "" + tagTenantId);
		}

		// The DTO is set as the message with no null check, unlike the URI parameters above; the
		// list flag stays false because a single object is the body.
		operation.setMessage(dto);

		return operation;
	}

	/**
	 * @param id
	 * @return CMSBaseMetadataObject
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/candidatedetail/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * @param id
	 * @param encodingType
	 * @return Object
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		// The result type is Object, so this method gives no concrete payload type for the
		// picture; encodingType is passed through as given.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/candidatedetail/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}

		return operation;
	}

	/**
	 * @param file
	 * @param id
	 * @return Object
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/candidatedetail/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file goes in through addParam rather than addUriParam and is added without a null
		// check; id follows as a plain string param only when non-null.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * @param id
	 * @return Object
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This uses the same iconpic path as getIconpic and setIconpic, and only the HTTP method
		// tells the three apart.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/candidatedetail/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
