/*
 * Builds request descriptors for request execution detail records, pointed at the program prefix
 * from ProgramTLDPrefixUtil rather than the learning prefix. Each static method returns a new
 * Operation with a random UUID identifier, the prefix plus a requestexecutiondetail v1 path, an
 * HTTP verb, a list flag and either a DTO message or named parameters; nothing is sent here.
 * Single and bulk create, update, patch, filtered read, count and deactivation follow one pattern,
 * and the icon-picture calls come last. Optional arguments become parameters only when non-null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.RequestExecutionDetailDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class RequestExecutionDetailAPI {
	/**
	 * Single-record create: a POST with one DTO as the message and the list flag false.
	 */
	public static Operation<RequestExecutionDetailDTO> createRequestExecutionDetail(RequestExecutionDetailDTO record) {
		Operation<RequestExecutionDetailDTO> operation = new Operation<RequestExecutionDetailDTO>(RequestExecutionDetailDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The prefix is read at build time on each call, so a URL already built does not follow
		// later prefix changes.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(record);
		return operation;
	}

	public static Operation<List<RequestExecutionDetailDTO>> createRequestExecutionDetailList(List<RequestExecutionDetailDTO> record) {
		// Bulk create goes to the separate "list/v1" path; the element class
		// RequestExecutionDetailDTO serves for both the body and the result, with the list shape
		// signalled only by the TRUE flag.
		Operation<List<RequestExecutionDetailDTO>> operation = new Operation<List<RequestExecutionDetailDTO>>(RequestExecutionDetailDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/list/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(record);
		return operation;
	}

	/**
	 * PUT of a list of records to the base v1 path; patchRequestExecutionDetails differs only in
	 * the verb.
	 */
	public static Operation<List<RequestExecutionDetailDTO>> updateRequestExecutionDetails(List<RequestExecutionDetailDTO> records) {
		Operation<List<RequestExecutionDetailDTO>> operation = new Operation<List<RequestExecutionDetailDTO>>(RequestExecutionDetailDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(records);
		return operation;
	}

	public static Operation<List<RequestExecutionDetailDTO>> getRequestExecutionDetail(String criteria, Integer start,
			Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<RequestExecutionDetailDTO>> operation = new Operation<List<RequestExecutionDetailDTO>>(RequestExecutionDetailDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);

		// Each filter is added only when non-null, so a call with all nulls is a bare GET;
		// criteria is passed as given, with no escaping done here.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		if (start != null) {
			// With start 0 and range 50 the params are "start"="0" and "range"="50", since "" +
			// value gives the decimal text.
			operation.addUriParam("start", "" + start);
		}

		if (range != null) {
			operation.addUriParam("range", "" + range);
		}

		if (excludeAttributes != null) {
			// Joins the array into one value, so {"id","status"} becomes "id,status".
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}

		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * Deactivation is a DELETE with no message; the id and the optional reason go only as URI
	 * params, and the result is typed as plain Object.
	 */
	public static Operation<Object> deactivateRequestExecutionDetail(Integer requestExecutionDetailId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);

		if (requestExecutionDetailId != null) {
			operation.addUriParam("requestExecutionDetailId", "" + requestExecutionDetailId);
		}

		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<RequestExecutionDetailDTO>> patchRequestExecutionDetails(List<RequestExecutionDetailDTO> records) {
		Operation<List<RequestExecutionDetailDTO>> operation = new Operation<List<RequestExecutionDetailDTO>>(RequestExecutionDetailDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1");
		// Same list body and path as the update; only the verb is PATCH.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(records);
		return operation;
	}

	public static Operation<Integer> getRequestExecutionDetailCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The count is a single Integer from the "/count" sub-path, so the list flag is false
		// whatever the criteria match.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Icon metadata has its own path and returns one CMSBaseMetadataObject; the id is omitted
		// when null.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The id and encodingType are URI params, each omitted when null, and the download result
		// is typed as Object.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);		
		}

		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added with no null check, and the id goes through addParam beside it rather
		// than as a URI param.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// DELETE on the same icon path as the read and upload, keyed only by the id.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/requestexecutiondetail/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);		}
		return operation;
	}

}
