/*
 * Builds request descriptions for the program-hierarchy REST endpoints rooted at
 * /api/programhierarchy/v1. Each static method makes a new Operation, assigns a random UUID
 * identifier, joins ProgramTLDPrefixUtil.getTLDPrefix() with the endpoint path, and sets the HTTP
 * method and list flag. It then attaches either a DTO body or parameters before returning the
 * Operation. The class holds no fields, and calls do not depend on each other or on their order.
 * Because the prefix is fetched per call, two operations built at different times can carry
 * different prefixes.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramHierarchyAPI {
	/**
	 * Create request. It is a POST whose body is the single DTO, with the list flag FALSE.
	 */
	public static Operation<ProgramHierarchyDTO> createProgramHierarchy(ProgramHierarchyDTO dto) {
		Operation<ProgramHierarchyDTO> operation = new Operation<ProgramHierarchyDTO>(ProgramHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}
	
	public static Operation<List<ProgramHierarchyDTO>> updateProgramHierarchys(List<ProgramHierarchyDTO> dtos) {
		// ProgramHierarchyDTO.class is the element type, because List<ProgramHierarchyDTO> has no
		// class literal. The TRUE list flag set below marks the body as a list.
		Operation<List<ProgramHierarchyDTO>> operation = new Operation<List<ProgramHierarchyDTO>>(ProgramHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return operation;
	}
	
	/**
	 * Filtered, paged read. Every argument is optional, and a null one adds no URI parameter.
	 */
	public static Operation<List<ProgramHierarchyDTO>> getProgramHierarchy(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<ProgramHierarchyDTO>> operation = new Operation<List<ProgramHierarchyDTO>>(ProgramHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);	
		if (criteria != null) {
			// Appending "" turns each value into text, so an Integer start of 0 is sent as "0".
			operation.addUriParam("criteria", criteria + "");
		}
		if (start != null) {
			operation.addUriParam("start", start + "");
		}
		if (range != null) {
			operation.addUriParam("range", range + "");
		}
		if (excludeAttributes != null) {
			// Each array is joined with commas into a single parameter value, so {"parent",
			// "level"} becomes "parent,level".
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}
	
	/**
	 * A DELETE without a body. The id goes under the programHierarchyId key, and reason is added
	 * only when non-null.
	 */
	public static Operation<Object> deactivateProgramHierarchy(Integer id, String reason){
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("programHierarchyId", id + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	
	/**
	 * Mirrors updateProgramHierarchys with PATCH instead of PUT, keeping the list body and the
	 * TRUE list flag.
	 */
	public static Operation<List<ProgramHierarchyDTO>> patchProgramHierarchys(List<ProgramHierarchyDTO> dtos) {
		Operation<List<ProgramHierarchyDTO>> operation = new Operation<List<ProgramHierarchyDTO>>(ProgramHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return operation;
	}
	
	/**
	 * Count request on /count, typed to Integer. The criteria parameter is added only when
	 * non-null.
	 */
	public static Operation<Integer> getProgramHierarchyCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);	
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}
	
	/**
	 * GET on /iconpicbasemetadata, typed to CMSBaseMetadataObject. The Number id is sent through
	 * its toString, so a Long 12 becomes "12".
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	
	/**
	 * Icon fetch on /iconpic, typed to Object. The id and encodingType are each optional.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1/iconpic");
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
	 * PUT upload to /iconpic using addParam rather than addUriParam. The file is added whether or
	 * not it is null, while id is skipped when null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);	
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	
	/**
	 * Shares the /iconpic path with getIconpic and setIconpic. The DELETE method is what
	 * distinguishes this request.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programhierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
