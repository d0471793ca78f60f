/*
 * Builds unsent POST and PATCH operations that carry lists of FeedbackDTO for one activity
 * instance; the two differ only in HTTP method. Each marks its message as a list, adds
 * mtaInstanceId only when it is non-null, and reads the common prefix at build time.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static factory for the feedback lists of a material transformation activity instance, named by
 * the URI param mtaInstanceId.
 */
public class MaterialTransformationActivityInstanceFeedbackManagementAPI {

	public static Operation<List<FeedbackDTO>> createFeedbackList(Integer mtaInstanceId,List<FeedbackDTO> dtos) {
		// The operation is typed by the element class, FeedbackDTO; the list flag set below is
		// what tells it the message holds many.
		Operation<FeedbackDTO> operation = new Operation<FeedbackDTO>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		if(mtaInstanceId!=null){
			operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		}
		operation.setMessage(dtos);
		// The cast through the raw type is unchecked and hands back the same object, now typed as
		// an operation on a list.
		return (Operation<List<FeedbackDTO>>)((Operation)operation);
	}

	public static Operation<List<FeedbackDTO>> patchFeedbacks(Integer mtaInstanceId,List<FeedbackDTO> dtos) {
		Operation<FeedbackDTO> operation = new Operation<FeedbackDTO>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		// A null id drops the param, but an id of 0 is still sent, as "0".
		if(mtaInstanceId!=null){
			operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		}
		operation.setMessage(dtos);
		return (Operation<List<FeedbackDTO>>)((Operation)operation);
	}

}
