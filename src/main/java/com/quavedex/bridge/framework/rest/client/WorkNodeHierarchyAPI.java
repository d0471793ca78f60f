/*
 * Builds request descriptions for the worknodehierarchy REST resource, one static factory per
 * server call. Each method creates a fresh Operation with a random UUID identifier, a URL of
 * ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed path, an HTTP method and a list flag, then adds
 * a body or optional parameters and returns it for a caller to execute. No state is kept between
 * calls, so their order does not matter. Most paths sit under /api/worknodehierarchy/v1;
 * getSubtree alone uses /v2 with the same query parameters as the plain list query.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client API for WorkNodeHierarchy
 * 
 */
public class WorkNodeHierarchyAPI {

	public static Operation<WorkNodeHierarchyDTO> createWorkNodeHierarchy(
			WorkNodeHierarchyDTO workNodeHierarchyDTO) {
		// The single DTO becomes the POST body, and the reply is read as one WorkNodeHierarchyDTO,
		// so the list flag is false.
		Operation<WorkNodeHierarchyDTO> operation = new Operation<WorkNodeHierarchyDTO>(
				WorkNodeHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(workNodeHierarchyDTO);
		return operation;
	}

	public static Operation<List<WorkNodeHierarchyDTO>> updateWorkNodeHierarchys(
			List<WorkNodeHierarchyDTO> workNodeHierarchyDTOs) {
		// raw type: the operation is typed by element class but returns a list
		Operation operation = new Operation<WorkNodeHierarchyDTO>(
				WorkNodeHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		// The list flag is true because the body is a list, and the declared result is also a list
		// of DTOs.
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeHierarchyDTOs);
		return operation;
	}

	public static Operation<List<WorkNodeHierarchyDTO>> getWorkNodeHierarchy(
			String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		Operation operation = new Operation<WorkNodeHierarchyDTO>(
				WorkNodeHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each argument is checked separately, so any mix of criteria, paging and attribute
		// filters can be sent; a null simply omits that parameter.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			// Concatenating with "" turns the Integer into its decimal text, e.g. start 0 and
			// range 25 give start=0 and range=25.
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			// The arrays are joined with commas: {"id","parent"} becomes "id,parent". An empty
			// array still sends the key with an empty value.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<Object> deactivateWorkNodeHierarchy(
			Integer workNodeHierarchyId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// For deactivation the id uses the key workNodeHierarchyId and the optional reason goes
		// alongside it as text; both are left out when null.
		if (workNodeHierarchyId != null) {
			operation.addUriParam("workNodeHierarchyId", ""
					+ workNodeHierarchyId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<WorkNodeHierarchyDTO>> patchWorkNodeHierarchys(
			List<WorkNodeHierarchyDTO> workNodeHierarchyDTOs) {
		Operation operation = new Operation<WorkNodeHierarchyDTO>(
				WorkNodeHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1");
		// PATCH sends the same list body and list flag as the PUT update, so only the HTTP method
		// differs.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeHierarchyDTOs);
		return operation;
	}

	public static Operation<java.lang.Integer> getWorkNodeHierarchyCountByCriteria(
			String criteria) {
		Operation<java.lang.Integer> operation = new Operation<java.lang.Integer>(
				Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The /count sub-path returns one Integer, so the operation is typed Integer and marked as
		// not a list.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<List<WorkNodeHierarchyDTO>> getSubtree(
			String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		Operation operation = new Operation<WorkNodeHierarchyDTO>(
				WorkNodeHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This method fills the same criteria, paging and attribute parameters as
		// getWorkNodeHierarchy and in the same way, but calls the /v2 path instead of /v1. The
		// reply is still read as a list of WorkNodeHierarchyDTO.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number workNodeHierarchyId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeHierarchyId != null) {
			// The Number is rendered with its own toString, so an Integer 7 yields id=7 and a
			// Double 7.0 yields id=7.0.
			operation.addUriParam("id", "" + workNodeHierarchyId);
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number workNodeHierarchyId,
			String encoding) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeHierarchyId != null) {
			operation.addUriParam("id", "" + workNodeHierarchyId);
		}
		// The encoding argument is sent under the key encodingType.
		if (encoding != null) {
			operation.addUriParam("encodingType", "" + encoding);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file,
			Number workNodeHierarchyId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The upload uses addParam rather than addUriParam for both entries. The file is added
		// even when null, while the id is skipped when null.
		operation.addParam("file", file);
		if (workNodeHierarchyId != null) {
			operation.addParam("id", "" + workNodeHierarchyId);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number workNodeHierarchyId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodehierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// The iconpic sub-path takes the key id, unlike deactivateWorkNodeHierarchy on the base
		// path, which takes workNodeHierarchyId.
		if (workNodeHierarchyId != null) {
			operation.addUriParam("id", "" + workNodeHierarchyId);
		}
		return operation;
	}
}
