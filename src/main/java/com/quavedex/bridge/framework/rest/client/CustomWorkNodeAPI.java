/*
 * Builds unsent request descriptions for the custom work-node REST endpoints: bulk creation of
 * work nodes and of work-node communities, creation of an IE tag for a node with or without icon
 * pictures, and get, upload, delete and metadata calls for a node's icon picture. URLs are formed
 * from ProgramTLDPrefixUtil's prefix plus a fixed path. Each static method makes a new Operation
 * with a random identifier, sets method and list flag, adds only non-null arguments, and returns
 * it for other code to send.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomRequestResponsePTLDDTO;
import com.quavedex.bridge.platform.dto.CustomWorkNodeCommunityDTO;
import com.quavedex.bridge.platform.dto.CustomWorkNodeDTO;
import com.quavedex.bridge.platform.dto.IEDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomWorkNodeAPI {
	   
	/**
	 * The request body is a list of CustomWorkNodeDTO, but the reply is typed as a list of
	 * CustomRequestResponsePTLDDTO, so the input and output element types differ.
	 */
	public static Operation<List<CustomRequestResponsePTLDDTO>> createCustomWorkNodeList(List<CustomWorkNodeDTO> customWorkNodeDTOs){
			
			 // The constructor takes the response element class, not the input DTO class, which is
			 // what the generic return type names.
			 Operation<List<CustomRequestResponsePTLDDTO>> methodOperation = new Operation<List<CustomRequestResponsePTLDDTO>>(CustomRequestResponsePTLDDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/list");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 methodOperation.setIsListMessage(true);
			 methodOperation.setMessage(customWorkNodeDTOs);
			
			return methodOperation;
	   	}
	/**
	 * Follows the same pattern as the work-node list call, with a distinct path segment and
	 * community DTOs as the body.
	 */
	public static Operation<List<CustomRequestResponsePTLDDTO>> createCustomWorkNodeCommunityList(List<CustomWorkNodeCommunityDTO> communityDTOs){
			
			 Operation<List<CustomRequestResponsePTLDDTO>> methodOperation = new Operation<List<CustomRequestResponsePTLDDTO>>(CustomRequestResponsePTLDDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/worknodecommunity/list");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 methodOperation.setIsListMessage(true);
			 methodOperation.setMessage(communityDTOs);
			
			return methodOperation;
	   	}
	/**
	 * The parameter names here begin with a capital letter, unlike every other method in these
	 * builders; the exact spelling is what is added, so renaming changes what is sent.
	 */
	public static Operation<IEDTO> createCustomWorkNodeIETag(Integer workNodeId, String password, IEDTO expDTO){
			
			 Operation<IEDTO> methodOperation = new Operation<IEDTO>(IEDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/worknodeietag");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 methodOperation.setIsListMessage(false);
			 if(workNodeId!=null){
			 	methodOperation.addUriParam("WorkNodeId", "" + workNodeId);
			 }
			 if(password!=null){
			 	methodOperation.addUriParam("Password", "" + password);
			 }
			 // The IEDTO body is set after the two optional parameters and may itself be null,
			 // since it is not checked.
			 methodOperation.setMessage(expDTO);
			
			return methodOperation;
	   	}
	/**
	 * Unlike createCustomWorkNodeIETag, this POST sets no message body; only the node id and
	 * password parameters, when present, accompany the request.
	 */
	public static Operation<IEDTO> createWorkNodeIETagListWithIconpic(Integer workNodeId, String password){
			
			 Operation<IEDTO> methodOperation = new Operation<IEDTO>(IEDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/worknodeietag/pic");
			 methodOperation.setMethod(HttpRequestMethod.POST);
			 methodOperation.setIsListMessage(false);
			 if(workNodeId!=null){
			 	methodOperation.addUriParam("WorkNodeId", "" + workNodeId);
			 }
			 if(password!=null){
			 	methodOperation.addUriParam("Password", "" + password);
			 }
			
			return methodOperation;
	   	}
	/**
	 * The metadata call returns a single CMSBaseMetadataObject, hence the false list flag.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
			
			 Operation<CMSBaseMetadataObject> methodOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/iconpicbasemetadata");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   }
	/**
	 * Both id and encodingType are optional; omitting either leaves its parameter out of the
	 * request.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/iconpic");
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
	 * The file is added through addParam whether or not it is null, and the id also through
	 * addParam when present, unlike the delete and read calls that use addUriParam.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.PUT);
			 methodOperation.setIsListMessage(false);
			 methodOperation.addParam("file", file);
			 if(id!=null){
			 	methodOperation.addParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
	/**
	 * A DELETE on the icon path, with the id sent as a parameter only when it is not null.
	 */
	public static Operation<Object> deleteIconPic( Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/customworknode/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.DELETE);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
}
