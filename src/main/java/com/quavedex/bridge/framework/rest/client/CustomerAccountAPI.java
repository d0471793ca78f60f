/*
 * Builds request descriptors for customer-account endpoints under
 * "/api/customer/customeraccount/v1" and returns each Operation unsent. Every method sets a random
 * UUID, a URL made from CommonTLDPrefixUtil.getTLDPrefix() plus a fixed path, the verb and the
 * list flag. It then adds the non-null arguments as parameters, plus any body. The create, read,
 * update, deactivate and patch methods take the owning customer as an optional "customerId" URI
 * parameter rather than as part of the path, while the icon methods key on "id" instead.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerAccountDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerAccountAPI {

	public static Operation<CustomerAccountDTO> createCustomerAccount(Integer customerId,
			CustomerAccountDTO message) {

		// The constructor gets CustomerAccountDTO.class for a single-object POST, matching the
		// FALSE list flag and the single DTO body.
		Operation<CustomerAccountDTO> operation = new Operation<CustomerAccountDTO>(CustomerAccountDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// A null customerId leaves the parameter out rather than sending an empty value. The "" +
		// customerId form renders 7 as "7".
		if (customerId != null) {
			operation.addUriParam("customerId", "" + customerId);
		}
		operation.setMessage(message);
		return operation;
	}

	public static Operation<List<CustomerAccountDTO>> getCustomerAccount(Integer customerId, String criteria,
			Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {

		// The element class, not List, is passed here. The TRUE list flag set below goes with the
		// List result type.
		Operation<List<CustomerAccountDTO>> operation = new Operation<List<CustomerAccountDTO>>(
				CustomerAccountDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (customerId != null) {
			operation.addUriParam("customerId", "" + customerId);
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
		// Each attribute array becomes one comma-separated value, e.g. {"id","status"} gives
		// "id,status". An empty array still adds the parameter with an empty value.
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * PUT and PATCH share the base path, and both send the list as the body with customerId as a
	 * URI param. Only the HTTP verb differs between them.
	 */
	public static Operation<List<CustomerAccountDTO>> updateCustomerAccounts(Integer customerId,
			List<CustomerAccountDTO> message) {

		Operation<List<CustomerAccountDTO>> operation = new Operation<List<CustomerAccountDTO>>(
				CustomerAccountDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if (customerId != null) {
			operation.addUriParam("customerId", "" + customerId);
		}
		operation.setMessage(message);
		return operation;
	}

	public static Operation<Object> deactivateCustomerAccount(Integer customerId, Integer customerAccountId,
			String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1");
		// This DELETE has no body. Both identifiers and the reason go as URI params, and each is
		// skipped when null.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (customerId != null) {
			operation.addUriParam("customerId", "" + customerId);
		}
		if (customerAccountId != null) {
			operation.addUriParam("customerAccountId", "" + customerAccountId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<CustomerAccountDTO>> patchCustomerAccounts(Integer customerId,
			List<CustomerAccountDTO> message) {

		Operation<List<CustomerAccountDTO>> operation = new Operation<List<CustomerAccountDTO>>(
				CustomerAccountDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if (customerId != null) {
			operation.addUriParam("customerId", "" + customerId);
		}
		operation.setMessage(message);
		return operation;
	}

	/**
	 * To fetch Iconpic
	 */
	public static Operation<Object> getIconpic(Number entityId, String encodingType) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The icon URLs append "/iconpic" to the account base path. The entityId is sent as "id",
		// apart from the customerId used by the methods above.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			// The "" + entityId form relies on the Number's toString, so Long 5 gives "5" but
			// Double 5.0 gives "5.0".
			operation.addUriParam("id", "" + entityId);
		}
		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}
		return operation;

	}

	/**
	 * To create IconPic
	 */
	public static Operation<Object> setIconpic(File fileObject, Number entityId) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// File and id use addParam rather than addUriParam. The file is added unconditionally, and
		// id only when non-null.
		operation.addParam("file", fileObject);
		if (entityId != null) {
			operation.addParam("id", "" + entityId);
		}
		return operation;

	}

	/**
	 * To delete Iconpic
	 */
	public static Operation<Object> deleteIconPic(Number entityId) {

		Operation<Object> operation = new Operation<Object>(Object.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			// This uses the same "id" key and path as getIconpic, so only the DELETE verb tells
			// the two apart.
			operation.addUriParam("id", "" + entityId);
		}
		return operation;

	}

	/**
	 * To fetch IconPic base Metadata
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number entityId) {

		// The result class is CMSBaseMetadataObject, read from the separate "/iconpicbasemetadata"
		// path with the same "id" key.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/customeraccount/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			operation.addUriParam("id", "" + entityId);
		}
		return operation;

	}

}
