/*
 * Static factory methods that build Operation objects for program calls, each under
 * ProgramTLDPrefixUtil.getTLDPrefix() plus /api/program/v1. Every method creates a fresh Operation
 * with a random UUID, sets the URL, HTTP method and list flag, then either sets a DTO message
 * (create, update, patch) or adds the non-null arguments as parameters. Methods returning
 * List<ProgramDTO> give the constructor ProgramDTO.class and set the list flag to TRUE. Nothing is
 * shared between calls, so they can run in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramAPI {

	/**
	 * A single ProgramDTO is sent as the message with the list flag FALSE, and no URI parameters
	 * are added.
	 */
	public static Operation<ProgramDTO> createProgram(ProgramDTO dto) {
		Operation<ProgramDTO> operation = new Operation<ProgramDTO>(ProgramDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;

	}

	/**
	 * The raw constructor takes the element class ProgramDTO.class because a class literal cannot
	 * name List<ProgramDTO>, which makes this an unchecked assignment. The TRUE list flag pairs
	 * with it.
	 */
	public static Operation<List<ProgramDTO>> updatePrograms(List<ProgramDTO> programs) {
		Operation<List<ProgramDTO>> operation = new Operation(ProgramDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(programs);
		return operation;

	}

	/**
	 * A paged query. start 0 and range 25 are sent as "0" and "25", and each null argument is left
	 * off. The attribute arrays are comma-joined, so {"id","name"} becomes "id,name".
	 */
	public static Operation<List<ProgramDTO>> getProgram(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<ProgramDTO>> operation = new Operation(ProgramDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null)
		{
			operation.addUriParam("criteria", criteria +"");
		}
		if (start != null)
		{
			operation.addUriParam("start", start +"");
		}
		if (range != null)
		{
			operation.addUriParam("range", range +"");
		}
		if (excludeAttributes != null)
		{
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null)
		{
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;

	}

	/**
	 * Deactivation is a DELETE carrying programId and reason as URI parameters. When both are
	 * null, the operation has no parameters.
	 */
	public static Operation<Object> deactivateProgram(Integer programId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (programId != null)
		{
			operation.addUriParam("programId", programId +"");
		}
		if (reason != null)
		{
			operation.addUriParam("reason", reason +"");
		}
		return operation;

	}

	/**
	 * Matches updatePrograms except for PATCH in place of PUT. Both set the whole list as the
	 * message, and an empty list is sent as is.
	 */
	public static Operation<List<ProgramDTO>> patchPrograms(List<ProgramDTO> programs) {
		Operation<List<ProgramDTO>> operation = new Operation(ProgramDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(programs);
		return operation;

	}

	/**
	 * Uses the /count path and expects an Integer. A null criteria sends no filter.
	 */
	public static Operation<Integer> getProgramCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null)
		{
			operation.addUriParam("criteria", criteria +"");
		}
		return operation;

	}

	/**
	 * Returns icon metadata typed as CMSBaseMetadataObject from the /iconpicbasemetadata path.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		return operation;

	}

	/**
	 * id is turned to text by its own toString, so the Number subtype matters: Long 9 gives "9"
	 * and Double 9.0 gives "9.0".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		if (encodingType != null)
		{
			operation.addUriParam("encodingType", encodingType +"");
		}
		return operation;

	}

	/**
	 * The file is added first and always, and id is added through addParam rather than as a URI
	 * parameter as in getIconpic and deleteIconPic.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null)
		{
			operation.addParam("id", id +"");
		}
		return operation;

	}

	/**
	 * A DELETE on the iconpic path whose only parameter is id, added when non-null.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/program/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		return operation;

	}

}
