/*
 * Builds request descriptors for the inventory line item service and sends nothing itself. Each
 * static factory creates a new Operation and tags it with a fresh random UUID. It sets a URL from
 * CommonTLDPrefixUtil's prefix plus a fixed path, then picks the HTTP verb and the list flag. Only
 * non-null arguments are attached as parameters, and writes also attach the DTO body. The methods
 * keep no shared state, so the shown code puts no order on calls; the caller executes the returned
 * Operation and reads its typed result.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.InventoryLineItemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 
* This class contains APIs for InventoryLineItem related operations for V1
*
 */
public class InventoryLineItemAPI {

	/**
	 * inventoryId is turned into text by concatenation, so 42 becomes "42". A null inventoryId
	 * leaves the parameter out rather than sending an empty value. The DTO is set as the message
	 * whether or not it is null.
	 */
	public static  Operation<InventoryLineItemDTO> createInventoryLineItem (Integer inventoryId, InventoryLineItemDTO inventoryLineItemDTO ) {
		final Operation<InventoryLineItemDTO> operation = new Operation<>(InventoryLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		operation.setMessage(inventoryLineItemDTO);
		return operation;
	}
	
	/**
	 * Posts one DTO to the bulk path with a quantity parameter, and the response is typed as an
	 * Integer rather than a DTO. inventoryId and quantity are each added on their own, so passing
	 * only quantity 3 gives a request carrying just quantity=3.
	 */
	public static  Operation<Integer> createInventoryLineItemForQuantity (Integer inventoryId, Integer quantity, InventoryLineItemDTO inventoryLineItemDTO ) {
		final Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/bulk/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		if(quantity!=null) {
			operation.addUriParam("quantity", quantity + "");
		}
		operation.setMessage(inventoryLineItemDTO);
		return operation;
	}
	
	public static  Operation<List<InventoryLineItemDTO>> updateInventoryLineItems (Integer inventoryId, List<InventoryLineItemDTO> inventoryLineItemDTO ) {
		// The constructor gets the element class InventoryLineItemDTO, and the list flag is set
		// true below. Together they describe a list of DTOs, because a raw List class cannot carry
		// its element type.
		final Operation<List<InventoryLineItemDTO>> operation = new Operation<>(InventoryLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		operation.setMessage(inventoryLineItemDTO);
		return operation;
	}
	
	/**
	 * A read with no body, where every filter is optional and skipped when null. Attribute arrays
	 * are flattened with String.join, so {"sku","status"} becomes "sku,status". An empty array
	 * still adds the parameter, with an empty string value, and a null element inside the array
	 * becomes the text "null".
	 */
	public static  Operation<List<InventoryLineItemDTO>> getInventoryLineItem (Integer inventoryId, String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes ) {
		final Operation<List<InventoryLineItemDTO>> operation = new Operation<>(InventoryLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		if(criteria!=null) {
			operation.addUriParam("criteria", criteria + "");
		}
		if(start!=null) {
			operation.addUriParam("start", start + "");
		}
		if(range!=null) {
			operation.addUriParam("range", range + "");
		}
		if(excludeAttributes!=null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}
	
	/**
	 * Both identifiers and the reason travel as URI parameters, and no message body is set.
	 */
	public static  Operation<Object> deactivateInventoryLineItem (Integer inventoryId, Integer inventoryLineItemId, String reason ) {
		final Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		if(inventoryLineItemId!=null) {
			operation.addUriParam("inventoryLineItemId", inventoryLineItemId + "");
		}
		if(reason!=null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	
	public static  Operation<List<InventoryLineItemDTO>> patchInventoryLineItems (Integer inventoryId, List<InventoryLineItemDTO> inventoryLineItemDTO ) {
		// Same shape as updateInventoryLineItems; only the PATCH verb differs.
		final Operation<List<InventoryLineItemDTO>> operation = new Operation<>(InventoryLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		operation.setMessage(inventoryLineItemDTO);
		return operation;
	}
	
	public static  Operation<Integer> getInventoryLineItemCountByCriteria (Integer inventoryId, String criteria ) {
		final Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Uses the /count sub-path, and because the result is a single Integer the list flag stays
		// false.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		if(criteria!=null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}
	
	public static  Operation<List<InventoryLineItemDTO>> bulkInventoryLineItemStatusUpdate (Integer inventoryId, Integer productSKUId, Integer quantity ) {
		// The PATCH to the bulkstatusupdate path sets no body; all inputs become URI parameters,
		// while the response is still declared as a list of DTOs.
		final Operation<List<InventoryLineItemDTO>> operation = new Operation<>(InventoryLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/bulkstatusupdate/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if(inventoryId!=null) {
			operation.addUriParam("inventoryId", inventoryId + "");
		}
		if(productSKUId!=null) {
			operation.addUriParam("productSKUId", productSKUId + "");
		}
		if(quantity!=null) {
			operation.addUriParam("quantity", quantity + "");
		}
		return operation;
	}
	
	/*****************CMS Based MicroserviceAPIs**************/
	
	public static  Operation<Object> getIconpic (Number id, String encodingType ) {
		// id is declared as Number, so any numeric subtype is accepted and its toString form is
		// sent: a Long 7 becomes "7" and a Double 7.0 becomes "7.0".
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		if(encodingType!=null) {
			operation.addUriParam("encodingType", encodingType + "");
		}
		return operation;
	}
	
	public static  Operation<Object> setIconpic (File file, Number id ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// Unlike the other methods, values here go through addParam instead of addUriParam. The
		// file is added with no null check, while id is added only when present.
		operation.addParam("file", file);
		if(id!=null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	
	public static  Operation<Object> deleteIconPic (Number id ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	
	public static  Operation<CMSBaseMetadataObject> getIconpicBaseMetadata (Number id ) {
		final Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Base metadata has its own iconpicbasemetadata path and is typed as CMSBaseMetadataObject
		// rather than Object.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/inventory/inventorylineitem/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
