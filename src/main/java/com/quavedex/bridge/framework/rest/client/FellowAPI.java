/*
 * Builds unsent request descriptors for the fellow endpoints. The URLs start from
 * LearningTLDPrefixUtil.getTLDPrefix() rather than the prefix used by the customer clients. The
 * record operations target "/api/fellow/v2", while the icon operations target "/api/fellow/v1".
 * Each method sets a random UUID, the URL, the verb and the list flag, then adds non-null
 * arguments as parameters and any body, and returns the Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.FellowDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class FellowAPI {

	public static Operation<List<FellowDTO>> updateFellows(List<FellowDTO> message) {

		// FellowDTO.class is the element class here. The TRUE list flag goes with the List body
		// and result.
		Operation<List<FellowDTO>> operation = new Operation<List<FellowDTO>>(FellowDTO.class);

		// A fresh random UUID is made on every call, so repeated builds from the same list get
		// distinct identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v2");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * This GET uses the same v2 path as update, patch, deactivate and create, so the verb picks
	 * the action.
	 */
	public static Operation<List<FellowDTO>> getFellow(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {

		Operation<List<FellowDTO>> operation = new Operation<List<FellowDTO>>(FellowDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Null arguments are skipped, so the query carries only what the caller set. For example,
		// start 0 and range 50 add "0" and "50", while a null criteria adds nothing.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		// Each array becomes a single comma-joined value, so {"a","b"} gives "a,b". An empty array
		// still adds the parameter.
		if (excludeAttributes != null) {
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	public static Operation<Object> deactivateFellow(Integer fellowId, String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v2");
		// This DELETE has no body. The fellowId and the reason are URI params, and each is
		// optional.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (fellowId != null) {
			operation.addUriParam("fellowId", "" + fellowId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<FellowDTO>> patchFellows(List<FellowDTO> message) {

		Operation<List<FellowDTO>> operation = new Operation<List<FellowDTO>>(FellowDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v2");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}

	public static Operation<Integer> getFellowCountByCriteria(String criteria) {

		Operation<Integer> operation = new Operation<Integer>(Integer.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The count comes from "/count", where the customer client uses "/size" for the same
		// shape. The result is one Integer, so the list flag is FALSE.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v2/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<FellowDTO> createFellow(FellowDTO message) {

		Operation<FellowDTO> operation = new Operation<FellowDTO>(FellowDTO.class);

		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(message);
		return operation;
	}

	/**
	 * To fetch Iconpic
	 */
	public static Operation<Object> getIconpic(Number entityId, String encodingType) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The icon paths are on v1, not the v2 used by the record methods above. The entityId goes
		// out as "id".
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			// The "" + entityId form uses the Number's toString, so Integer 9 gives "9" and Double
			// 9.0 gives "9.0".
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
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Both values go through addParam instead of addUriParam. The file is added even if null,
		// and the id only when non-null.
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
		// This uses the same v1 "/iconpic" path and "id" key as getIconpic, so only the DELETE
		// verb differs.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v1/iconpic");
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

		// The result class is CMSBaseMetadataObject, fetched from the v1 "/iconpicbasemetadata"
		// path.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/fellow/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (entityId != null) {
			operation.addUriParam("id", "" + entityId);
		}
		return operation;

	}

}
