/*
 * Describes calls to the target delivery channel REST resource without performing them. Every
 * static method starts a fresh Operation with a random UUID and a URL of the ProgramTLDPrefixUtil
 * prefix plus /api/targetdeliverychannel/v1 or one of its sub-paths. It then picks the HTTP method
 * and the list-message flag. After that it either attaches a DTO or list of DTOs as the message,
 * or adds URI parameters for the non-null arguments. No field is shared between methods, so they
 * can be called in any order, and each returned Operation belongs to its caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TargetDeliveryChannelDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TargetDeliveryChannelAPI {
	/**
	 * The list flag is FALSE because one DTO is sent. Its identifier differs on every call even
	 * for an identical DTO.
	 */
	public static Operation<TargetDeliveryChannelDTO> createTargetDeliveryChannel(TargetDeliveryChannelDTO obj){
		Operation operation = new Operation<TargetDeliveryChannelDTO>(TargetDeliveryChannelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(obj);
		return operation;
	}
	public static Operation<List<TargetDeliveryChannelDTO>> updateTargetDeliveryChannels(List<TargetDeliveryChannelDTO> obj){
		// The class passed to the constructor is the element type, not List. Together with the
		// TRUE list flag, that is how this setup differs from the single-object create.
		Operation operation = new Operation<List<TargetDeliveryChannelDTO>>(TargetDeliveryChannelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * Each of the five arguments is optional, and a null one adds no parameter at all. For
	 * example, criteria null, start 0, range 50 and includeAttributes {"id"} give the parameters
	 * start "0", range "50" and includeAttributes "id". The arrays are joined with commas, not
	 * repeated as separate keys.
	 */
	public static Operation<List<TargetDeliveryChannelDTO>> getTargetDeliveryChannel(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
		Operation operation = new Operation<List<TargetDeliveryChannelDTO>>(TargetDeliveryChannelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria != null){
			operation.addUriParam("criteria", criteria+"");
		}
		
		if(start != null){
			operation.addUriParam("start", start+"");
		}
		
		if(range != null){
			operation.addUriParam("range", range+"");
		}
		
		if(excludeAttributes != null){
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		
		if(includeAttributes != null){
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		
		return operation;
	}
	/**
	 * The channel to deactivate is named only through the targetDeliveryChannelId URI parameter;
	 * there is no message body. A null id still returns a DELETE operation, just without that
	 * parameter.
	 */
	public static Operation<Object> deactivateTargetDeliveryChannel(Integer targetDeliveryChannelId, String reason){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(targetDeliveryChannelId != null){
			operation.addUriParam("targetDeliveryChannelId", targetDeliveryChannelId+"");
		}
		
		if(reason != null){
			operation.addUriParam("reason", reason+"");
		}
		
		return operation;
	}
	/**
	 * PATCH version of updateTargetDeliveryChannels, with the same URL, element class and TRUE
	 * list flag.
	 */
	public static Operation<List<TargetDeliveryChannelDTO>> patchTargetDeliveryChannels(List<TargetDeliveryChannelDTO> obj){
		Operation operation = new Operation<List<TargetDeliveryChannelDTO>>(TargetDeliveryChannelDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * Sent to the /count sub-path and typed to Integer, with criteria as the only possible
	 * parameter.
	 */
	public static Operation<Integer> getTargetDeliveryChannelCountByCriteria(String criteria){
		Operation operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria != null){
			operation.addUriParam("criteria", criteria+"");
		}
		
		return operation;
	}
	/**
	 * Typed to CMSBaseMetadataObject and sent to /iconpicbasemetadata. The id is rendered by the
	 * Number's toString, so a Long 12 becomes "12".
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		return operation;
	}
	/**
	 * An encodingType that is non-null is passed through unchanged as text. When it is null, the
	 * request carries only the id, or nothing if the id is null too.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		if(encodingType != null){
			operation.addUriParam("encodingType", encodingType+"");
		}
		
		return operation;
	}
	/**
	 * The file goes in through addParam without a null check. The id also uses addParam, not the
	 * addUriParam the other methods use, and is dropped when null.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		
		return operation;
	}
	/**
	 * Same path as getIconpic and setIconpic, so the DELETE method alone selects this action.
	 */
	public static Operation<Object> deleteIconPic(Number id){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/targetdeliverychannel/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		return operation;
	}
}
