/*
 * Builds request descriptions for the program-context REST endpoints. Every static method follows
 * the same steps: create a fresh Operation, give it a random UUID identifier, set a URL made of
 * ProgramTLDPrefixUtil.getTLDPrefix() plus a path under /api/programcontext/v1, set the HTTP
 * method and the list flag, attach a body or parameters, and return it. The methods share no
 * state. The prefix is read again on every call, so a prefix change only affects operations built
 * after it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramContextDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramContextAPI {
	/**
	 * Single-object create. It sends a POST with the DTO as the body, the list flag is FALSE, and
	 * the Operation is typed to one ProgramContextDTO.
	 */
	public static Operation<ProgramContextDTO> createProgramContext(ProgramContextDTO dto) {
		Operation<ProgramContextDTO> operation = new Operation<ProgramContextDTO>(ProgramContextDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}
	
	public static Operation<List<ProgramContextDTO>> updateProgramContexts(List<ProgramContextDTO> dtos) {
		// The constructor is given the element class rather than a List class, because Java has no
		// class literal for List<ProgramContextDTO>. The TRUE list flag set below is what pairs
		// that element type with a list body.
		Operation<List<ProgramContextDTO>> operation = new Operation<List<ProgramContextDTO>>(ProgramContextDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return operation;
	}
	
	/**
	 * Paged, filtered read. Each non-null argument becomes one URI parameter, and a null argument
	 * is left off the request entirely.
	 */
	public static Operation<List<ProgramContextDTO>> getProgramContext(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<ProgramContextDTO>> operation = new Operation<List<ProgramContextDTO>>(ProgramContextDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);	
		if (criteria != null) {
			// For a non-null string, criteria + "" yields the same text. The numeric start and
			// range are turned into decimal text the same way, so start 40 becomes "40".
			operation.addUriParam("criteria", criteria + "");
		}
		if (start != null) {
			operation.addUriParam("start", start + "");
		}
		if (range != null) {
			operation.addUriParam("range", range + "");
		}
		// Each attribute array is sent as one comma-separated value, so {"name", "status"} becomes
		// "name,status".
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}
	
	/**
	 * Deactivation goes out as a DELETE with no body. The id travels as the programContextId URI
	 * parameter, not under the plain id key that the icon methods use.
	 */
	public static Operation<Object> deactivateProgramContext(Integer id, String reason){
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("programContextId", id + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	
	/**
	 * Body and list handling match updateProgramContexts, and only the HTTP method differs: PATCH
	 * instead of PUT.
	 */
	public static Operation<List<ProgramContextDTO>> patchProgramContexts(List<ProgramContextDTO> dtos) {
		Operation<List<ProgramContextDTO>> operation = new Operation<List<ProgramContextDTO>>(ProgramContextDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return operation;
	}
	
	/**
	 * Targets the /count sub-path and is typed to Integer. When criteria is null, no filter
	 * parameter is sent.
	 */
	public static Operation<Integer> getProgramContextCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);	
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}
	
	/**
	 * Requests icon metadata from /iconpicbasemetadata, typed to CMSBaseMetadataObject. The Number
	 * id is rendered through its toString, so a Long 7 becomes "7".
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	
	/**
	 * Fetches the icon from /iconpic. The id and encodingType are each added as text only when
	 * non-null.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1/iconpic");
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
	 * Upload by PUT to /iconpic. Unlike the other methods, it uses addParam rather than
	 * addUriParam. The file is added without a null check, while id is added only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);	
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	
	/**
	 * Uses the same /iconpic path as getIconpic and setIconpic, so the DELETE method alone tells
	 * this request apart from those two.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programcontext/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
