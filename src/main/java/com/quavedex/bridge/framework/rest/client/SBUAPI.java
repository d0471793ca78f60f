/*
 * Builds request descriptors for the SBU REST endpoints under /api/sbu/v1, prefixed by
 * ProgramTLDPrefixUtil.getTLDPrefix(), which is read on every call. Each static method returns a
 * new Operation with its own random UUID, an HTTP method, a list flag, and either a body or
 * optional parameters. Running the Operation is left to the caller, and calls share no state, so
 * their order does not matter. Single-record and count calls use a non-list result class. Bulk
 * update, patch and query pair the SbuDTO element class with a TRUE list flag and relabel the
 * result type with a raw cast.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SbuDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class SBUAPI {

	/**
	 * The single DTO is the body and the list flag is FALSE, so the returned type stays
	 * Operation<SbuDTO> with no cast.
	 */
	public static Operation<SbuDTO> createSbu(SbuDTO dto) {
		Operation<SbuDTO> operation = new Operation<SbuDTO>(SbuDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<SbuDTO>> updateSbus(List<SbuDTO> dtos) {
		Operation<SbuDTO> operation = new Operation<SbuDTO>(SbuDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<SbuDTO>>)((Operation)operation);
	}

	/**
	 * Only non-null arguments become URI parameters. Arrays are comma-joined, so {"id","name"} is
	 * sent as "id,name". The raw cast at the end relabels the element-typed Operation as a list
	 * operation without any runtime check.
	 */
	public static Operation<List<SbuDTO>> getSbu(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		Operation<SbuDTO> operation = new Operation<SbuDTO>(SbuDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		if(start!=null){
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		if(excludeAttributes!=null){
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		return (Operation<List<SbuDTO>>)((Operation)operation);	
	}

	public static Operation<Object> deactivateSbu(Integer sbuId,String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// The parameter key is the literal "SbuId" with a capital S, so it differs from the Java
		// argument name. Keys are plain strings and are not derived from argument names.
		if(sbuId!=null){
			operation.addUriParam("SbuId",""+sbuId);
		}
		if(reason!=null){
			operation.addUriParam("reason",""+reason);
		}
		return operation;	
	}

	public static Operation<List<SbuDTO>> patchSbus(List<SbuDTO> dtos) {
		Operation<SbuDTO> operation = new Operation<SbuDTO>(SbuDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<SbuDTO>>)((Operation)operation);
	}

	/**
	 * Returns an Operation typed to Integer on the /count path. With a null criteria, no parameter
	 * is added at all.
	 */
	public static Operation<Integer> getSbuCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		return operation;	
	}

	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		return operation;	
	}

	
	/**
	 * Both id and encodingType are optional URI parameters. A Number id such as 7 becomes "7"
	 * through string concatenation.
	 */
	public static Operation<Object> getIconpic(Number id,String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		if(encodingType!=null){
			operation.addUriParam("encodingType",""+encodingType);
		}
		return operation;	
	}

	/**
	 * Unlike the other methods, this one adds the file on every call, null or not, and sends the
	 * id through addParam instead of addUriParam.
	 */
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id!=null){
			operation.addParam("id",""+id);
		}
		return operation;	
	}


	/**
	 * Builds a DELETE on the iconpic path. A null id leaves the request with no id parameter.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/sbu/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		return operation;	
	}

}
