/*
 * Builds Operation descriptions for the market inventory endpoints and for bridge order wrappers
 * under the same path, without executing them. Each static factory gets a new random UUID
 * identifier, joins the prefix from CommonTLDPrefixUtil with a fixed path, and sets the HTTP
 * method. It then attaches either one DTO as the body or query and form parameters. Every list
 * flag here is FALSE, because each body and typed result is a single object. No fields are shared,
 * so the factories can be called in any order; nothing here ties the start and finish stock
 * processing calls together.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.BridgeOrderWrapperDTO;
import com.quavedex.bridge.platform.dto.MarketInventoryDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class MarketInventoryAPI {

	/**
	 * A plain update is a PATCH on the base inventory path with the DTO as the body;
	 * stockCorrection and finishStockProcessing also use PATCH and differ from it only by path.
	 */
	public static Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> updateMarketInventory(MarketInventoryDTO marketInventoryDTO) {
		Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> operation = new Operation(com.quavedex.bridge.platform.dto.MarketInventoryDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(marketInventoryDTO);

		return operation;
	}

	/**
	 * Same body and method as updateMarketInventory; the "stockcorrection" segment placed before
	 * "v1" is what selects the correction endpoint.
	 */
	public static Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> stockCorrection(MarketInventoryDTO marketInventoryDTO) {
		Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> operation = new Operation(com.quavedex.bridge.platform.dto.MarketInventoryDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/stockcorrection/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(marketInventoryDTO);

		return operation;
	}

	/**
	 * The only inventory factory that uses POST; its path puts "start/stockprocessing" before
	 * "v1", mirroring the finish path built below.
	 */
	public static Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> startStockProcessing(MarketInventoryDTO marketInventoryDTO) {
		Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> operation = new Operation(com.quavedex.bridge.platform.dto.MarketInventoryDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/start/stockprocessing/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(marketInventoryDTO);

		return operation;
	}

	/**
	 * Uses PATCH on the "finish/stockprocessing" path and adds nothing to the request besides the
	 * DTO, so any data linking it to an earlier start call has to be inside that DTO.
	 */
	public static Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> finishStockProcessing(MarketInventoryDTO marketInventoryDTO) {
		Operation<com.quavedex.bridge.platform.dto.MarketInventoryDTO> operation = new Operation(com.quavedex.bridge.platform.dto.MarketInventoryDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/finish/stockprocessing/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(marketInventoryDTO);

		return operation;
	}

	/**
	 * The wrapper is created with POST at "v1/bridgeorderwrapper", nested below the inventory
	 * path; patchUpdateBridgeOrderWrapper uses this same URL and differs only by using PATCH.
	 */
	public static Operation<BridgeOrderWrapperDTO> createBridgeOrderWrapper(BridgeOrderWrapperDTO bridgeOrderWrapperDTO) {
		Operation<com.quavedex.bridge.platform.dto.BridgeOrderWrapperDTO> operation = new Operation(com.quavedex.bridge.platform.dto.BridgeOrderWrapperDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1/bridgeorderwrapper");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(bridgeOrderWrapperDTO);

		return operation;
	}

	public static Operation<BridgeOrderWrapperDTO> patchUpdateBridgeOrderWrapper(BridgeOrderWrapperDTO bridgeOrderWrapperDTO) {
		Operation<com.quavedex.bridge.platform.dto.BridgeOrderWrapperDTO> operation = new Operation(com.quavedex.bridge.platform.dto.BridgeOrderWrapperDTO.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1/bridgeorderwrapper");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(bridgeOrderWrapperDTO);

		return operation;
	}

	/**
	 * A null id or encodingType omits that query parameter, and the id's text comes from
	 * Number.toString, so Integer 12 gives "12".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1/iconpic");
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
	 * The file is always added as a form parameter even when null, whereas id is added only when
	 * present.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1/iconpic");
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
	 * DELETE with only an optional id query parameter and no body.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation(Object.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * The metadata path is a sibling of "iconpic", not a child of it, and the result is typed
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);

		// Setting operation identifier
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil.getTLDPrefix()  + "/api/market/inventory/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Query Parameterss
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
