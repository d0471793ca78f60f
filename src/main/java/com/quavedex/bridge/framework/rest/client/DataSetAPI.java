package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.UUID;

/**
 * Static factory for data set operations; nothing is sent here.
 */
public class DataSetAPI {

	/**
	 * Runs the data set code at the given version; params is its filter text. The result stays
	 * untyped (Object), parsed as it comes.
	 */
	public static Operation<Object> executeDataSet(String code,Integer version,String params,Integer start,Integer range,String format,String[] excludeAttributes,String[] includeAttributes) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ReportingTLDPrefixUtil.getTLDPrefix() + "/api/dataset/v1/execute");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(code!=null){
			operation.addUriParam("code",""+code);
		}
		if(version!=null){
			operation.addUriParam("version",""+version);
		}
		if(params!=null){
			operation.addUriParam("params",""+params);
		}
		if(start!=null){
			operation.addUriParam("start",""+start);
		}
		if(range!=null){
			operation.addUriParam("range",""+range);
		}
		if(format!=null){
			operation.addUriParam("format",""+format);
		}
		if(excludeAttributes!=null){
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		return operation;
	}

}
