/*
 * Builds request descriptions for the program scope scheduler REST resource as static factory
 * methods; nothing here sends a request or keeps state between calls. Each method creates a new
 * Operation typed by the expected response class and stamps it with a fresh random identifier. It
 * joins the prefix from ProgramTLDPrefixUtil with a fixed path, picks the HTTP method and list
 * flag, then attaches either a DTO body or optional parameters and returns the Operation. Create,
 * update, patch, query and deactivate all share one base path, so the HTTP method alone tells
 * those requests apart, while count, list creation and the icon picture calls use their own
 * sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramScopeSchedulerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramScopeSchedulerAPI {


	/**
	 * Single-record create: the one DTO goes in as the message and the list flag is false, unlike
	 * the list variants below that send a List body.
	 */
	public static Operation<ProgramScopeSchedulerDTO> createProgramScopeScheduler(ProgramScopeSchedulerDTO programScopeSchedulerDTO) {

		Operation<ProgramScopeSchedulerDTO> programScopeSchedulerOperation =  new Operation<>(ProgramScopeSchedulerDTO.class);

		// A new random UUID is drawn per call, so two operations built from identical input still
		// carry different identifiers.
		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		// The prefix is fetched on every call rather than stored, so whatever getTLDPrefix returns
		// at build time is what the URL uses.
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.POST);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);
		programScopeSchedulerOperation.setMessage(programScopeSchedulerDTO);

		return programScopeSchedulerOperation;
	}

	public static Operation<List<ProgramScopeSchedulerDTO>> updateProgramScopeSchedulers(
	List<ProgramScopeSchedulerDTO> programScopeSchedulerDTO) {

		// Declared with the raw Operation type so that an operation built from the element class
		// ProgramScopeSchedulerDTO can be returned under the List-typed signature; the list nature
		// is carried by setIsListMessage(TRUE) instead.
		Operation programScopeSchedulerOperation =  new Operation<>(ProgramScopeSchedulerDTO.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1");
		// PUT on the same URL as create; patchProgramScopeSchedulers below differs only in using
		// PATCH.
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.PUT);
		programScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);
		programScopeSchedulerOperation.setMessage(programScopeSchedulerDTO);

		return programScopeSchedulerOperation;
	}

	/**
	 * Every argument is optional: a null argument leaves its parameter out entirely instead of
	 * sending an empty value, so passing all nulls yields a bare GET on the base path.
	 */
	public static Operation<List<ProgramScopeSchedulerDTO>> getProgramScopeScheduler(
	String criteria,
	Integer start,
	Integer range,
	String[] excludeAttributes,
	String[] includeAttributes) {

		Operation programScopeSchedulerOperation =  new Operation<>(ProgramScopeSchedulerDTO.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);

				// "" + criteria keeps the string as is; start and range become their decimal text,
				// for example start 20 and range 10 add "20" and "10".
				if (criteria != null)
					programScopeSchedulerOperation.addUriParam("criteria", "" + criteria);

				if (start != null)
					programScopeSchedulerOperation.addUriParam("start", "" + start);

				if (range != null)
					programScopeSchedulerOperation.addUriParam("range", "" + range);

				// The array is sent as one comma-separated value, so {"name", "status"} becomes
				// "name,status"; an empty array still adds the parameter, with an empty string.
				if (excludeAttributes != null)
					programScopeSchedulerOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));

				if (includeAttributes != null)
					programScopeSchedulerOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));

		return programScopeSchedulerOperation;
	}

	/**
	 * The identifier and reason travel as URI parameters on a DELETE to the base path, not as a
	 * body; a null identifier is simply not sent.
	 */
	public static Operation<Object> deactivateProgramScopeScheduler(
	Integer programScopeSchedulerId,
	String reason) {

		Operation<Object> programScopeSchedulerOperation =  new Operation<>(Object.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.DELETE);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (programScopeSchedulerId != null)
					programScopeSchedulerOperation.addUriParam("programScopeSchedulerId", "" + programScopeSchedulerId);

				if (reason != null)
					programScopeSchedulerOperation.addUriParam("reason", "" + reason);

		return programScopeSchedulerOperation;
	}

	public static Operation<List<ProgramScopeSchedulerDTO>> patchProgramScopeSchedulers(
	List<ProgramScopeSchedulerDTO> programScopeSchedulerDTO) {

		Operation programScopeSchedulerOperation =  new Operation<>(ProgramScopeSchedulerDTO.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.PATCH);
		programScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);
		programScopeSchedulerOperation.setMessage(programScopeSchedulerDTO);

		return programScopeSchedulerOperation;
	}

	/**
	 * Returns a single Integer rather than a list, so the list flag is false; the /count sub-path
	 * separates it from the GET query on the base path, and a null criteria sends the count
	 * request with no filter parameter.
	 */
	public static Operation<Integer> getProgramScopeSchedulerCountByCriteria(
	String criteria) {

		Operation<Integer> programScopeSchedulerOperation =  new Operation<>(Integer.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1/count");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (criteria != null)
					programScopeSchedulerOperation.addUriParam("criteria", "" + criteria);

		return programScopeSchedulerOperation;
	}

	/**
	 * Batch create: POST of a List body to the programscopeschedulerlist sub-path, keeping it
	 * apart from the single-record POST that createProgramScopeScheduler sends to the base path.
	 */
	public static Operation<List<ProgramScopeSchedulerDTO>> createProgramScopeSchedulerList(
	List<ProgramScopeSchedulerDTO> programScopeSchedulerDTO) {

		Operation programScopeSchedulerOperation =  new Operation<>(ProgramScopeSchedulerDTO.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/programscopeschedulerlist/v1");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.POST);
		programScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);
		programScopeSchedulerOperation.setMessage(programScopeSchedulerDTO);

		return programScopeSchedulerOperation;
	}
	/**
	 * @Description Get the base metadata information of a iconPic of ProgramScopeScheduler by the identifier of the iconPic
	*/
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
	Number id) {

		Operation<CMSBaseMetadataObject> programScopeSchedulerOperation =  new Operation<>(CMSBaseMetadataObject.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1/iconpicbasemetadata");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				// A Number is turned into text via its own toString, so an Integer 42 gives "42"
				// while a Double 42.0 gives "42.0".
				if (id != null)
					programScopeSchedulerOperation.addUriParam("id", "" + id);

		return programScopeSchedulerOperation;
	}
	/**
	 * @Description Get the icon picture of ProgramScopeScheduler by the identifier and the encoding type of the icon picture
	*/
	public static Operation<Object> getIconpic(
	Number id,
	String encodingType) {

		// Typed as Object, so nothing here fixes the response type; id and encodingType are each
		// sent only when non-null.
		Operation<Object> programScopeSchedulerOperation =  new Operation<>(Object.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1/iconpic");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (id != null)
					programScopeSchedulerOperation.addUriParam("id", "" + id);

				if (encodingType != null)
					programScopeSchedulerOperation.addUriParam("encodingType", "" + encodingType);

		return programScopeSchedulerOperation;
	}
	/**
	 * @Description Upload the icon picture of ProgramScopeScheduler and associate it with the given identifier
	*/
	public static Operation<Object> setIconpic(
	File file,
	Number id) {

		Operation<Object> programScopeSchedulerOperation =  new Operation<>(Object.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1/iconpic");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.PUT);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

		// The file is attached unconditionally, even when null, and goes through addParam rather
		// than the addUriParam used by the other methods; the id, when present, is added the same
		// way.
		programScopeSchedulerOperation.addParam("file", file);

				if (id != null)
					programScopeSchedulerOperation.addParam("id", "" + id);

		return programScopeSchedulerOperation;
	}
	/**
	 * @Description delete the icon picture of ProgramScopeScheduler by the identifier of the icon picture
	*/
	public static Operation<Object> deleteIconPic(
	Number id) {

		// Same iconpic path as getIconpic and setIconpic; DELETE is what separates this request
		// from those two.
		Operation<Object> programScopeSchedulerOperation =  new Operation<>(Object.class);

		programScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programscopescheduler/v1/iconpic");
		programScopeSchedulerOperation.setMethod(HttpRequestMethod.DELETE);
		programScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (id != null)
					programScopeSchedulerOperation.addUriParam("id", "" + id);

		return programScopeSchedulerOperation;
	}
}
