/*
 * Builds an unsent GET for a list of ProductionProcessDTO under the common prefix. Criteria,
 * paging and attribute selection are optional URI params, each skipped when null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.ProductionProcessDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for production process operations; nothing is sent here.
 */
public class ProductionProcessAPI {

	public static Operation<List<ProductionProcessDTO>> getProductionProcess(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		Operation<ProductionProcessDTO> operation = new Operation<ProductionProcessDTO>(ProductionProcessDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocess/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// criteria is already a String, so ""+criteria passes it through unchanged.
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		if(start!=null){
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		if(excludeAttributes!=null){
			// The array is joined with commas, so {"name","code"} becomes "name,code". An empty
			// array still adds the param with an empty value, and a null element joins as the text
			// "null".
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		// The raw cast hands back the same operation typed for a list; its element class stays
		// ProductionProcessDTO.
		return (Operation<List<ProductionProcessDTO>>)((Operation)operation);
	}

}
