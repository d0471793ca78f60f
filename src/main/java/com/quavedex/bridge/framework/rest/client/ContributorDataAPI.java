/*
 * Static factory methods that each build an Operation for one request against the contributor data
 * endpoints, with URLs built from LearningTLDPrefixUtil.getTLDPrefix(). The base path serves
 * single create, list update, read, deactivate and list patch, told apart by HTTP method. A
 * separate list path handles creating many records at once, and count and icon picture calls add
 * suffixes. Methods returning lists hand a raw Operation the element class and set the list flag
 * to true. Every call gets a new random identifier, and null optional arguments are omitted.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * RestAPI for ContributorData
 */
public class ContributorDataAPI {

	/**
	 * @param dto
	 *            - dto, a ContributorDataDTO object, forwarded in
	 *            HttpRequestBody
	 * @return ContributorDataDTO
	 */
	public static Operation<ContributorDataDTO> createContributorData(ContributorDataDTO dto) {
		// A single ContributorDataDTO is both body and response type, so the list flag stays
		// false.
		Operation<ContributorDataDTO> operation = new Operation<>(ContributorDataDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * @param contributorDataList
	 *            - contributorDataList, a ContributorDataDTO List object,
	 *            forwarded in HttpRequestBody
	 * @return ContributorDataDTO List
	 */
	public static Operation<List<ContributorDataDTO>> updateContributorDatas(
			List<ContributorDataDTO> contributorDataList) {
		// Raw Operation built from the element class ContributorDataDTO; the raw type is what
		// allows the return as Operation<List<ContributorDataDTO>> under Java's unchecked
		// conversion.
		Operation operation = new Operation<>(ContributorDataDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);

		operation.setMessage(contributorDataList);

		return operation;
	}

	/**
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @return ContributorDataDTO List
	 */
	public static Operation<List<ContributorDataDTO>> getContributorData(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		// Same raw-type and list-flag pattern as updateContributorDatas, since this GET returns a
		// list.
		Operation operation = new Operation<>(ContributorDataDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		// start and range are not range-checked here; each is sent as its decimal string, e.g.
		// range 50 as "50", and null leaves it out.
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}
		if (excludeAttributes != null) {
			// Both attribute arrays collapse to one comma-joined value each, e.g. {"a","b"}
			// becomes "a,b"; a null array adds nothing.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}

		return operation;
	}

	/**
	 * @param contributorDataId
	 * @param reason
	 * @return Object
	 */
	public static Operation<Object> deactivateContributorData(Integer contributorDataId, String reason) {
		// Deactivation is a DELETE on the base path with contributorDataId and an optional reason
		// as URI parameters.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (contributorDataId != null) {
			operation.addUriParam("contributorDataId", "" + contributorDataId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/**
	 * @param contributorDataList
	 *            - contributorDataList, a ContributorDataDTO List object,
	 *            forwarded in HttpRequestBody
	 * @return ContributorDataDTO List
	 */
	public static Operation<List<ContributorDataDTO>> patchContributorDatas(
			List<ContributorDataDTO> contributorDataList) {
		// Matches updateContributorDatas except that it uses PATCH rather than PUT.
		Operation operation = new Operation<>(ContributorDataDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		operation.setMessage(contributorDataList);

		return operation;
	}

	/**
	 * @param criteria
	 * @return Integer
	 */
	public static Operation<Integer> getContributorDataCountByCriteria(String criteria) {
		// The /count suffix gives a single Integer result, so the list flag is false, unlike
		// getContributorData on the base path.
		Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		return operation;
	}

	/**
	 * @param contributorDataList
	 *            - contributorDataList, a ContributorDataDTO List object,
	 *            forwarded in HttpRequestBody
	 * @return ContributorDataDTO List
	 */
	public static Operation<List<ContributorDataDTO>> createContributorDataList(
			List<ContributorDataDTO> contributorDataList) {
		// Unlike createContributorData, this posts a whole list and returns a list, so it needs
		// both the raw Operation and the list flag.
		Operation operation = new Operation<>(ContributorDataDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The list create uses its own path, list/v1, rather than the base path, so a
		// single-object POST and a list POST never share a URL.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/list/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(true);

		operation.setMessage(contributorDataList);

		return operation;
	}

	/**
	 * @param id
	 * @param encodingType
	 * @return Object
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		// The result type is Object, so the picture payload has no concrete type here; the id and
		// encodingType query values are added only when non-null.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1/iconpic");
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
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file is always added through addParam, even if null; id is added as a plain string
		// param only when present.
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
		// DELETE on the iconpic path also used by getIconpic and setIconpic; the HTTP method alone
		// selects removal.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1/iconpic");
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
		// The metadata has its own iconpicbasemetadata path, and its response is read as a
		// CMSBaseMetadataObject rather than Object.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/contributordata/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
