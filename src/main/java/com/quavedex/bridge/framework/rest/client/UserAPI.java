/*
 * Builds two unsent operations on the user icon path under the common prefix: a PUT that uploads a
 * file and a GET that fetches the picture as an untyped reply.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * Static factory for user operations; nothing is sent here.
 */
public class UserAPI {

	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenant/user/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added even when null; only id below is guarded.
		operation.addParam("file", file);
		if(id!=null){
			// Here id goes through addParam, beside the file, and not as a URI param as in the GET
			// below. A Number's text follows its toString, so Long 5 gives "5".
			operation.addParam("id",""+id);
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number id,String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenant/user/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			// This is the same id param as the tenant icon GET, but on the user path.
			operation.addUriParam("id",""+id);
		}
		if(encodingType!=null){
			operation.addUriParam("encodingType",""+encodingType);
		}
		return operation;
	}

}
