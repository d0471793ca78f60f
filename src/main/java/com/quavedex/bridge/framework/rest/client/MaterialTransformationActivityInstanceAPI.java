/*
 * Builds two unsent operations on one path for activity instances under a production process
 * instance: a POST that carries a single DTO and a PATCH that carries a list. Both add the parent
 * id as a URI param only when it is non-null. Both read the common prefix at build time. Each call
 * stamps a new random operation identifier.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for material transformation activity instance operations; the instance belongs
 * to the production process instance named by the URI param productionProcessInstanceId.
 */
public class MaterialTransformationActivityInstanceAPI {

	public static Operation<MTAInstanceDTO> createMTAInstance(Integer productionProcessInstanceId,MTAInstanceDTO dto) {
		Operation<MTAInstanceDTO> operation = new Operation<MTAInstanceDTO>(MTAInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(productionProcessInstanceId!=null){
			// ""+id turns the Integer into its decimal text, so 42 becomes "42". With a null id
			// the param is left out entirely rather than sent empty.
			operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		}
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<MTAInstanceDTO>> patchMTAInstances(Integer productionProcessInstanceId,List<MTAInstanceDTO> dtos) {
		Operation<MTAInstanceDTO> operation = new Operation<MTAInstanceDTO>(MTAInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		// The operation is built on the element class, MTAInstanceDTO, and not on List; this flag
		// is what marks the message as many DTOs.
		operation.setIsListMessage(Boolean.TRUE);
		if(productionProcessInstanceId!=null){
			operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		}
		operation.setMessage(dtos);
		// The raw cast is unchecked and returns the same object, now typed so the signature can
		// promise an operation on a list of DTOs.
		return (Operation<List<MTAInstanceDTO>>)((Operation)operation);
	}

}
