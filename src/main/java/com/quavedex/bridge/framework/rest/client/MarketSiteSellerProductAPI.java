/*
 * Builds Operation descriptions for the products of a market site seller, without sending them.
 * Each factory creates the Operation with its result class, assigns a random UUID identifier, and
 * joins the prefix from CommonTLDPrefixUtil with a fixed path. It then sets the method and the
 * list flag, which is TRUE only for the update, get and patch factories that carry or return
 * lists. The parent market site and seller ids are sent as query parameters, not path segments.
 * Like every other optional argument, they are omitted when null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MarketSiteSellerProductAPI {

	/**
	 * Creates one product with POST; marketSiteId 3 and marketSiteSellerId 41 add
	 * "marketSiteId"="3" and "marketSiteSellerId"="41". With both null the URL carries no scope,
	 * and nothing in this method stops that.
	 */
	public static Operation<com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO> createMarketSiteSellerProduct(Integer marketSiteId, Integer marketSiteSellerId, MarketSiteSellerProductDTO marketSiteSellerProduct) {
		Operation<com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO> operation = new Operation(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (marketSiteId != null) {
			operation.addUriParam("marketSiteId", "" + marketSiteId);
		}
		if (marketSiteSellerId != null) {
			operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
		}
		operation.setMessage(marketSiteSellerProduct);

		return operation;
	}

	/**
	 * PUT with a list body; the Operation gets the element class while the TRUE list flag marks
	 * the collection, the same pattern as patchMarketSiteSellerProducts.
	 */
	public static Operation<List<MarketSiteSellerProductDTO>> updateMarketSiteSellerProducts(Integer marketSiteId, Integer marketSiteSellerId, List<MarketSiteSellerProductDTO> marketSiteSellerProducts) {
		Operation<List<com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO>> operation = new Operation(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		// Query Parameterss
		if (marketSiteId != null) {
			operation.addUriParam("marketSiteId", "" + marketSiteId);
		}
		if (marketSiteSellerId != null) {
			operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
		}
		operation.setMessage(marketSiteSellerProducts);

		return operation;
	}

	/**
	 * Up to seven query parameters, each added only when its argument is non-null; with all
	 * arguments null the request is a bare GET on the base path. Paging values become decimal
	 * text, so start 0 and range 25 give "start"="0" and "range"="25".
	 */
	public static Operation<List<MarketSiteSellerProductDTO>> getMarketSiteSellerProduct(Integer marketSiteId, Integer marketSiteSellerId, String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO>> operation = new Operation(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Query Parameterss
		if (marketSiteId != null) {
			operation.addUriParam("marketSiteId", "" + marketSiteId);
		}
		if (marketSiteSellerId != null) {
			operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
		}
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		// Attribute arrays are comma-joined, so {"price","sku"} becomes "price,sku", and an empty
		// array still adds the parameter with an empty value.
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}

		return operation;
	}

	/**
	 * DELETE carrying the scope ids, product id and reason only as query parameters; a null reason
	 * is omitted, while a non-null one is sent as given.
	 */
	public static Operation<Object> deactivateMarketSiteSellerProduct(Integer marketSiteId, Integer marketSiteSellerId, Integer marketSiteSellerProductId, String reason) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (marketSiteId != null) {
			operation.addUriParam("marketSiteId", "" + marketSiteId);
		}
		if (marketSiteSellerId != null) {
			operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
		}
		if (marketSiteSellerProductId != null) {
			operation.addUriParam("marketSiteSellerProductId", "" + marketSiteSellerProductId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/**
	 * Same scope handling and list body as updateMarketSiteSellerProducts; the PATCH method is the
	 * only difference.
	 */
	public static Operation<List<MarketSiteSellerProductDTO>> patchMarketSiteSellerProducts(Integer marketSiteId, Integer marketSiteSellerId, List<MarketSiteSellerProductDTO> marketSiteSellerProducts) {
		Operation<List<com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO>> operation = new Operation(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		// Query Parameterss
		if (marketSiteId != null) {
			operation.addUriParam("marketSiteId", "" + marketSiteId);
		}
		if (marketSiteSellerId != null) {
			operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
		}
		operation.setMessage(marketSiteSellerProducts);

		return operation;
	}

	/**
	 * The icon factories take only an id, not the site or seller ids; the id becomes text via
	 * Number.toString, so Long 9 gives "9".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}

		return operation;
	}

	/**
	 * file is added as a form parameter with no null check, while id is added only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Form Parameters
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * DELETE on the same iconpic path as get and set, with an optional id query parameter and no
	 * body.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * The metadata path is a sibling of "iconpic" and the result is typed CMSBaseMetadataObject
	 * instead of Object.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
