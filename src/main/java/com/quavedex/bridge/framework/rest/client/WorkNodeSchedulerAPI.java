package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeSchedulerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Each static method builds and returns a new Operation for one endpoint under
 * "/api/worknodescheduler/v1". The prefix from ProgramTLDPrefixUtil is read on every call, so a
 * changed prefix only affects operations built after the change.
 */
public class WorkNodeSchedulerAPI {

	/**
	 * Responsible for creating the record(s) for given payload.
	 * 
	 * @param worknodescheduler request body for the operation.
	 *@return the operation for a {@link WorkNodeSchedulerDTO} object 
	 */
	public static Operation<WorkNodeSchedulerDTO> createWorkNodeScheduler(WorkNodeSchedulerDTO worknodescheduler){
		Operation<WorkNodeSchedulerDTO> operation = new Operation<WorkNodeSchedulerDTO> (WorkNodeSchedulerDTO.class);
		// A random UUID is drawn on each call, so two operations built from the same payload still
		// carry distinct identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1");
		operation.setMethod(HttpRequestMethod.POST);
		// A single DTO is sent as the message, so the list flag stays FALSE here, unlike in update
		// and patch.
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(worknodescheduler);
		
		return operation;
	}

	/**
	 * Responsible for updating the given record(s).
	 * 
	 * @param worknodescheduler request body for the operation.
	 *@return the operation for a list of {@link WorkNodeSchedulerDTO} objects 
	 */
	public static Operation<List<WorkNodeSchedulerDTO>> updateWorkNodeSchedulers(List<WorkNodeSchedulerDTO> worknodescheduler){
		// The element class is passed because List<WorkNodeSchedulerDTO> has no class literal of
		// its own. It pairs with the TRUE list flag set below.
		Operation<List<WorkNodeSchedulerDTO>> operation = new Operation<List<WorkNodeSchedulerDTO>> (WorkNodeSchedulerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1");
		// Create, update, read, patch and deactivate share one URL and differ only by HTTP method.
		// Changing the method changes which action the operation asks for.
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(worknodescheduler);
		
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
	 *@return the operation for a list of {@link WorkNodeSchedulerDTO} objects 
	 */
	public static Operation<List<WorkNodeSchedulerDTO>> getWorkNodeScheduler(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
		Operation<List<WorkNodeSchedulerDTO>> operation = new Operation<List<WorkNodeSchedulerDTO>> (WorkNodeSchedulerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each filter is added only when it is non-null. Without the check, ""+null would send the
		// literal text "null". Integers become decimal text, so a start of 20 is sent as "20".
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
	 * Deletes the WorkNodeScheduler for given id.
	 * 
	 * @param workNodeSchedulerId
	 * @param reason
	 *@return the operation for an {@link Object} 
	 */
	public static Operation<Object> deactivateWorkNodeScheduler(Integer workNodeSchedulerId, String reason){
		Operation<Object> operation = new Operation<Object> (Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// The id travels as a URI parameter on the base URL, not as a path segment. A null id
		// leaves it out of the request entirely.
		if(workNodeSchedulerId != null)
			operation.addUriParam("workNodeSchedulerId", ""+workNodeSchedulerId);
		if(reason != null)
			operation.addUriParam("reason", ""+reason);
		
		return operation;
	}

	/**
	 * Responsible for updating the partial attributes of the record.
	 * 
	 * @param worknodescheduler request body for the operation.
	 *@return the operation for a list of {@link WorkNodeSchedulerDTO} objects 
	 */
	public static Operation<List<WorkNodeSchedulerDTO>> patchWorkNodeSchedulers(List<WorkNodeSchedulerDTO> worknodescheduler){
		Operation<List<WorkNodeSchedulerDTO>> operation = new Operation<List<WorkNodeSchedulerDTO>> (WorkNodeSchedulerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1");
		// PATCH takes the same list shape as PUT, so the method is the only difference between the
		// two operations.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(worknodescheduler);
		
		return operation;
	}

	/**
	 * Responsible for count of record(s) based on criteria.
	 * 
	 * @param criteria
	 *@return the operation for an {@link Integer} 
	 */
	public static Operation<Integer> getWorkNodeSchedulerCountByCriteria(String criteria){
		Operation<Integer> operation = new Operation<Integer> (Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// "/count" is appended to the base URL. A null criteria adds no filter parameter.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1" + "/count");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1" + "/iconpicbasemetadata");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1" + "/iconpic");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Unlike the other iconpic methods, this one uses addParam rather than addUriParam. The
		// file is added even when it is null; only a null id is skipped. The id is added as text,
		// while the file is passed as the File object.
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodescheduler/v1" + "/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null)
			operation.addUriParam("id", ""+id);
		
		return operation;
	}

}
