/*
 * Produces Operation descriptions for the program work package REST resource, each from a static
 * method with no shared state besides the prefix read from ProgramTLDPrefixUtil. Every method
 * follows the same sequence: a new Operation for the response class, a fresh UUID identifier, a
 * URL of prefix plus fixed path, the HTTP method, the list flag, then either a message body or the
 * non-null parameters. Single and batch writes differ by body shape and path, with batch create
 * going to programwplist/v1. Deactivation, count and the icon picture calls reuse the same pattern
 * with DELETE, GET or PUT.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramWorkPackageDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramWorkPackageAPI {


	/**
	 * The parameter is named like the DTO class, but in a class literal Java reads
	 * ProgramWorkPackageDTO as the type name, so ProgramWorkPackageDTO.class still passes the
	 * class while setMessage gets the argument.
	 */
	public static Operation<ProgramWorkPackageDTO> createProgramWorkPackage(ProgramWorkPackageDTO ProgramWorkPackageDTO) {

		Operation<ProgramWorkPackageDTO> ProgramWorkPackageOperation =  new Operation<>(ProgramWorkPackageDTO.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		// The base URL is recomputed from getTLDPrefix() on each call; the single-record create
		// and the batch update, patch, query and deactivate all use this same base path.
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.POST);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);
		ProgramWorkPackageOperation.setMessage(ProgramWorkPackageDTO);

		return ProgramWorkPackageOperation;
	}

	/**
	 * Batch create: a List body with the list flag true, sent by POST to the programwplist
	 * sub-path, which keeps it apart from the single-record POST on the base path.
	 */
	public static Operation<List<ProgramWorkPackageDTO>> createProgramWorkPackageList(List<ProgramWorkPackageDTO> ProgramWorkPackageDTO) {

		// Raw Operation again, plus the same name shadowing: the class literal resolves to the DTO
		// type while the List-typed parameter becomes the message.
		Operation ProgramWorkPackageOperation =  new Operation<>(ProgramWorkPackageDTO.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/programwplist/v1");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.POST);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.TRUE);
		ProgramWorkPackageOperation.setMessage(ProgramWorkPackageDTO);

		return ProgramWorkPackageOperation;
	}

	/**
	 * PUT of a list body; patchProgramWorkPackages below builds the identical request except for
	 * PATCH.
	 */
	public static Operation<List<ProgramWorkPackageDTO>> updateProgramWorkPackages(List<ProgramWorkPackageDTO> ProgramWorkPackageDTO) {

		Operation ProgramWorkPackageOperation =  new Operation<>(ProgramWorkPackageDTO.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.PUT);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.TRUE);
		ProgramWorkPackageOperation.setMessage(ProgramWorkPackageDTO);

		return ProgramWorkPackageOperation;
	}

	/**
	 * Query with optional parameters; e.g. criteria null, start 0, range 25 and includeAttributes
	 * {"name","code"} adds start "0", range "25" and includeAttributes "name,code", and nothing
	 * for the two nulls.
	 */
	public static Operation<List<ProgramWorkPackageDTO>> getProgramWorkPackage(
	String criteria,
	Integer start,
	Integer range,
	String[] excludeAttributes,
	String[] includeAttributes) {

		Operation ProgramWorkPackageOperation =  new Operation<>(ProgramWorkPackageDTO.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.GET);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.TRUE);

				if (criteria != null)
					ProgramWorkPackageOperation.addUriParam("criteria", "" + criteria);

				if (start != null)
					ProgramWorkPackageOperation.addUriParam("start", "" + start);

				if (range != null)
					ProgramWorkPackageOperation.addUriParam("range", "" + range);

				if (excludeAttributes != null)
					ProgramWorkPackageOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));

				if (includeAttributes != null)
					ProgramWorkPackageOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));

		return ProgramWorkPackageOperation;
	}

	/**
	 * The id is sent under the key programWorkPackageId and the reason as given; either is dropped
	 * when null, so a DELETE without either still gets built.
	 */
	public static Operation<Object> deactivateProgramWorkPackage(
	Integer programWorkPackageId,
	String reason) {

		Operation<Object> ProgramWorkPackageOperation =  new Operation<>(Object.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.DELETE);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);

				if (programWorkPackageId != null)
					ProgramWorkPackageOperation.addUriParam("programWorkPackageId", "" + programWorkPackageId);

				if (reason != null)
					ProgramWorkPackageOperation.addUriParam("reason", "" + reason);

		return ProgramWorkPackageOperation;
	}

	public static Operation<List<ProgramWorkPackageDTO>> patchProgramWorkPackages(List<ProgramWorkPackageDTO> ProgramWorkPackageDTO) {

		Operation ProgramWorkPackageOperation =  new Operation<>(ProgramWorkPackageDTO.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.PATCH);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.TRUE);
		ProgramWorkPackageOperation.setMessage(ProgramWorkPackageDTO);

		return ProgramWorkPackageOperation;
	}

	/**
	 * GET on /count returning a single Integer; a null criteria leaves the request without any
	 * filter parameter.
	 */
	public static Operation<Integer> getProgramWorkPackageCountByCriteria(
	String criteria) {

		Operation<Integer> ProgramWorkPackageOperation =  new Operation<>(Integer.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1/count");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.GET);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);

				if (criteria != null)
					ProgramWorkPackageOperation.addUriParam("criteria", "" + criteria);

		return ProgramWorkPackageOperation;
	}
	/**
	 * @Description Get the base metadata information of a iconPic of ProgramWorkPackage by the identifier of the iconPic
	*/
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
	Number id) {

		Operation<CMSBaseMetadataObject> ProgramWorkPackageOperation =  new Operation<>(CMSBaseMetadataObject.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1/iconpicbasemetadata");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.GET);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);

				// The Number id becomes text through string concatenation, e.g. Integer 12 gives
				// "12" and a BigDecimal of 1.50 gives "1.50".
				if (id != null)
					ProgramWorkPackageOperation.addUriParam("id", "" + id);

		return ProgramWorkPackageOperation;
	}
	/**
	 * @Description Get the icon picture of ProgramWorkPackage by the identifier and the encoding type of the icon picture
	*/
	public static Operation<Object> getIconpic(
	Number id,
	String encodingType) {

		// Typed as Object; id and encodingType are checked separately, so either can be sent
		// alone.
		Operation<Object> ProgramWorkPackageOperation =  new Operation<>(Object.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1/iconpic");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.GET);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);

				if (id != null)
					ProgramWorkPackageOperation.addUriParam("id", "" + id);

				if (encodingType != null)
					ProgramWorkPackageOperation.addUriParam("encodingType", "" + encodingType);

		return ProgramWorkPackageOperation;
	}
	/**
	 * @Description Upload the icon picture of ProgramWorkPackage and associate it with the given identifier
	*/
	public static Operation<Object> setIconpic(
	File file,
	Number id) {

		Operation<Object> ProgramWorkPackageOperation =  new Operation<>(Object.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1/iconpic");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.PUT);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);

		// The file goes in as an addParam entry with no null check, while the id is added only
		// when present; neither uses the URI parameters the GET and DELETE calls rely on.
		ProgramWorkPackageOperation.addParam("file", file);

				if (id != null)
					ProgramWorkPackageOperation.addParam("id", "" + id);

		return ProgramWorkPackageOperation;
	}
	/**
	 * @Description delete the icon picture of ProgramWorkPackage by the identifier of the icon picture
	*/
	public static Operation<Object> deleteIconPic(
	Number id) {

		// DELETE on the shared iconpic path; a null id yields the request with no id parameter.
		Operation<Object> ProgramWorkPackageOperation =  new Operation<>(Object.class);

		ProgramWorkPackageOperation.setOperationIdentifier(UUID.randomUUID().toString());
		ProgramWorkPackageOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackage/v1/iconpic");
		ProgramWorkPackageOperation.setMethod(HttpRequestMethod.DELETE);
		ProgramWorkPackageOperation.setIsListMessage(Boolean.FALSE);

				if (id != null)
					ProgramWorkPackageOperation.addUriParam("id", "" + id);

		return ProgramWorkPackageOperation;
	}
}
