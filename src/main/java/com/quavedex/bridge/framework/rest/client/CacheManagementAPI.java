package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.CacheInfoDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Builds cache inspection and clearing operations. The URLs take their prefix from
 * BRBASEPrefixUtil.
 */
public class CacheManagementAPI {


	/**
	 * REST API to fetch the sizes of the given caches.
	 * @param cacheNames
	 * @return Operation<List<Integer>>
	 */
	public static Operation<List<Integer>> getCacheSizes(String[] cacheNames) {
		// The result is a list of Integer, so the element class Integer is passed with the list
		// flag TRUE.
		Operation<List<Integer>> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/cache/v1/size");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// The array is sent under the singular key "cacheName". A null array adds no parameter.
		if(cacheNames != null) {
			operation.addUriParam("cacheName", String.join(",", cacheNames));
		}
		return operation;
	}

	/**
	 * REST API to fetch all cache data for the given cache name
	 * @param cacheName
	 * @return Operation<List<Object>>
	 */
	public static Operation<List<Object>> getCacheData(String cacheName) {
		// The element type is Object, so the entries come back untyped.
		Operation<List<Object>> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/cache/v1/data");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(cacheName != null) {
			operation.addUriParam("cacheName", cacheName + "");
		}
		return operation;
	}

	/**
	 * REST API to fetch all session data.
	 * @return Operation<List<Object>>
	 */
	public static Operation<List<Object>> getSessionData() {
		// This takes no parameters, so the request always targets the same path.
		Operation<List<Object>> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/cache/v1/session/data");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		return operation;
	}

	/**
	 * REST API to fetch all available caches.
	 * @return Operation<List<CacheInfoDTO>>
	 */
	public static Operation<List<CacheInfoDTO>> getAllCache() {
		Operation<List<CacheInfoDTO>> operation = new Operation<>(CacheInfoDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/cache/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		return operation;
	}

	/**
	 * REST API to clear cache data for the provided cache name and arg value
	 * @param cacheName
	 * @param arg
	 * @return Operation<Boolean>
	 */
	public static Operation<Boolean> clearCache(String cacheName, Object[] arg) {
		Operation<Boolean> operation = new Operation<>(Boolean.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This uses the same path as getCacheData; the DELETE method selects clearing instead of
		// reading.
		operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/cache/v1/data");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(cacheName != null) {
			operation.addUriParam("cacheName", cacheName + "");
		}
		// The arg parameter is optional. When it is null, only the cache name is sent.
		if(arg != null) {
			operation.addUriParam("arg", Arrays.stream(arg).map(String::valueOf).collect(Collectors.joining(",")));
		}
		return operation;
	}


}
