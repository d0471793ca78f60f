/*
 * Produces unsent Operation objects for an action-feedback resource at /api/ptldactionfeedback/v1,
 * prefixed by whatever ProgramTLDPrefixUtil returns at build time. The methods create, bulk update
 * or patch, query with paging, count, deactivate, and handle an icon picture with its metadata.
 * Every one builds a fresh Operation with its own random UUID, URL, HTTP method and list flag,
 * then adds only the non-null arguments as parameters. The paged query also accepts feature names
 * that travel as a request header rather than in the URL. The class keeps no fields, so calls are
 * independent and the caller executes each result.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDActionFeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PTLDActionFeedbackAPI {

	/**
	 * POST with one DTO as the body, with the list flag FALSE to match the single-object return
	 * type.
	 */
	public static Operation<PTLDActionFeedbackDTO> createPTLDActionFeedback(
			PTLDActionFeedbackDTO pTLDActionFeedbackDTO) {
		Operation<PTLDActionFeedbackDTO> operation = new Operation<PTLDActionFeedbackDTO>(
				PTLDActionFeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(pTLDActionFeedbackDTO);
		return operation;
	}

	/**
	 * The entire list is the PUT body. Typing uses the element class PTLDActionFeedbackDTO.class
	 * together with the TRUE list flag, because Java has no class literal for
	 * List<PTLDActionFeedbackDTO>.
	 */
	public static Operation<List<PTLDActionFeedbackDTO>> updatePTLDActionFeedbacks(
			List<PTLDActionFeedbackDTO> pTLDActionFeedbackDTOList) {
		Operation<List<PTLDActionFeedbackDTO>> operation = new Operation<List<PTLDActionFeedbackDTO>>(
				PTLDActionFeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(pTLDActionFeedbackDTOList);
		return operation;
	}

	/**
	 * Extends the usual paged query with a features array, which is comma-joined into the
	 * X-FEATURES header instead of a query parameter. For example, start 10, range 5,
	 * includeAttributes {"id","text"} and features {"f1","f2"} send query values "10", "5" and
	 * "id,text", plus the header value "f1,f2". Each piece is added only when its argument is
	 * non-null, and empty arrays are still added.
	 */
	public static Operation<List<PTLDActionFeedbackDTO>> getPTLDActionFeedback(
			String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes,
			String[] features) {
		Operation<List<PTLDActionFeedbackDTO>> operation = new Operation<List<PTLDActionFeedbackDTO>>(
				PTLDActionFeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1");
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
		if (features != null) {
			// A header rather than a URI parameter, so the feature list does not appear in the
			// query string; with a null features array no header is set.
			operation.addRequestHeader("X-FEATURES", String.join(",", features));
		}

		return operation;
	}

	/**
	 * DELETE on the base path. The id goes under "pTLDActionFeedbackId" and the optional reason as
	 * a second query parameter, each skipped when null.
	 */
	public static Operation<Object> deactivatePTLDActionFeedback(
			Integer pTLDActionFeedbackId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (pTLDActionFeedbackId != null) {
			operation.addUriParam("pTLDActionFeedbackId",
					pTLDActionFeedbackId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}

		return operation;
	}

	/**
	 * PATCH counterpart of updatePTLDActionFeedbacks, with the same URL, body and typing.
	 */
	public static Operation<List<PTLDActionFeedbackDTO>> patchPTLDActionFeedbacks(
			List<PTLDActionFeedbackDTO> pTLDActionFeedbackDTOList) {
		Operation<List<PTLDActionFeedbackDTO>> operation = new Operation<List<PTLDActionFeedbackDTO>>(
				PTLDActionFeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(pTLDActionFeedbackDTOList);
		return operation;
	}

	/**
	 * Targets /count with an Integer response. Criteria is the same text accepted by
	 * getPTLDActionFeedback and is omitted when null.
	 */
	public static Operation<Integer> getPTLDActionFeedbackCountByCriteria(
			String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}

		return operation;
	}

	/**
	 * Returns the icon's CMSBaseMetadataObject, not its content, from the iconpicbasemetadata
	 * path.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * The id is stringified through concatenation, so its exact text depends on the Number type
	 * passed: Integer 3 gives "3", Float 3.0f gives "3.0".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1/iconpic");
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
	 * Both values go through addParam rather than addUriParam. The file is added unconditionally,
	 * and the id is added as text only when present.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	/**
	 * DELETE on the iconpic path. A null id leaves the Operation with no parameters.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/ptldactionfeedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

}
