package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkShiftDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static builders for "/api/workshift/v1". Every method returns a new Operation and reads the URL
 * prefix on each call.
 */
public class WorkShiftAPI {

	/**
	 * Responsible for creating the record(s) for given payload.
	 * 
	 * @param workshift request body for the operation.
	 *@return the operation for a {@link WorkShiftDTO} object 
	 */
	public static Operation<WorkShiftDTO> createWorkShift(WorkShiftDTO workshift){
		Operation<WorkShiftDTO> operation = new Operation<WorkShiftDTO> (WorkShiftDTO.class);
		// A random UUID per call keeps operation identifiers unique across builds.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(workshift);
		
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
	 *@return the operation for a list of {@link WorkShiftDTO} objects 
	 */
	public static Operation<List<WorkShiftDTO>> getWorkShift(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
		// The element class stands in for List<WorkShiftDTO>, which has no class literal; the TRUE
		// list flag accompanies it.
		Operation<List<WorkShiftDTO>> operation = new Operation<List<WorkShiftDTO>> (WorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Filters are added only when non-null; ""+null would otherwise send the text "null".
		// Integers are sent as decimal text, for example a start of 0 becomes "0".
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
	 * Deletes the WorkShift for given id.
	 * 
	 * @param workShiftId
	 * @param reason
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> deactivateWorkShift(Integer workShiftId, String reason){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Deactivation is a DELETE on the base URL with the id as a URI parameter. A null id is
		// simply not sent.
		if(workShiftId != null)
			operation.addUriParam("workShiftId", ""+workShiftId);
		if(reason != null)
			operation.addUriParam("reason", ""+reason);
		
		return operation;
	}

	/**
	 * Responsible for updating the partial attributes of the record.
	 * 
	 * @param workshift request body for the operation.
	 *@return the operation for a list of {@link WorkShiftDTO} objects 
	 */
	public static Operation<List<WorkShiftDTO>> patchWorkShifts(List<WorkShiftDTO> workshift){
		// PATCH and the PUT in updateWorkShifts take the same list payload and URL; only the
		// method differs.
		Operation<List<WorkShiftDTO>> operation = new Operation<List<WorkShiftDTO>> (WorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workshift);
		
		return operation;
	}

	/**
	 * Responsible for count of record(s) based on criteria.
	 * 
	 * @param criteria
	 *@return the operation for an {@link Integer} 
	 */
	public static Operation<Integer> getWorkShiftCountByCriteria(String criteria){
		Operation<Integer> operation = new Operation<Integer> (Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// "/count" is appended to the base URL. A null criteria adds no filter.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1" + "/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria != null)
			operation.addUriParam("criteria", ""+criteria);
		
		return operation;
	}

	/**
	 * Responsible for updating the given record(s).
	 * 
	 * @param workshift request body for the operation.
	 *@return the operation for a list of {@link WorkShiftDTO} objects 
	 */
	public static Operation<List<WorkShiftDTO>> updateWorkShifts(List<WorkShiftDTO> workshift){
		// Create, read, patch, deactivate and this update all share one URL and are told apart by
		// HTTP method alone.
		Operation<List<WorkShiftDTO>> operation = new Operation<List<WorkShiftDTO>> (WorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(workshift);
		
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1" + "/iconpicbasemetadata");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1" + "/iconpic");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Unlike the other iconpic methods, the arguments here go through addParam rather than
		// addUriParam. The file is added even when it is null; only the id is guarded.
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workshift/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null)
			operation.addUriParam("id", ""+id);
		
		return operation;
	}

}
