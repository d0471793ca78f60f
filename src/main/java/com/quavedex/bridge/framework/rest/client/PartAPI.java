/*
 * Builds an unsent GET that asks the part path under the reporting prefix for a list of PartDTO,
 * filtered and paged by optional URI params.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.PartDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for report part operations; nothing is sent here.
 */
public class PartAPI {

	public static Operation<List<PartDTO>> getPart(String criteria,Integer start,Integer range) {
		Operation<PartDTO> operation = new Operation<PartDTO>(PartDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The reporting prefix is read at build time, so it must be set before this call to take
		// effect.
		operation.setUrl(ReportingTLDPrefixUtil.getTLDPrefix() + "/api/part/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each of criteria, start and range is added only when non-null. Passing all nulls builds
		// a bare request with no params.
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		if(start!=null){
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		return (Operation<List<PartDTO>>)((Operation)operation);
	}

}
