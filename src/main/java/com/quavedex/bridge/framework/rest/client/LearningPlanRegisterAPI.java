/*
 * Builds, without sending anything, Operation request descriptions for the learning plan register
 * REST endpoints, one static factory per call. Every factory follows the same steps. It creates an
 * Operation typed by its expected result class, gives it a fresh random UUID identifier, and joins
 * the prefix from LearningTLDPrefixUtil with a fixed path. It then sets the HTTP method and list
 * flag and attaches a body, URI parameters or form parameters. No state is shared between calls,
 * so the returned objects are independent and the caller decides when to execute them.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class LearningPlanRegisterAPI {

	/**
	 * Creates a single register with POST on the base path; the list flag is FALSE because the
	 * body is one DTO rather than a collection. The prefix is read on every call, so a change to
	 * it affects operations built afterwards.
	 */
	public static Operation<com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO> createLearningPlanRegister(LearningPlanRegisterDTO learningPlanRegister) {
		Operation<com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO> operation = new Operation(com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(learningPlanRegister);

		return operation;
	}

	/**
	 * Sends the whole list with PUT to the same base path used by create, get, deactivate and
	 * patch; only the HTTP method tells these apart. The Operation is built with the element class
	 * while its declared type is a List, so the TRUE list flag is the only thing here that marks
	 * the payload as a collection.
	 */
	public static Operation<List<LearningPlanRegisterDTO>> updateLearningPlanRegisters(List<LearningPlanRegisterDTO> learningPlanRegisters) {
		Operation<List<com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO>> operation = new Operation(com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(learningPlanRegisters);

		return operation;
	}

	/**
	 * Every argument is optional: a null one adds no query parameter at all, rather than an empty
	 * value. Numbers become decimal text, so start 20 and range 50 give "start"="20" and
	 * "range"="50".
	 */
	public static Operation<List<LearningPlanRegisterDTO>> getLearningPlanRegister(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO>> operation = new Operation(com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Query Parameterss
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		// Arrays are joined with commas, so {"name","status"} becomes "name,status"; an empty
		// array is not null and still adds the parameter with the empty string as its value.
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}

		return operation;
	}

	/**
	 * Deactivation is a DELETE with no body; the id and reason travel as query parameters, and a
	 * null id simply leaves the parameter out, so this method never rejects missing input itself.
	 */
	public static Operation<Object> deactivateLearningPlanRegister(Integer learningPlanRegisterId, String reason) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (learningPlanRegisterId != null) {
			operation.addUriParam("learningPlanRegisterId", "" + learningPlanRegisterId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	public static Operation<List<LearningPlanRegisterDTO>> patchLearningPlanRegisters(List<LearningPlanRegisterDTO> learningPlanRegisters) {
		Operation<List<com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO>> operation = new Operation(com.quavedex.bridge.platform.dto.LearningPlanRegisterDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(learningPlanRegisters);

		return operation;
	}

	/**
	 * Uses the "/count" subpath and a single Integer result, which is why the list flag is FALSE
	 * even though the criteria may match many registers; passing null sends no criteria parameter.
	 */
	public static Operation<Integer> getLearningPlanRegisterCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation(Integer.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		return operation;
	}

	/**
	 * The id is a Number turned into text by its own toString, so a Long 7 gives "7" while a
	 * Double 7.0 gives "7.0"; encodingType is passed through unchanged.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}

		return operation;
	}

	/**
	 * The file is added as a form parameter without a null check, unlike id, which is added only
	 * when present and is sent as text.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Form Parameters
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Targets the same iconpic path as get and set; the DELETE method alone selects removal.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Reads from a separate "iconpicbasemetadata" path and types the result as
	 * CMSBaseMetadataObject instead of Object.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil.getTLDPrefix()  + "/api/learningplan/learningplanregister/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
