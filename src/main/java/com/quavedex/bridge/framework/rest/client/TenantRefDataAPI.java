/*
 * Builds an unsent GET for a list of TenantRefDataDTO under the common prefix. Criteria, paging
 * and attribute selection are optional URI params.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for tenant reference data operations; nothing is sent here.
 */
public class TenantRefDataAPI {

	public static Operation<List<TenantRefDataDTO>> getTenantRefDataByCriteria(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		// The operation is built on the element class, with the list flag set below. The raw cast
		// at the end re-types the same object as a list operation.
		Operation<TenantRefDataDTO> operation = new Operation<TenantRefDataDTO>(TenantRefDataDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantrefdata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		// start and range are checked separately, so sending range without start is allowed here.
		if(start!=null){
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		if(excludeAttributes!=null){
			// Attribute arrays are comma-joined, so {"code","value"} gives "code,value". A null
			// element joins as "null".
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		return (Operation<List<TenantRefDataDTO>>)((Operation)operation);
	}

}
