/*
 * Builds request descriptors for the role hierarchy REST endpoints. Each static method creates a
 * fresh Operation and stamps it with a random UUID identifier. It sets a URL made from
 * BRBASEPrefixUtil.getTLDPrefix(), read on every call, plus a fixed path, then sets an HTTP method
 * and a list flag, adds a body or parameters, and returns the Operation for the caller to run. The
 * methods share no state and can be called in any order. Record calls use /api/rolehierarchy/v1,
 * and icon calls append /iconpic or /iconpicbasemetadata to it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.RoleHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class RoleHierarchyAPI {

	/**
	 * Builds a DELETE on the base path with Object as the result class and its arguments as URI
	 * parameters. Each argument is added only when non-null, so a null is left out of the request
	 * rather than sent as the text "null" that ""+null would give. An id of 42 is sent as "42".
	 */
	public static Operation<Object> deactivateRoleHierarchy(Integer roleHierarchyId,String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(roleHierarchyId!=null){
			operation.addUriParam("roleHierarchyId",""+roleHierarchyId);
		}
		if(reason!=null){
			operation.addUriParam("reason",""+reason);
		}
		return operation;	
	}

	/**
	 * Sends the whole list as one PATCH body. The Operation is built for the element class because
	 * a Class literal cannot carry List's type argument, and the TRUE list flag goes with it. The
	 * raw cast at the end only relabels the generic type; since generics are erased, nothing is
	 * checked at runtime.
	 */
	public static Operation<List<RoleHierarchyDTO>> patchRoleHierarchys(List<RoleHierarchyDTO> dtos) {
		Operation<RoleHierarchyDTO> operation = new Operation<RoleHierarchyDTO>(RoleHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<RoleHierarchyDTO>>)((Operation)operation);
	}

	public static Operation<RoleHierarchyDTO> createRoleHierarchy(RoleHierarchyDTO dto) {
		Operation<RoleHierarchyDTO> operation = new Operation<RoleHierarchyDTO>(RoleHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<RoleHierarchyDTO>> updateRoleHierarchys(List<RoleHierarchyDTO> dtos) {
		Operation<RoleHierarchyDTO> operation = new Operation<RoleHierarchyDTO>(RoleHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<RoleHierarchyDTO>>)((Operation)operation);
	}

	/**
	 * All paging and filter values are optional, so start 0 with range 20 is sent as "0" and "20",
	 * and a null start is simply left out. The attribute arrays are joined with commas, so
	 * {"name","code"} is sent as "name,code". A null element inside an array becomes the text null
	 * in the join.
	 */
	public static Operation<List<RoleHierarchyDTO>> getRoleHierarchy(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		Operation<RoleHierarchyDTO> operation = new Operation<RoleHierarchyDTO>(RoleHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1");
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
		return (Operation<List<RoleHierarchyDTO>>)((Operation)operation);	
	}

	
	public static Operation<Object> getIconpic(Number id,String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1/iconpic");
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
	 * The file is added with addParam even when it is null. The id also goes through addParam, not
	 * addUriParam as in the other icon methods.
	 */
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1/iconpic");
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
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		return operation;	
	}

	
	/**
	 * Handles the id the same way as deleteIconPic, but on the iconpicbasemetadata path with
	 * CMSBaseMetadataObject as the result class.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/rolehierarchy/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		return operation;	
	}

}
