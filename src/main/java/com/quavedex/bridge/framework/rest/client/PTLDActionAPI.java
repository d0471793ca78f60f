/*
 * Assembles unsent Operation objects for an action resource at /api/ptldaction/v1. The URL prefix
 * comes from ProgramTLDPrefixUtil, read on each call and fixed into the URL string once built. It
 * offers create, bulk PUT and PATCH, a paged query and a count, deactivation, and four
 * icon-picture calls on the iconpic and iconpicbasemetadata subpaths. Each method works alone: it
 * makes an Operation typed for its response, gives it a new random UUID, sets the URL, method and
 * list flag, then attaches parameters only for non-null arguments. Nothing is shared between calls
 * and no call order is required. Execution happens elsewhere with the returned object.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDActionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PTLDActionAPI {

	/**
	 * The DTO becomes the request body of a POST, and the non-list flag matches the single
	 * PTLDActionDTO the response is typed to.
	 */
	public static Operation<PTLDActionDTO> createPTLDAction(
			PTLDActionDTO pTLDActionDTO) {
		Operation<PTLDActionDTO> operation = new Operation<PTLDActionDTO>(
				PTLDActionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(pTLDActionDTO);
		return operation;
	}

	/**
	 * Bulk replace. The whole list is the body, sent as PUT with the list flag TRUE, and the
	 * Operation is typed by the element class since a parameterized List class literal does not
	 * exist.
	 */
	public static Operation<List<PTLDActionDTO>> updatePTLDActions(
			List<PTLDActionDTO> pTLDActionDTOList) {
		Operation<List<PTLDActionDTO>> operation = new Operation<List<PTLDActionDTO>>(
				PTLDActionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(pTLDActionDTOList);
		return operation;
	}

	/**
	 * Each optional argument maps to one query parameter and is left out when null. Start 0 with
	 * range 25 sends "0" and "25". Attribute arrays are comma-joined, so {"id","status"} is sent
	 * as "id,status"; an empty array is still sent, because only null is checked.
	 */
	public static Operation<List<PTLDActionDTO>> getPTLDAction(String criteria,
			Integer start, Integer range, String[] excludeAttributes,
			String[] includeAttributes) {
		Operation<List<PTLDActionDTO>> operation = new Operation<List<PTLDActionDTO>>(
				PTLDActionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1");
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
	 * DELETE on the base path with the id under the name "pTLDActionId" and an optional reason. A
	 * null id yields an Operation with only the reason, or with no parameters at all.
	 */
	public static Operation<Object> deactivatePTLDAction(
			Integer pTLDActionId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (pTLDActionId != null) {
			operation.addUriParam("pTLDActionId", pTLDActionId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}

		return operation;
	}

	/**
	 * Same body and typing as updatePTLDActions, sent with PATCH instead of PUT.
	 */
	public static Operation<List<PTLDActionDTO>> patchPTLDActions(
			List<PTLDActionDTO> pTLDActionDTOList) {
		Operation<List<PTLDActionDTO>> operation = new Operation<List<PTLDActionDTO>>(
				PTLDActionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(pTLDActionDTOList);
		return operation;
	}

	/**
	 * Counting uses the /count subpath and an Integer response. It accepts the same criteria text
	 * as getPTLDAction, and a null criteria sends no filter parameter.
	 */
	public static Operation<Integer> getPTLDActionCountByCriteria(
			String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}

		return operation;
	}

	/**
	 * Fetches the icon's metadata object rather than its content, using the id as a query
	 * parameter.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * A Number id is stringified by concatenation, so a Long 12 sends "12" while a Double 12.0
	 * sends "12.0". The encodingType is passed through unchanged when present.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1/iconpic");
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
	 * Unlike the other calls, parameters go through addParam. The file is attached with no null
	 * check, and the id follows only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Removes the icon picture with DELETE on the iconpic path. Without an id, the request carries
	 * no parameters.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldaction/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

}
