/*
 * Static factory methods that each build an Operation for one request against the catalog
 * endpoints, with every URL starting from CommonTLDPrefixUtil.getTLDPrefix(). The plain base path
 * serves create, list update, read, deactivate and list patch, told apart by HTTP method. The
 * count and icon picture calls add their own suffixes. List-returning methods pass the element
 * class to a raw Operation and set the list flag to true, so the declared List return type still
 * compiles. Each call draws a new random identifier, and null optional arguments are skipped.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CatalogDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * RestAPI for Catalog
 */
public class CatalogAPI {

	/**
	 * @param dto
	 *            - dto, a CatalogDTO object, forwarded in HttpRequestBody
	 * @return CatalogDTO
	 */
	public static Operation<CatalogDTO> createCatalog(CatalogDTO dto) {
		// CatalogDTO serves as both the body type and the response type; the single-object body
		// keeps the list flag false.
		Operation<CatalogDTO> operation = new Operation<>(CatalogDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * @param catalogs
	 *            - catalogs, a CatalogDTO List object, forwarded in
	 *            HttpRequestBody
	 * @return CatalogDTO List
	 */
	public static Operation<List<CatalogDTO>> updateCatalogs(List<CatalogDTO> catalogs) {
		// Raw Operation built from the element class; returning it as Operation<List<CatalogDTO>>
		// relies on Java's unchecked conversion from the raw type.
		Operation operation = new Operation<>(CatalogDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		// The list flag pairs with the List body set below; PUT on the base path distinguishes
		// this from createCatalog's POST.
		operation.setIsListMessage(true);

		operation.setMessage(catalogs);

		return operation;
	}

	/**
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @return CatalogDTO List
	 */
	public static Operation<List<CatalogDTO>> getCatalog(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		// Same raw-type and list-flag pattern as updateCatalogs, because this GET returns many
		// catalogs.
		Operation operation = new Operation<>(CatalogDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		// start and range are forwarded unchecked; any value, including zero or negative, is sent
		// as its decimal string.
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			// The array is flattened to one comma-separated value, e.g. {"id","title"} becomes
			// "id,title"; a null array sends no parameter at all.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}

		return operation;
	}

	/**
	 * @param catalogId
	 * @param reason
	 * @return Object
	 */
	public static Operation<Object> deactivateCatalog(Integer catalogId, String reason) {
		// DELETE on the base path, with catalogId and the optional reason as URI parameters; a
		// null id simply leaves that parameter out.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (catalogId != null) {
			operation.addUriParam("catalogId", "" + catalogId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/**
	 * @param catalogs
	 *            - catalogs, a CatalogDTO List object, forwarded in
	 *            HttpRequestBody
	 * @return CatalogDTO List
	 */
	public static Operation<List<CatalogDTO>> patchCatalogs(List<CatalogDTO> catalogs) {
		Operation operation = new Operation<>(CatalogDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1");
		// Identical to updateCatalogs except that the method is PATCH instead of PUT.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		operation.setMessage(catalogs);

		return operation;
	}

	/**
	 * @param criteria
	 * @return Integer
	 */
	public static Operation<Integer> getCatalogCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The /count suffix keeps this apart from getCatalog on the same base; it returns a single
		// Integer, so the list flag is false.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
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
		// The result type is Object, so no concrete payload type is given for the picture;
		// encodingType is forwarded only when non-null.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1/iconpic");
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
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file is added through addParam with no null check, and id joins it as a plain param
		// only when non-null.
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
		// This shares the iconpic path with getIconpic and setIconpic, and only DELETE sets it
		// apart.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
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
		// The iconpicbasemetadata suffix is a separate path from iconpic, and its response is read
		// as a CMSBaseMetadataObject.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/catalog/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
