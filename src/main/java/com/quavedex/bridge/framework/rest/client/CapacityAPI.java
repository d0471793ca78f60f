/*
 * Static factory methods that each build an Operation for one request against the capacity
 * endpoints, whose URLs start with ProgramTLDPrefixUtil.getTLDPrefix(). Create, update, patch,
 * read and deactivate share the base path and differ only in HTTP method and arguments, while the
 * count and icon picture calls add a suffix. Methods returning a list build a raw Operation from
 * the element class and set the list flag to true; single-value calls keep it false. Each call
 * gets its own random identifier, and null optional arguments are left out.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CapacityDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * RestAPI for Capacity
 */
public class CapacityAPI {

	/**
	 * @param dto
	 *            - dto, a CapacityDTO object, forwarded in HttpRequestBody
	 * @return CapacityDTO
	 */
	public static Operation<CapacityDTO> createCapacity(CapacityDTO dto) {
		// The class given here is the response type, and with a single DTO as the body the list
		// flag stays false.
		Operation<CapacityDTO> operation = new Operation<>(CapacityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * @param capacities
	 *            - capacities, a CapacityDTO List object, forwarded in
	 *            HttpRequestBody
	 * @return CapacityDTO List
	 */
	public static Operation<List<CapacityDTO>> updateCapacitys(List<CapacityDTO> capacities) {
		// A raw Operation built from the element class CapacityDTO; the raw type is what lets it
		// be returned as Operation<List<CapacityDTO>>, which Java accepts as an unchecked
		// conversion.
		Operation operation = new Operation<>(CapacityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		// True marks the message as a list, matching the List body set below, which goes in as
		// given without a null check.
		operation.setIsListMessage(true);

		operation.setMessage(capacities);

		return operation;
	}

	/**
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @return CapacityDTO List
	 */
	public static Operation<List<CapacityDTO>> getCapacity(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		// Same raw-type pattern as updateCapacitys, since this GET also returns a list of DTOs.
		Operation operation = new Operation<>(CapacityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		// start and range pass through with no bounds check, so a negative or zero value reaches
		// the request unchanged; e.g. start 20 is sent as "20".
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		// Each attribute array is sent as one comma-joined value, e.g. {"name","size"} becomes
		// "name,size"; a null array adds no parameter.
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}

		return operation;
	}

	/**
	 * @param capacityId
	 * @param reason
	 * @return Object
	 */
	public static Operation<Object> deactivateCapacity(Integer capacityId, String reason) {
		// Deactivation is a DELETE on the base path, naming the capacity by capacityId with an
		// optional reason, both as URI parameters.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (capacityId != null) {
			operation.addUriParam("capacityId", "" + capacityId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/**
	 * @param capacities
	 *            - capacities, a CapacityDTO List object, forwarded in
	 *            HttpRequestBody
	 * @return CapacityDTO List
	 */
	public static Operation<List<CapacityDTO>> patchCapacitys(List<CapacityDTO> capacities) {
		Operation operation = new Operation<>(CapacityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1");
		// Body and list handling match updateCapacitys; only PATCH in place of PUT differs.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		operation.setMessage(capacities);

		return operation;
	}

	/**
	 * @param criteria
	 * @return Integer
	 */
	public static Operation<Integer> getCapacityCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The /count suffix separates this from getCapacity; it yields one Integer, so the list
		// flag is false.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		return operation;
	}

	/**
	 * @param id
	 * @return CMSBaseMetadataObject
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * @param id
	 * @param encodingType
	 * @return Object
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}

		return operation;
	}

	/**
	 * @param file
	 * @param id
	 * @return Object
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file is added with addParam even when null, while id is added only when non-null;
		// both are plain params, not URI params.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * @param id
	 * @return Object
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/capacity/v1/iconpic");
		// DELETE on the same iconpic path that getIconpic reads and setIconpic writes.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
