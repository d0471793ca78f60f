/*
 * Builds request descriptors for the SC level REST endpoints, prefixed by
 * LearningTLDPrefixUtil.getTLDPrefix() on every call. Each static method creates a new Operation
 * with a random UUID identifier, an HTTP method, a list flag, and a body or optional parameters.
 * It returns the Operation and leaves running it to the caller; calls share no state. Record
 * operations (create, update, patch, query, count, deactivate) use /api/sclevel/v2, while the icon
 * operations use /api/sclevel/v1, so changing one version string leaves the other group untouched.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SCLevelDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class SCLevelAPI {

	/**
	 * PUTs the whole list as one body. The Operation is created for the SCLevelDTO element class
	 * because a Class object cannot name List<SCLevelDTO>, and the TRUE flag marks the list
	 * payload. The double cast through raw Operation only changes the static type.
	 */
	public static Operation<List<SCLevelDTO>> updateSCLevels(List<SCLevelDTO> dtos) {
		Operation<SCLevelDTO> operation = new Operation<SCLevelDTO>(SCLevelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v2");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<SCLevelDTO>>)((Operation)operation);
	}

	/**
	 * Each filter is optional and skipped when null, so the request carries only what was given.
	 * Start 10 and range 5 go out as "10" and "5". An include array {"code"} becomes just "code",
	 * since join adds commas only between elements.
	 */
	public static Operation<List<SCLevelDTO>> getSCLevel(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		Operation<SCLevelDTO> operation = new Operation<SCLevelDTO>(SCLevelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v2");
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
		return (Operation<List<SCLevelDTO>>)((Operation)operation);	
	}

	/**
	 * Keys are added as literal strings, here "sCLevelId" and "reason". A null argument is omitted
	 * rather than sent.
	 */
	public static Operation<Object> deactivateSCLevel(Integer sCLevelId,String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v2");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(sCLevelId!=null){
			operation.addUriParam("sCLevelId",""+sCLevelId);
		}
		if(reason!=null){
			operation.addUriParam("reason",""+reason);
		}
		return operation;	
	}

	public static Operation<List<SCLevelDTO>> patchSCLevels(List<SCLevelDTO> dtos) {
		Operation<SCLevelDTO> operation = new Operation<SCLevelDTO>(SCLevelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v2");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<SCLevelDTO>>)((Operation)operation);
	}

	/**
	 * The result class is Integer and the list flag is FALSE. Unlike the query, this adds no
	 * paging or attribute parameters.
	 */
	public static Operation<Integer> getSCLevelCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v2/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		return operation;	
	}

	public static Operation<SCLevelDTO> createSCLevel(SCLevelDTO dto) {
		Operation<SCLevelDTO> operation = new Operation<SCLevelDTO>(SCLevelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}


	
	/**
	 * The icon methods from here on target the v1 path, not the v2 path used above. The id and
	 * encodingType are added only when non-null.
	 */
	public static Operation<Object> getIconpic(Number id,String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v1/iconpic");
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
	 * The file is added on every call, even when null, and the id is added through addParam rather
	 * than addUriParam.
	 */
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id!=null){
			operation.addParam("id",""+id);
		}
		return operation;	
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		return operation;	
	}

	/**
	 * Metadata lookup on the iconpicbasemetadata path returns an Operation typed to
	 * CMSBaseMetadataObject rather than Object.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/sclevel/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		return operation;	
	}
}
