/*
 * Builds request descriptions for the worknodegridoli REST resource without sending anything. Each
 * static method creates a new Operation and stamps it with a random UUID identifier. It then sets
 * a URL made of ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed path, an HTTP method and a list
 * flag, attaches a body or parameters, and returns the Operation to the caller. The methods share
 * no state, so they can be called in any order and each call yields an independent Operation.
 * Every path lies under /api/worknodegridoli/v1.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeGridOLIDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client API for WorkNodeGridOLI
 * 
 */
public class WorkNodeGridOLIAPI {

	public static Operation<WorkNodeGridOLIDTO> createWorkNodeGridOLI(
			WorkNodeGridOLIDTO workNodeGridOLIDTO) {
		// A single DTO is the body, so the list flag stays false and the result type is the DTO
		// class itself.
		Operation<WorkNodeGridOLIDTO> operation = new Operation<WorkNodeGridOLIDTO>(
				WorkNodeGridOLIDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(workNodeGridOLIDTO);
		return operation;
	}

	public static Operation<List<WorkNodeGridOLIDTO>> updateWorkNodeGridOLIs(
			List<WorkNodeGridOLIDTO> workNodeGridOLIDTOs) {
		// raw type: the operation is typed by element class but returns a list
		Operation operation = new Operation<WorkNodeGridOLIDTO>(
				WorkNodeGridOLIDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		// The flag is true because both the PUT body and the expected reply are lists; the
		// constructor still receives the element class WorkNodeGridOLIDTO.
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeGridOLIDTOs);
		return operation;
	}

	public static Operation<List<WorkNodeGridOLIDTO>> getWorkNodeGridOLI(
			String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		Operation operation = new Operation<WorkNodeGridOLIDTO>(
				WorkNodeGridOLIDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Every filter is optional: a null argument leaves its parameter out entirely rather than
		// sending an empty value.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			// Integers become text by string concatenation, so start 20 and range 50 are sent as
			// start=20 and range=50.
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			// The array is comma-joined, so {"name","status"} becomes "name,status". An empty
			// array still adds the parameter with an empty value, and a null element is written as
			// the text null.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<Object> deactivateWorkNodeGridOLI(
			Integer workNodeGridOLIId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// The id is sent under the key workNodeGridOLIId on the base path, whereas the
		// icon-picture calls use the key id; the response is read as a plain Object.
		if (workNodeGridOLIId != null) {
			operation
					.addUriParam("workNodeGridOLIId", "" + workNodeGridOLIId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<WorkNodeGridOLIDTO>> patchWorkNodeGridOLIs(
			List<WorkNodeGridOLIDTO> workNodeGridOLIDTOs) {
		Operation operation = new Operation<WorkNodeGridOLIDTO>(
				WorkNodeGridOLIDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1");
		// This call handles lists in the same way as the PUT update and differs from it only in
		// using PATCH.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workNodeGridOLIDTOs);
		return operation;
	}

	public static Operation<java.lang.Integer> getWorkNodeGridOLICountByCriteria(
			String criteria) {
		Operation<java.lang.Integer> operation = new Operation<java.lang.Integer>(
				Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The /count sub-path returns one Integer rather than DTOs, so the list flag is false.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number workNodeGridOLIId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeGridOLIId != null) {
			// A Number is written with its own toString, so Long 42 gives id=42 while Double 42.0
			// gives id=42.0.
			operation.addUriParam("id", "" + workNodeGridOLIId);
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number workNodeGridOLIId,
			String encoding) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (workNodeGridOLIId != null) {
			operation.addUriParam("id", "" + workNodeGridOLIId);
		}
		if (encoding != null) {
			// The encoding argument travels under the key encodingType, not encoding.
			operation.addUriParam("encodingType", "" + encoding);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file,
			Number workNodeGridOLIId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Both the file and the id go through addParam instead of addUriParam. The file is added
		// with no null check, while the id is skipped when it is null.
		operation.addParam("file", file);
		if (workNodeGridOLIId != null) {
			operation.addParam("id", "" + workNodeGridOLIId);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number workNodeGridOLIId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()
				+ "/api/worknodegridoli/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// This targets the iconpic sub-path with the key id, whereas deactivateWorkNodeGridOLI
		// uses DELETE on the base path with the key workNodeGridOLIId.
		if (workNodeGridOLIId != null) {
			operation.addUriParam("id", "" + workNodeGridOLIId);
		}
		return operation;
	}
}
