/*
 * Builds two unsent GET operations under the common prefix. One fetches a single TenantDTO and the
 * other fetches the tenant's icon picture, whose reply stays untyped. Each optional argument
 * becomes a URI param only when non-null, and the prefix is read when the method runs.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.TenantDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.UUID;

/**
 * Static factory for tenant operations; nothing is sent here.
 */
public class TenantAPI {

	/**
	 * With no arguments the reply is the tenant of the session.
	 */
	public static Operation<TenantDTO> getTenant(Integer id,String loginName,String[] excludeAttributes,String[] includeAttributes) {
		Operation<TenantDTO> operation = new Operation<TenantDTO>(TenantDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenant/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// id and loginName are added independently, so a caller may send either, both or neither.
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		if(loginName!=null){
			operation.addUriParam("loginName",""+loginName);
		}
		if(excludeAttributes!=null){
			// Each attribute array is comma-joined into one value, so {"id","name"} gives
			// "id,name". An empty array still sends the param, empty.
			operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
		}
		if(includeAttributes!=null){
			operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * id is a Number, so its text follows that type's toString: Integer 7 gives "7", while Double
	 * 7.0 gives "7.0".
	 */
	public static Operation<Object> getIconpic(Number id,String encodingType) {
		// The reply is typed as plain Object, so it carries no DTO type and the caller must cast
		// or inspect what comes back.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenant/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id",""+id);
		}
		if(encodingType!=null){
			operation.addUriParam("encodingType",""+encodingType);
		}
		return operation;
	}

}
