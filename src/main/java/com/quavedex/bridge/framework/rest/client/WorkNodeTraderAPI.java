package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeTraderDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static builders for "/api/worknodetrader/v1", one new Operation per call. The URL prefix is
 * resolved each time a method runs rather than held by the class.
 */
public class WorkNodeTraderAPI {

	/**
	 * Responsible for creating the record(s) for given payload.
	 * 
	 * @param worknodetrader request body for the operation.
	 *@return the operation for a {@link WorkNodeTraderDTO} object 
	 */
	public static Operation<WorkNodeTraderDTO> createWorkNodeTrader(WorkNodeTraderDTO worknodetrader){
		Operation<WorkNodeTraderDTO> operation = new Operation<WorkNodeTraderDTO> (WorkNodeTraderDTO.class);
		// A fresh random UUID is set on every build, so identifiers never repeat across calls of
		// the same method.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1");
		operation.setMethod(HttpRequestMethod.POST);
		// The list flag is FALSE because the message is one WorkNodeTraderDTO, not a list.
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(worknodetrader);
		
		return operation;
	}

	/**
	 * Responsible for updating the given record(s).
	 * 
	 * @param worknodetrader request body for the operation.
	 *@return the operation for a list of {@link WorkNodeTraderDTO} objects 
	 */
	public static Operation<List<WorkNodeTraderDTO>> updateWorkNodeTraders(List<WorkNodeTraderDTO> worknodetrader){
		// A List type has no class literal, so the element class WorkNodeTraderDTO.class is
		// passed, together with a TRUE list flag.
		Operation<List<WorkNodeTraderDTO>> operation = new Operation<List<WorkNodeTraderDTO>> (WorkNodeTraderDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1");
		// PUT on the same base URL that create, read and deactivate use; only the HTTP method
		// separates these actions.
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(worknodetrader);
		
		return operation;
	}

	/**
	 * Responsible for retrieving record(s) based on criteria.
	 * 
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 *@return the operation for a list of {@link WorkNodeTraderDTO} objects 
	 */
	public static Operation<List<WorkNodeTraderDTO>> getWorkNodeTrader(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
		Operation<List<WorkNodeTraderDTO>> operation = new Operation<List<WorkNodeTraderDTO>> (WorkNodeTraderDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Null arguments are skipped, so the query carries only the filters given. ""+null would
		// otherwise produce the text "null". A range of 50 is sent as "50".
		if(criteria != null)
			operation.addUriParam("criteria", ""+criteria);
		if(start != null)
			operation.addUriParam("start", ""+start);
		if(range != null)
			operation.addUriParam("range", ""+range);
		if(excludeAttributes != null)
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		if(includeAttributes != null)
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		
		return operation;
	}

	/**
	 * Deletes the WorkNodeTrader for given id.
	 * 
	 * @param workNodeTraderId
	 * @param reason
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> deactivateWorkNodeTrader(Integer workNodeTraderId, String reason){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// The id and reason go as URI parameters on the base URL. Either one is omitted when it is
		// null.
		if(workNodeTraderId != null)
			operation.addUriParam("workNodeTraderId", ""+workNodeTraderId);
		if(reason != null)
			operation.addUriParam("reason", ""+reason);
		
		return operation;
	}

	/**
	 * Responsible for updating the partial attributes of the record.
	 * 
	 * @param worknodetrader request body for the operation.
	 *@return the operation for a list of {@link WorkNodeTraderDTO} objects 
	 */
	public static Operation<List<WorkNodeTraderDTO>> patchWorkNodeTraders(List<WorkNodeTraderDTO> worknodetrader){
		Operation<List<WorkNodeTraderDTO>> operation = new Operation<List<WorkNodeTraderDTO>> (WorkNodeTraderDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1");
		// PATCH reuses the list shape and URL of updateWorkNodeTraders; the two differ only by
		// method.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(worknodetrader);
		
		return operation;
	}

	/**
	 * Responsible for count of record(s) based on criteria.
	 * 
	 * @param criteria
	 *@return the operation for an {@link Integer} 
	 */
	public static Operation<Integer> getWorkNodeTraderCountByCriteria(String criteria){
		Operation<Integer> operation = new Operation<Integer> (Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The count endpoint is the base URL plus "/count". With a null criteria no parameter is
		// added.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1" + "/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria != null)
			operation.addUriParam("criteria", ""+criteria);
		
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1" + "/iconpicbasemetadata");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1" + "/iconpic");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file goes through addParam whether or not it is null. The id is added only when
		// present, converted to text, for example 7 becomes "7".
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetrader/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null)
			operation.addUriParam("id", ""+id);
		
		return operation;
	}

}
