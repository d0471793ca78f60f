/*
 * Builds request descriptions for the program-design REST endpoints under /api/programdesign/v1.
 * Each static method constructs a new Operation and stamps it with a random UUID identifier, the
 * URL prefix from ProgramTLDPrefixUtil.getTLDPrefix(), an HTTP method and a list flag. It then
 * adds a body or parameters and returns the Operation. No state is kept between calls. Because the
 * prefix is read at build time, an operation already built keeps the prefix it was given.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramDesignDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramDesignAPI {
	/**
	 * Create request. It is a POST carrying one DTO as the body, with the list flag FALSE to match
	 * the single-object type.
	 */
	public static Operation<ProgramDesignDTO> createProgramDesign(ProgramDesignDTO dto) {
		Operation<ProgramDesignDTO> operation = new Operation<ProgramDesignDTO>(ProgramDesignDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}
	
	public static Operation<List<ProgramDesignDTO>> updateProgramDesigns(List<ProgramDesignDTO> dtos) {
		// The element class ProgramDesignDTO.class is passed because a generic List has no class
		// literal. setIsListMessage(TRUE) below is what pairs it with a list body.
		Operation<List<ProgramDesignDTO>> operation = new Operation<List<ProgramDesignDTO>>(ProgramDesignDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return operation;
	}
	
	/**
	 * Query with optional filter and paging. Only the non-null arguments produce URI parameters,
	 * so calling it with all nulls sends a bare GET.
	 */
	public static Operation<List<ProgramDesignDTO>> getProgramDesign(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<ProgramDesignDTO>> operation = new Operation<List<ProgramDesignDTO>>(ProgramDesignDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);	
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		if (start != null) {
			// Integers are converted by string concatenation, so range 25 is sent as "25".
			operation.addUriParam("start", start + "");
		}
		if (range != null) {
			operation.addUriParam("range", range + "");
		}
		if (excludeAttributes != null) {
			// Each array collapses into one parameter joined by commas, so {"code", "owner"} is
			// sent as "code,owner".
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}
	
	/**
	 * DELETE with no body. The id is keyed as programDesignId, which differs from the id key used
	 * by the icon methods.
	 */
	public static Operation<Object> deactivateProgramDesign(Integer id, String reason){
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("programDesignId", id + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	
	/**
	 * Same shape as updateProgramDesigns except for the PATCH method. The list flag stays TRUE
	 * because a list is sent.
	 */
	public static Operation<List<ProgramDesignDTO>> patchProgramDesigns(List<ProgramDesignDTO> dtos) {
		Operation<List<ProgramDesignDTO>> operation = new Operation<List<ProgramDesignDTO>>(ProgramDesignDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return operation;
	}
	
	/**
	 * Uses the /count sub-path and is typed to Integer rather than a DTO list. A null criteria
	 * sends no parameter.
	 */
	public static Operation<Integer> getProgramDesignCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);	
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}
	
	/**
	 * Metadata lookup on /iconpicbasemetadata, typed to CMSBaseMetadataObject. The id can be any
	 * Number and is sent via its toString.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	
	/**
	 * GET on /iconpic, typed to Object. An encodingType is sent only when non-null.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1/iconpic");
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
	 * PUT to /iconpic. It is the only method here that uses addParam instead of addUriParam. The
	 * file is added unconditionally, while id is added only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);	
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	
	/**
	 * The DELETE counterpart on the /iconpic path, keyed by the optional id URI parameter.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/programdesign/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);	
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
