/*
 * Builds, without sending, request descriptions for the bridge-order REST endpoints under one
 * path: a bulk PATCH of orders, a count, a paged and filtered list read, and get, upload, delete
 * and metadata calls for an order's icon picture. Every method is static and shares no state; each
 * returns a new Operation carrying a fresh random identifier, a URL made from
 * CommonTLDPrefixUtil's prefix plus a fixed path, an HTTP method, a list flag, and only the
 * parameters the caller supplied. Sending the Operation and decoding its reply are left to
 * whatever code receives it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomBridgeOrderDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomBridgeOrderAPI {
	   
	public static Operation<List<CustomBridgeOrderDTO>> patchCustomBridgeOrders(List<CustomBridgeOrderDTO> customBridgeOrderDTOs){
			
			 // The constructor is given only the element class, because
			 // List<CustomBridgeOrderDTO>.class cannot be written in Java; the list flag set below
			 // marks that the typed value is a list of these elements.
			 Operation<List<CustomBridgeOrderDTO>> methodOperation = new Operation<List<CustomBridgeOrderDTO>>(CustomBridgeOrderDTO.class);
			 // A new random UUID on every call keeps two operations built from identical arguments
			 // distinguishable.
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 // The prefix is fetched on each call rather than stored, so every Operation uses
			 // whatever prefix the utility returns at build time.
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1");
			 methodOperation.setMethod(HttpRequestMethod.PATCH);
			 methodOperation.setIsListMessage(true);
			 // The caller's list becomes the message as given; nothing here checks it for null or
			 // emptiness.
			 methodOperation.setMessage(customBridgeOrderDTOs);
			
			return methodOperation;
	   	}
	public static Operation<Integer> getBridgeOrderCount(String criteria){
			
			 Operation<Integer> methodOperation = new Operation<Integer>(Integer.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1/count");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(false);
			 // A null criteria skips the parameter entirely; without the check, "" + null would
			 // send the literal text "null".
			 if(criteria!=null){
			 	methodOperation.addUriParam("criteria", "" + criteria);
			 }
			
			return methodOperation;
	   	}
	public static Operation<List<CustomBridgeOrderDTO>> getCustomBridgeOrder(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
			
			 Operation<List<CustomBridgeOrderDTO>> methodOperation = new Operation<List<CustomBridgeOrderDTO>>(CustomBridgeOrderDTO.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(true);
			 if(criteria!=null){
			 	methodOperation.addUriParam("criteria", "" + criteria);
			 }
			 // Paging values are turned into text only when present, e.g. start 0 and range 50
			 // become "0" and "50"; a missing one is left out rather than defaulted.
			 if(start!=null){
			 	methodOperation.addUriParam("start", "" + start);
			 }
			 if(range!=null){
			 	methodOperation.addUriParam("range", "" + range);
			 }
			 // Attribute names are joined with commas, so {"name","status"} becomes "name,status";
			 // an empty array still adds the parameter, with nothing joined.
			 if(excludeAttributes!=null){
			 	methodOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
			 }
			 if(includeAttributes!=null){
			 	methodOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));
			 }
			
			return methodOperation;
	   }
	public static Operation<Object> getIconpic(Number id, String encodingType){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1/iconpic");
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
	 * Unlike the reads, the upload puts both values through addParam rather than addUriParam, and
	 * the file is added even when null; only the id is skipped when null.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.PUT);
			 methodOperation.setIsListMessage(false);
			 methodOperation.addParam("file", file);
			 if(id!=null){
			 	methodOperation.addParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
	/**
	 * A null id leaves the DELETE with no id parameter at all.
	 */
	public static Operation<Object> deleteIconPic( Number id){
			
			 Operation<Object> methodOperation = new Operation<Object>(Object.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1/iconpic");
			 methodOperation.setMethod(HttpRequestMethod.DELETE);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   	}
	/**
	 * Shares the id handling of the icon reads but targets the separate metadata path and types
	 * its result as CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
			
			 Operation<CMSBaseMetadataObject> methodOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
			 methodOperation.setOperationIdentifier(UUID.randomUUID().toString());
			 methodOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/custombridgeorder/v1/iconpicbasemetadata");
			 methodOperation.setMethod(HttpRequestMethod.GET);
			 methodOperation.setIsListMessage(false);
			 if(id!=null){
			 	methodOperation.addUriParam("id", "" + id);
			 }
			
			return methodOperation;
	   }
}
