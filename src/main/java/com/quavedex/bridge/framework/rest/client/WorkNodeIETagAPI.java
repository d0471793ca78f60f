/*
 * Builds request descriptions for the worknodeietag REST resource. Each static method creates a
 * new Operation with a random UUID identifier, a URL of ProgramTLDPrefixUtil.getTLDPrefix() plus a
 * fixed path under /api/worknodeietag/v1, an HTTP method and a list flag. It then attaches a DTO
 * list or optional parameters and returns the Operation unexecuted. Creation here takes a list of
 * DTOs in one POST rather than a single object. Nothing is shared between calls, so they can be
 * made in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeIETagDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client API for WorkNodeIETag
 * 
 */
public class WorkNodeIETagAPI {

	public static Operation<List<WorkNodeIETagDTO>> createWorkNodeIETagListDTO(
			List<WorkNodeIETagDTO> workNodeIETagDTOList) {
		// raw type: the operation is typed by element class but returns a list
		Operation operation = new Operation<WorkNodeIETagDTO>(
				WorkNodeIETagDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1");
		// Creation posts a whole list at once, so the list flag is true here, as it is for the
		// update and patch calls.
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeIETagDTOList);
		return operation;
	}

	public static Operation<List<WorkNodeIETagDTO>> updateWorkNodeIETags(
			List<WorkNodeIETagDTO> workNodeIETagDTOs) {
		Operation operation = new Operation<WorkNodeIETagDTO>(
				WorkNodeIETagDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1");
		// The PUT sends the list body to the same base path as create, and only the HTTP method
		// tells the two apart.
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeIETagDTOs);
		return operation;
	}

	public static Operation<List<WorkNodeIETagDTO>> getWorkNodeIETag(
			String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		Operation operation = new Operation<WorkNodeIETagDTO>(
				WorkNodeIETagDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// A null argument drops its parameter instead of sending an empty one, so calling with all
		// nulls sends no filters at all.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			// String concatenation yields decimal text, e.g. start 10 and range 5 give start=10
			// and range=5.
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			// Joining with commas turns {"tag","label"} into "tag,label". An empty array still
			// adds the key with an empty value, and a null element appears as the text null.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<Object> deactivateWorkNodeIETag(
			Integer workNodeIETagId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeIETagId != null) {
			// Deactivation uses DELETE on the base path with the key workNodeIETagId, and the
			// optional reason is sent as text beside it.
			operation.addUriParam("workNodeIETagId", "" + workNodeIETagId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<WorkNodeIETagDTO>> patchWorkNodeIETags(
			List<WorkNodeIETagDTO> workNodeIETagDTOs) {
		Operation operation = new Operation<WorkNodeIETagDTO>(
				WorkNodeIETagDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1");
		// PATCH mirrors the PUT update in body and list flag.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeIETagDTOs);
		return operation;
	}

	public static Operation<java.lang.Integer> getWorkNodeIETagCountByCriteria(
			String criteria) {
		Operation<java.lang.Integer> operation = new Operation<java.lang.Integer>(
				Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The count comes from the /count sub-path as one Integer, so the list flag is false.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number workNodeIETagId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeIETagId != null) {
			// The Number is written through its toString, so Long 3 gives id=3 and Double 3.0
			// gives id=3.0.
			operation.addUriParam("id", "" + workNodeIETagId);
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number workNodeIETagId,
			String encoding) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeIETagId != null) {
			operation.addUriParam("id", "" + workNodeIETagId);
		}
		if (encoding != null) {
			// The encoding argument is sent under the key encodingType.
			operation.addUriParam("encodingType", "" + encoding);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number workNodeIETagId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file and the id both go through addParam, not addUriParam. Only the id has a null
		// check.
		operation.addParam("file", file);
		if (workNodeIETagId != null) {
			operation.addParam("id", "" + workNodeIETagId);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number workNodeIETagId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodeietag/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeIETagId != null) {
			// DELETE here targets the iconpic sub-path with the key id, unlike
			// deactivateWorkNodeIETag, which uses the base path.
			operation.addUriParam("id", "" + workNodeIETagId);
		}
		return operation;
	}
}
