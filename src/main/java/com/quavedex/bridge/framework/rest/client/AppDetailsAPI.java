/*
 * Builds, without sending, a POST operation that carries one AppDetailsDTO as a single (non-list)
 * message, and returns it to the caller to run.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.AppDetailsDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.UUID;

/**
 * Static factory for app details operations; nothing is sent here.
 */
public class AppDetailsAPI {

	public static Operation<AppDetailsDTO> createAppDetails(AppDetailsDTO dto) {
		Operation<AppDetailsDTO> operation = new Operation<AppDetailsDTO>(AppDetailsDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The prefix is read when this method runs, so it must be set before the call; an
		// operation built earlier keeps the prefix it got then.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/appdetails/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

}
