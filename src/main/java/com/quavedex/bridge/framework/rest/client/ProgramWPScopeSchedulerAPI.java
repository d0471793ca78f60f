/*
 * Assembles Operation objects for the program WP scope scheduler resource under
 * /api/programwpscopescheduler, one static method per request, with no fields and nothing sent
 * over the network here. A call allocates an Operation for the expected response type, gives it a
 * random UUID, prefixes the path with ProgramTLDPrefixUtil.getTLDPrefix(), and fixes the HTTP
 * method and whether the message is a list. It then adds a body or only the non-null parameters.
 * Calls are independent of each other; record operations share the base path and are told apart by
 * method, while count and icon picture requests use sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramWPScopeSchedulerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramWPScopeSchedulerAPI {


	/**
	 * The DTO passed in becomes the message, with the list flag false and POST on the base path.
	 */
	public static Operation<ProgramWPScopeSchedulerDTO> createProgramWPScopeScheduler(ProgramWPScopeSchedulerDTO programWpScopeSchedulerDTO) {

		Operation<ProgramWPScopeSchedulerDTO> programWpScopeSchedulerOperation =  new Operation<>(ProgramWPScopeSchedulerDTO.class);

		// The identifier is regenerated for every built operation, even for repeated calls with
		// equal arguments.
		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.POST);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);
		programWpScopeSchedulerOperation.setMessage(programWpScopeSchedulerDTO);

		return programWpScopeSchedulerOperation;
	}

	public static Operation<List<ProgramWPScopeSchedulerDTO>> updateProgramWPScopeSchedulers(
	List<ProgramWPScopeSchedulerDTO> programWpScopeSchedulerDTO) {

		// Raw Operation here: it is built from the element class while the method returns
		// Operation<List<ProgramWPScopeSchedulerDTO>>, which compiles only through an unchecked
		// conversion; setIsListMessage(TRUE) marks the list body.
		Operation programWpScopeSchedulerOperation =  new Operation<>(ProgramWPScopeSchedulerDTO.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.PUT);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);
		programWpScopeSchedulerOperation.setMessage(programWpScopeSchedulerDTO);

		return programWpScopeSchedulerOperation;
	}

	/**
	 * Query builder: GET on the base path with up to five URI parameters, each added only when its
	 * argument is non-null, so any subset can be sent, e.g. only start 0 and range 50 yields
	 * exactly two parameters.
	 */
	public static Operation<List<ProgramWPScopeSchedulerDTO>> getProgramWPScopeScheduler(
	String criteria,
	Integer start,
	Integer range,
	String[] excludeAttributes,
	String[] includeAttributes) {

		Operation programWpScopeSchedulerOperation =  new Operation<>(ProgramWPScopeSchedulerDTO.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);

				if (criteria != null)
					programWpScopeSchedulerOperation.addUriParam("criteria", "" + criteria);

				if (start != null)
					programWpScopeSchedulerOperation.addUriParam("start", "" + start);

				if (range != null)
					programWpScopeSchedulerOperation.addUriParam("range", "" + range);

				// Both attribute arrays are joined with commas, e.g. {"id"} gives "id" and
				// {"id","name"} gives "id,name"; a null array omits the parameter.
				if (excludeAttributes != null)
					programWpScopeSchedulerOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));

				if (includeAttributes != null)
					programWpScopeSchedulerOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));

		return programWpScopeSchedulerOperation;
	}

	/**
	 * Deactivation is a DELETE on the base path carrying the id and reason as URI parameters; the
	 * key is spelled programWPScopeSchedulerId with capital WP, unlike the Java parameter, so
	 * renaming one does not rename the other.
	 */
	public static Operation<Object> deactivateProgramWPScopeScheduler(
	Integer programWpScopeSchedulerId,
	String reason) {

		Operation<Object> programWpScopeSchedulerOperation =  new Operation<>(Object.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.DELETE);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (programWpScopeSchedulerId != null)
					programWpScopeSchedulerOperation.addUriParam("programWPScopeSchedulerId", "" + programWpScopeSchedulerId);

				if (reason != null)
					programWpScopeSchedulerOperation.addUriParam("reason", "" + reason);

		return programWpScopeSchedulerOperation;
	}

	/**
	 * PATCH of a list body to the base path; apart from the method it is built exactly like
	 * updateProgramWPScopeSchedulers, including the raw Operation type.
	 */
	public static Operation<List<ProgramWPScopeSchedulerDTO>> patchProgramWPScopeSchedulers(
	List<ProgramWPScopeSchedulerDTO> programWpScopeSchedulerDTO) {

		Operation programWpScopeSchedulerOperation =  new Operation<>(ProgramWPScopeSchedulerDTO.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.PATCH);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.TRUE);
		programWpScopeSchedulerOperation.setMessage(programWpScopeSchedulerDTO);

		return programWpScopeSchedulerOperation;
	}

	/**
	 * Count request: an Integer response, not a list, on the /count sub-path; a null criteria
	 * sends no filter parameter at all.
	 */
	public static Operation<Integer> getProgramWPScopeSchedulerCountByCriteria(
	String criteria) {

		Operation<Integer> programWpScopeSchedulerOperation =  new Operation<>(Integer.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1/count");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (criteria != null)
					programWpScopeSchedulerOperation.addUriParam("criteria", "" + criteria);

		return programWpScopeSchedulerOperation;
	}
	/**
	 * @Description Get the base metadata information of a iconPic of ProgramWPScopeScheduler by the identifier of the iconPic
	*/
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
	Number id) {

		Operation<CMSBaseMetadataObject> programWpScopeSchedulerOperation =  new Operation<>(CMSBaseMetadataObject.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1/iconpicbasemetadata");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				// "" + id relies on the Number's toString, so a Long 7 becomes "7"; with a null id
				// the request carries no id parameter.
				if (id != null)
					programWpScopeSchedulerOperation.addUriParam("id", "" + id);

		return programWpScopeSchedulerOperation;
	}
	/**
	 * @Description Get the icon picture of ProgramWPScopeScheduler by the identifier and the encoding type of the icon picture
	*/
	public static Operation<Object> getIconpic(
	Number id,
	String encodingType) {

		// Both parameters are optional and independent; with encodingType null only the id is
		// sent, and the response stays untyped as Object.
		Operation<Object> programWpScopeSchedulerOperation =  new Operation<>(Object.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1/iconpic");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.GET);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (id != null)
					programWpScopeSchedulerOperation.addUriParam("id", "" + id);

				if (encodingType != null)
					programWpScopeSchedulerOperation.addUriParam("encodingType", "" + encodingType);

		return programWpScopeSchedulerOperation;
	}
	/**
	 * @Description Upload the icon picture of ProgramWPScopeScheduler and associate it with the given identifier
	*/
	public static Operation<Object> setIconpic(
	File file,
	Number id) {

		Operation<Object> programWpScopeSchedulerOperation =  new Operation<>(Object.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1/iconpic");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.PUT);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

		// Unlike the id, the file is added without a null check, and both use addParam instead of
		// addUriParam.
		programWpScopeSchedulerOperation.addParam("file", file);

				if (id != null)
					programWpScopeSchedulerOperation.addParam("id", "" + id);

		return programWpScopeSchedulerOperation;
	}
	/**
	 * @Description delete the icon picture of ProgramWPScopeScheduler by the identifier of the icon picture
	*/
	public static Operation<Object> deleteIconPic(
	Number id) {

		// DELETE on the iconpic path that getIconpic and setIconpic also use, so the method alone
		// selects removal.
		Operation<Object> programWpScopeSchedulerOperation =  new Operation<>(Object.class);

		programWpScopeSchedulerOperation.setOperationIdentifier(UUID.randomUUID().toString());
		programWpScopeSchedulerOperation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programwpscopescheduler/v1/iconpic");
		programWpScopeSchedulerOperation.setMethod(HttpRequestMethod.DELETE);
		programWpScopeSchedulerOperation.setIsListMessage(Boolean.FALSE);

				if (id != null)
					programWpScopeSchedulerOperation.addUriParam("id", "" + id);

		return programWpScopeSchedulerOperation;
	}
}
