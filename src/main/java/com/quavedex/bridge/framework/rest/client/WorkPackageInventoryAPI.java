package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * Builds operations for "/api/workpackageinventoryupdate/v1": one capacity roll-up call plus the
 * iconpic endpoints under that same base.
 */
public class WorkPackageInventoryAPI {

	/**
	 * Api to trigger Capacity Roll up
	 * 
	 * @param workPackage
	 * @param productSKU
	 * @param owningEntityType
	 * @param owningEntityId
	 * @param inventoryLineItemEntityType
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> WNCapacityRollUp(Integer workPackage, Integer productSKU, String owningEntityType, Integer owningEntityId, String inventoryLineItemEntityType){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workpackageinventoryupdate/v1");
		// This is a POST with no message; every input travels as a URI parameter. Each parameter
		// is left out when its argument is null, so all five are optional on this side.
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(workPackage != null)
			operation.addUriParam("workPackage", ""+workPackage);
		if(productSKU != null)
			operation.addUriParam("productSKU", ""+productSKU);
		if(owningEntityType != null)
			operation.addUriParam("owningEntityType", ""+owningEntityType);
		// The key string is spelled "owningEnitityId", which differs from the parameter name. It
		// is sent exactly as written, so editing it changes the request.
		if(owningEntityId != null)
			operation.addUriParam("owningEnitityId", ""+owningEntityId);
		if(inventoryLineItemEntityType != null)
			operation.addUriParam("inventoryLineItemEntityType", ""+inventoryLineItemEntityType);
		
		return operation;
	}

	/**
	 * Responsible for retrieving metadata fields associated with iconpic of entity.
	 * 
	 * @param id
	 *@return the operation for a {@link CMSBaseMetadataObject} object 
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject> (CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The iconpic endpoints hang off the roll-up base URL rather than a separate path.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workpackageinventoryupdate/v1" + "/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null)
			operation.addUriParam("id", ""+id);
		
		return operation;
	}

	/**
	 * Method to  retrieve the avatar image.
	 * 
	 * @param id
	 * @param encodingType
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workpackageinventoryupdate/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null)
			operation.addUriParam("id", ""+id);
		if(encodingType != null)
			operation.addUriParam("encodingType", ""+encodingType);
		
		return operation;
	}

	/**
	 * Method to  upload and save the avatar image.
	 * 
	 * @param file
	 * @param id
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workpackageinventoryupdate/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is always added through addParam. Only the id is checked for null before being
		// added as text.
		operation.addParam("file", file);
		if(id != null)
			operation.addParam("id", ""+id);
		
		return operation;
	}

	/**
	 * Method to delete avatar image.
	 * 
	 * @param id
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> deleteIconPic(Number id){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workpackageinventoryupdate/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null)
			operation.addUriParam("id", ""+id);
		
		return operation;
	}

}
