/*
 * Builds an unsent GET for a list of UserRoleHierarchyDTO under the common prefix. Criteria,
 * paging and attribute selection are optional URI params, each skipped when null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.UserRoleHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for user role hierarchy operations; nothing is sent here.
 */
public class UserRoleHierarchyAPI {

	public static Operation<List<UserRoleHierarchyDTO>> getUserRoleHierarchy(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		// The operation is typed by the element class, and the list flag below marks the reply as
		// many DTOs; the raw cast at the end re-types it.
		Operation<UserRoleHierarchyDTO> operation = new Operation<UserRoleHierarchyDTO>(UserRoleHierarchyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/userrolehierarchy/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		if(start!=null){
			// start and range are sent as decimal text, so 0 and 50 give "0" and "50"; each is
			// left out when null.
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		if(excludeAttributes!=null){
			// Attribute arrays are comma-joined, so {"role"} gives "role". An empty array sends an
			// empty value, and a null element becomes "null".
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		return (Operation<List<UserRoleHierarchyDTO>>)((Operation)operation);
	}

}
