/*
 * Builds unsent request descriptions for the production REST endpoints: one POST that creates or
 * updates a production, plus get, upload, delete and metadata calls for its icon picture. Each
 * static method makes its own Operation with a random identifier and a URL from
 * CommonTLDPrefixUtil's prefix plus a fixed path, and adds only the non-null arguments as
 * parameters. No method depends on another or on shared state, so any may be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomProductionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class CustomProductionAPI {
	   
	/**
	 * Create and update share one POST; operationType is forwarded unchanged, and when it or
	 * productionProcessId is null that parameter is simply absent. The DTO is set as the message
	 * body after the parameters.
	 */
	public static Operation<CustomProductionDTO> createorUpdateProduction(Integer productionProcessId, String operationType, CustomProductionDTO productionDTO){
			
			 Operation<CustomProductionDTO> methodOperation = new Operation<CustomProductionDTO>(CustomProductionDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customproduction/v1");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 methodOperation.setIsListMessage(false);
			 if(productionProcessId!=null){
			 	methodOperation.addUriParam("productionProcessId", "" + productionProcessId);
			 }
			 if(operationType!=null){
			 	methodOperation.addUriParam("operationType", "" + operationType);
			 }
			 methodOperation.setMessage(productionDTO);
			
			return methodOperation;
	   	}
	/**
	 * The encodingType text is passed through unchanged; when null, no encoding parameter is sent.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customproduction/v1/iconpic");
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
	 * Both the file and the id go through addParam, not addUriParam; the file is added
	 * unconditionally, while a null id is left out.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customproduction/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.PUT);
			 methodOperation.setIsListMessage(false);
			 methodOperation.addParam("file", file);
			 if(id!=null){
			 	methodOperation.addParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
	public static Operation<Object> deleteIconPic( Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customproduction/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.DELETE);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
	/**
	 * Returns CMSBaseMetadataObject-typed metadata for the icon, reached through a path distinct
	 * from the icon itself.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
			
			 Operation<CMSBaseMetadataObject> methodOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customproduction/v1/iconpicbasemetadata");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   }
}
