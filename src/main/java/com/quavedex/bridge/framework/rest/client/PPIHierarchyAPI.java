/*
 * Builds request descriptions for a hierarchy resource under /api/ppihierarchy/v1 on the prefix
 * from CommonTLDPrefixUtil, but does not send them. It covers listing, counting, creating, bulk
 * update and patch, deactivation, and reading, uploading, deleting and describing an icon picture.
 * Every static method follows one pattern: a new Operation typed by the expected response, a fresh
 * random identifier, the URL, the HTTP method and the list-message flag, then optional parameters
 * added only for non-null arguments. The class holds no state. The prefix is read on each call and
 * concatenated into the URL string, so each returned Operation is independent and must be passed
 * on to whatever executes it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PPIHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PPIHierarchyAPI {

	/**
	 * Paged, filtered fetch. Each argument is checked only for null, so a null omits that query
	 * parameter entirely rather than sending it blank. An empty attribute array still adds its
	 * parameter. For example, start 40 and range 20 become "40" and "20", and excludeAttributes
	 * {"name","icon"} becomes the single value "name,icon".
	 */
	public static Operation<List<PPIHierarchyDTO>> getPPIHierarchy(
			String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		// The constructor gets the element class, because List<PPIHierarchyDTO>.class cannot be
		// written in Java. The list-message flag set below is what accompanies it for a list
		// response.
		Operation<List<PPIHierarchyDTO>> operation = new Operation<List<PPIHierarchyDTO>>(
				PPIHierarchyDTO.class);
		// A new random UUID is made on every call, so two operations built from identical
		// arguments still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		if (start != null) {
			operation.addUriParam("start", start + "");
		}
		if (range != null) {
			operation.addUriParam("range", range + "");
		}
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}

		return operation;
	}

	/**
	 * Deactivation is a DELETE on the base path, with the id and the reason carried as query
	 * parameters. With a null id, the Operation is still built and returned, just without an id
	 * parameter.
	 */
	public static Operation<Object> deactivatePPIHierarchy(
			Integer pPIHierarchyId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (pPIHierarchyId != null) {
			operation.addUriParam("pPIHierarchyId", pPIHierarchyId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}

		return operation;
	}

	/**
	 * Uses the same URL, element typing and list flag as updatePPIHierarchys. The only difference
	 * is the HTTP method: PATCH here, PUT there.
	 */
	public static Operation<List<PPIHierarchyDTO>> patchPPIHierarchys(
			List<PPIHierarchyDTO> ppiHierarchyDTOList) {
		Operation<List<PPIHierarchyDTO>> operation = new Operation<List<PPIHierarchyDTO>>(
				PPIHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(ppiHierarchyDTOList);
		return operation;
	}

	/**
	 * Takes the same criteria string as getPPIHierarchy but targets the /count path and expects a
	 * single Integer, so the list flag is FALSE.
	 */
	public static Operation<Integer> getPPIHierarchyCountByCriteria(
			String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}

		return operation;
	}

	/**
	 * A single DTO is the body, so the list flag is FALSE, matching the single-object response
	 * type.
	 */
	public static Operation<PPIHierarchyDTO> createPPIHierarchy(
			PPIHierarchyDTO ppiHierarchyDTO) {
		Operation<PPIHierarchyDTO> operation = new Operation<PPIHierarchyDTO>(
				PPIHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(ppiHierarchyDTO);
		return operation;
	}

	public static Operation<List<PPIHierarchyDTO>> updatePPIHierarchys(
			List<PPIHierarchyDTO> ppiHierarchyDTOList) {
		Operation<List<PPIHierarchyDTO>> operation = new Operation<List<PPIHierarchyDTO>>(
				PPIHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(ppiHierarchyDTOList);
		return operation;
	}

	/**
	 * The id is any Number and becomes text by string concatenation. Integer 7 gives "7", but
	 * Double 7.0 gives "7.0", so an integral type is needed for a plain id value.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		if (encodingType != null) {
			operation.addUriParam("encodingType", encodingType + "");
		}

		return operation;
	}

	/**
	 * Upload uses addParam, not addUriParam, for both values. The file is added even when it is
	 * null, while the id is added only when non-null and is converted to text first.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	/**
	 * GET on the iconpicbasemetadata path, which sits beside iconpic, returning a
	 * CMSBaseMetadataObject instead of the picture content.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()
				+ "/api/ppihierarchy/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

}
