/*
 * Builds request descriptors for the customer REST endpoints but sends nothing itself. Each static
 * method creates a fresh Operation and gives it a random UUID identifier. It then sets the URL to
 * the prefix from CommonTLDPrefixUtil.getTLDPrefix() plus a fixed path, and picks the HTTP method
 * and the list flag. Last, it adds only the non-null arguments as parameters and, for writes, the
 * body. No state is kept between calls, so the methods can be called in any order, and each
 * returned Operation belongs to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerAPI {

	public static Operation<List<CustomerDTO>> updateCustomers(List<CustomerDTO> message) {

		// The constructor receives the element class CustomerDTO, not List. In every method here
		// that returns a List, the list flag set below is TRUE; in the single-value methods it is
		// FALSE.
		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);

		// A new random UUID is made on each call, so two operations built from identical inputs
		// still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This uses the same base path as createCustomer's POST and updateCustomers' PUT, so only the
	 * GET verb selects the read. All five query arguments are optional.
	 */
	public static Operation<List<CustomerDTO>> getCustomer(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {

		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each argument is added only when non-null, so a null omits that query parameter entirely
		// instead of sending an empty value. The "" + value form turns it into a String, e.g.
		// start 20 becomes "20".
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		// String.join makes a single comma-separated value, e.g. {"name","email"} becomes
		// "name,email". An empty but non-null array still adds the parameter, with the empty
		// string as its value.
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<Object> deactivateCustomer(Integer customerId, String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1");
		// This DELETE carries no body. The customer and the reason travel only as URI params, and
		// the response type is left as Object.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (customerId != null) {
			operation.addUriParam("customerId", "" + customerId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<CustomerDTO>> patchCustomers(List<CustomerDTO> message) {

		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	public static Operation<Integer> getCustomerSize(String criteria) {

		Operation<Integer> operation = new Operation<Integer>(Integer.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The separate "/size" path returns one Integer, so the list flag is FALSE. The criteria
		// string is the only filter, and no paging arguments are taken.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/size");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<CustomerDTO> createCustomCustomer(Integer governedTenantId, Boolean duplicateCheck,
			CustomerDTO message) {

		Operation<CustomerDTO> operation = new Operation<CustomerDTO>(CustomerDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This POSTs to "/createbygovernance" instead of the base path used by createCustomer.
		// Both query arguments are optional, and the DTO goes as the body.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/createbygovernance");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (governedTenantId != null) {
			operation.addUriParam("governedTenantId", "" + governedTenantId);
		}
		if (duplicateCheck != null) {
			// The "" + duplicateCheck form yields "true" or "false". A null Boolean sends neither,
			// so the flag is absent from the request rather than false.
			operation.addUriParam("duplicateCheck", "" + duplicateCheck);
		}
		operation.setMessage(message);
		return operation;
	}

	public static Operation<List<CustomerDTO>> getCustomerMappedToLoggedInUser(String criteria, Integer start,
			Integer range, String[] excludeAttributes, String[] includeAttributes) {

		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This takes the same query arguments as getCustomer but uses the "/mappedtouser" path. No
		// user identifier is added here.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/mappedtouser");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<CustomerDTO> createCustomer(CustomerDTO message) {

		Operation<CustomerDTO> operation = new Operation<CustomerDTO>(CustomerDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * To fetch Iconpic
	 */
	public static Operation<Object> getIconpic(Number entityId, String encodingType) {

		// The response type is Object rather than a DTO class. The entityId is sent under the
		// parameter name "id".
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			// The "" + entityId form uses the Number's own toString, so Integer 42 sends "42"
			// while Double 42.0 sends "42.0".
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
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Unlike the other methods, file and id go through addParam instead of addUriParam. The
		// file is added even when null, while id is added only when non-null.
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
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			operation.addUriParam("id", "" + entityId);
		}
		return operation;

	}

	/**
	 * To fetch IconPic base Metadata
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number entityId) {

		// The result class is CMSBaseMetadataObject. The "/iconpicbasemetadata" path is separate
		// from the "/iconpic" endpoints but is keyed by the same "id" parameter.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/customer/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			operation.addUriParam("id", "" + entityId);
		}
		return operation;

	}

}
