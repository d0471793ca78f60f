/*
 * Builds unsent operations for production process instances, each reading the common prefix when
 * the method runs. The create call POSTs one DTO as a single message. PATCH and PUT each carry a
 * list of DTOs. The GET asks for a list, narrowed by optional URI params that are skipped when
 * null. Each list-returning method builds its operation on the DTO element class, sets the list
 * flag and re-types the result through a raw cast.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for production process instance operations. One path serves them all; the
 * HTTP method and the URI params tell them apart.
 */
public class ProductionProcessInstanceAPI {

	public static Operation<ProductionProcessInstanceDTO> createProductionProcessInstance(ProductionProcessInstanceDTO dto) {
		Operation<ProductionProcessInstanceDTO> operation = new Operation<ProductionProcessInstanceDTO>(ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.POST);
		// This is the only method here that sends a single message; the other three set the list
		// flag.
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Neither this PATCH nor the PUT below adds URI params, so everything they send travels in the
	 * DTO list.
	 */
	public static Operation<List<ProductionProcessInstanceDTO>> patchProductionProcessInstances(List<ProductionProcessInstanceDTO> dtos) {
		Operation<ProductionProcessInstanceDTO> operation = new Operation<ProductionProcessInstanceDTO>(ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		// The list goes on as given; nothing here checks it for null or empty.
		operation.setMessage(dtos);
		return (Operation<List<ProductionProcessInstanceDTO>>)((Operation)operation);
	}

	public static Operation<List<ProductionProcessInstanceDTO>> updateProductionProcessInstances(List<ProductionProcessInstanceDTO> dtos) {
		Operation<ProductionProcessInstanceDTO> operation = new Operation<ProductionProcessInstanceDTO>(ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocessinstance/v1");
		// Using PUT rather than PATCH is the only difference from the method above.
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dtos);
		return (Operation<List<ProductionProcessInstanceDTO>>)((Operation)operation);
	}

	public static Operation<List<ProductionProcessInstanceDTO>> getProductionProcessInstance(String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes) {
		Operation<ProductionProcessInstanceDTO> operation = new Operation<ProductionProcessInstanceDTO>(ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria!=null){
			operation.addUriParam("criteria",""+criteria);
		}
		// start and range are sent as decimal text, so start 20 and range 10 give "20" and "10".
		// Either may be null on its own and is then left out.
		if(start!=null){
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		if(excludeAttributes!=null){
			// Each attribute array becomes one comma-joined value, so {"id"} gives "id" and
			// {"id","name"} gives "id,name".
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		// Unchecked raw cast: the same object is returned, now typed as an operation on a list of
		// DTOs.
		return (Operation<List<ProductionProcessInstanceDTO>>)((Operation)operation);
	}

}
