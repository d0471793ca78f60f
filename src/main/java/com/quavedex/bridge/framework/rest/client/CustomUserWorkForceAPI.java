/*
 * Builds unsent request descriptions for the custom-user workforce REST endpoints: creating a user
 * workforce, switching its activation, assigning it to work nodes, and get, upload, delete and
 * metadata calls for its icon picture. Unlike the order and production builders, URLs here start
 * from ProgramTLDPrefixUtil's prefix. Each static method returns a fresh Operation with its own
 * random identifier and adds only the arguments that are not null, converted to text.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomUserWorkForceDTO;
import com.quavedex.bridge.platform.dto.WorkForceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomUserWorkForceAPI {
	   
	/**
	 * A Boolean notify becomes "true" or "false"; null omits the parameter instead of defaulting
	 * it.
	 */
	public static Operation<CustomUserWorkForceDTO> createUserWorkForce(Boolean notify, CustomUserWorkForceDTO customUserWorkForceDTO){
			
			 // The DTO class both types the single result and matches the message body set below.
			 Operation<CustomUserWorkForceDTO> methodOperation = new Operation<CustomUserWorkForceDTO>(CustomUserWorkForceDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 methodOperation.setIsListMessage(false);
			 if(notify!=null){
			 	methodOperation.addUriParam("notify", "" + notify);
			 }
			 methodOperation.setMessage(customUserWorkForceDTO);
			
			return methodOperation;
	   	}
	/**
	 * This PUT carries no message body; userId, activationStatus and reason travel only as
	 * parameters, and the reply is typed as a list of WorkForceDTO.
	 */
	public static Operation<List<WorkForceDTO>> updateworkForceActivation(Integer userId, Boolean activationStatus, String reason){
			
			 // Only the element class WorkForceDTO can be passed, since Java has no
			 // List<WorkForceDTO>.class; the list flag set on the next lines supplies the list
			 // part.
			 Operation<List<WorkForceDTO>> methodOperation = new Operation<List<WorkForceDTO>>(WorkForceDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1");
			 methodOperation.setMethod(HttpRequestMethod.PUT);
			 methodOperation.setIsListMessage(true);
			 if(userId!=null){
			 	methodOperation.addUriParam("userId", "" + userId);
			 }
			 if(activationStatus!=null){
			 	methodOperation.addUriParam("activationStatus", "" + activationStatus);
			 }
			 if(reason!=null){
			 	methodOperation.addUriParam("reason", "" + reason);
			 }
			
			return methodOperation;
	   }
	/**
	 * workNodeIds is a single String forwarded as is, so any grouping of several ids must already
	 * be done by the caller.
	 */
	public static Operation<List<WorkForceDTO>> assignUserWorkForce(Integer userId, String workNodeIds, String function){
			
			 Operation<List<WorkForceDTO>> methodOperation = new Operation<List<WorkForceDTO>>(WorkForceDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1/assignWorkforces");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 // Set to true because the expected result is a list, even though no message body is
			 // sent.
			 methodOperation.setIsListMessage(true);
			 if(userId!=null){
			 	methodOperation.addUriParam("userId", "" + userId);
			 }
			 if(workNodeIds!=null){
			 	methodOperation.addUriParam("workNodeIds", "" + workNodeIds);
			 }
			 if(function!=null){
			 	methodOperation.addUriParam("function", "" + function);
			 }
			
			return methodOperation;
	   }
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
			
			 Operation<CMSBaseMetadataObject> methodOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1/iconpicbasemetadata");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   }
	public static Operation<Object> getIconpic(Number id, String encodingType){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			 if(encodingType!=null){
			 	methodOperation.addUriParam("encodingType", "" + encodingType);
			 }
			
			return methodOperation;
	   }
	/**
	 * The file is always added through addParam, even when null; the id is added the same way only
	 * when present, unlike the other icon calls that use addUriParam.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.PUT);
			 methodOperation.setIsListMessage(false);
			 methodOperation.addParam("file", file);
			 if(id!=null){
			 	methodOperation.addParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
	/**
	 * The id is sent as a parameter on the icon path rather than inside the path, and is dropped
	 * when null.
	 */
	public static Operation<Object> deleteIconPic( Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/customuser/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.DELETE);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
}
