/*
 * Builds request descriptors for the lead service. Each static method returns a new Operation with
 * a fresh random UUID, a URL made from CommonTLDPrefixUtil's prefix plus a lead path, the HTTP
 * verb, a list flag, and only the non-null arguments. Writes attach the DTO or DTO list as the
 * message body, while reads and deletes carry only URI parameters. No state is kept between calls,
 * and executing the returned Operation is left to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 
* This class contains APIs for Lead related operations for V1
*
 */
public class LeadAPI {

	/**
	 * Calls the /size sub-path with an optional criteria string, and no parameter is added when
	 * criteria is null. Because the result is a single Integer, the list flag is false.
	 */
	public static  Operation<Integer> getLeadSize (String criteria ) {
		final Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1/size");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(criteria!=null) {
			operation.addUriParam("criteria", criteria + "");
		}
		return operation;
	}
	
	public static  Operation<List<LeadDTO>> updateLeads (List<LeadDTO> leadDTO ) {
		// The element class LeadDTO, together with the list flag set true below, describes a list
		// body and a list response.
		final Operation<List<LeadDTO>> operation = new Operation<>(LeadDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(leadDTO);
		return operation;
	}
	
	/**
	 * Attribute arrays become comma-joined strings, so {"name","email"} is sent as "name,email".
	 * start and range go as decimal text, so start 20 and range 10 become "20" and "10". An empty
	 * array still adds its parameter with an empty value.
	 */
	public static  Operation<List<LeadDTO>> getLead (String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes ) {
		final Operation<List<LeadDTO>> operation = new Operation<>(LeadDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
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
	 * leadId and reason go as URI parameters, each left out when null, and no body is set.
	 */
	public static  Operation<Object> deactivateLead (Integer leadId, String reason ) {
		final Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(leadId!=null) {
			operation.addUriParam("leadId", leadId + "");
		}
		if(reason!=null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	
	public static  Operation<List<LeadDTO>> patchLeads (List<LeadDTO> leadDTO ) {
		// Identical to updateLeads except for the PATCH verb.
		final Operation<List<LeadDTO>> operation = new Operation<>(LeadDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(leadDTO);
		return operation;
	}
	
	/**
	 * Two overloads share this name. This one posts to /api/lead/v1 with no tenant parameter,
	 * while the two-argument form posts to /api/lead/market/v1.
	 */
	public static  Operation<LeadDTO> createLead (LeadDTO leadDTO ) {
		final Operation<LeadDTO> operation = new Operation<>(LeadDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(leadDTO);
		return operation;
	}
	
	/**
	 * A null forTenantId still targets the market path, just without the forTenantId parameter. So
	 * the overload chosen, not the argument's value, decides the URL.
	 */
	public static  Operation<LeadDTO> createLead (Integer forTenantId, LeadDTO leadDTO ) {
		final Operation<LeadDTO> operation = new Operation<>(LeadDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/market/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(forTenantId!=null) {
			operation.addUriParam("forTenantId", forTenantId + "");
		}
		operation.setMessage(leadDTO);
		return operation;
	}
	
	/*****************CMS Based MicroserviceAPIs**************/
	
	public static  Operation<Object> getIconpic (Number id, String encodingType ) {
		// The numeric id is sent in its toString form, so a Long 12 gives "12" and a Double gives
		// a decimal such as "12.0".
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1/iconpic");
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
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file goes through addParam with no null check. id also uses addParam, but only when
		// present, unlike the addUriParam calls elsewhere.
		operation.addParam("file", file);
		if(id!=null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	
	public static  Operation<Object> deleteIconPic (Number id ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1/iconpic");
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
		// Base metadata uses its own iconpicbasemetadata path and the CMSBaseMetadataObject result
		// type.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/lead/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
