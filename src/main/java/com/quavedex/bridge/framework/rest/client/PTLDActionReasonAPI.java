package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDActionReasonDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * It consists of all rest API calls for PTLDActionReason entity service.
 */
public class PTLDActionReasonAPI {

	/**
	 * Creates an operation to handle <tt>POST</tt> API request for creating a PTLDActionReason object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReason
	 *    list of PTLDActionReason object to be persisted.
	 * 
	 * @return an Operation object to handle POST request for creating PTLDActionReason object.
	 */
	 public static Operation<List<PTLDActionReasonDTO>> createPTLDActionReason(List<PTLDActionReasonDTO> pTLDActionReason) {
		 // The constructor takes the element class, not List; that the body is a list is signalled
		 // only by setIsListMessage(TRUE) below, so the two must be changed together.
		 Operation<List<PTLDActionReasonDTO>> operation = new Operation<List<PTLDActionReasonDTO>>(PTLDActionReasonDTO.class);
		 			 // Each call draws a fresh random identifier, so two operations built from the
		 			 // same list carry distinct identifiers.
		 			 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 			 // The prefix is read on every call and fixed into the URL string here, so
		 			 // changing it later affects only operations built afterwards.
		 			 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v2");
		 			 operation.setMethod(HttpRequestMethod.POST);
		 			 operation.setIsListMessage(Boolean.TRUE);
		 			 operation.setMessage(pTLDActionReason);
			return operation;
	 }
	/**
	 * Creates an operation to handle <tt>POST</tt> API request for creating a PTLDActionReason object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReason
	 *    PTLDActionReason object to be persisted.
	 * 
	 * @return an Operation object to handle POST request for creating PTLDActionReason object.
	 */
	 public static Operation<PTLDActionReasonDTO> createPTLDActionReason(PTLDActionReasonDTO pTLDActionReason) {
		 // This has the same name as the list overload above. Java picks between them by argument
		 // type, so passing a List always selects the v2 variant and passing one DTO selects this
		 // v1 one.
		 Operation<PTLDActionReasonDTO> operation = new Operation<PTLDActionReasonDTO>(PTLDActionReasonDTO.class);
		 			 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 			 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1");
		 			 operation.setMethod(HttpRequestMethod.POST);
		 			 operation.setIsListMessage(Boolean.FALSE);
		 			 operation.setMessage(pTLDActionReason);
			return operation;
	 }

	/**
	 * Creates an operation to handle <tt>PUT</tt> API request of 'PTLDActionReason' service for updating a PTLDActionReason Object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReason
	 *            a list of PTLDActionReason objects to update.
	 * 
	 * @return an Operation object to handle PUT request for updating a PTLDActionReason objects.
	 */
	 public static Operation<List<PTLDActionReasonDTO>> updatePTLDActionReasons(List<PTLDActionReasonDTO> pTLDActionReason) {
		 // Create (single), get, deactivate and patch share this v1 path, so only the HTTP method
		 // tells them apart.
		 Operation<List<PTLDActionReasonDTO>> operation = new Operation<List<PTLDActionReasonDTO>>(PTLDActionReasonDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(Boolean.TRUE);
		 operation.setMessage(pTLDActionReason);
		 return operation;
		}

	/**
	 * Generates the operation to handle <tt>GET</tt> API request for fetching list of PTLDActionReason
	 *
	 * @param criteria
	 *            the criteria to filter the records.
	 * @param start
	 *            the start index for pagination.
	 * @param range
	 *            the range of records to return.
	 * @param excludeAttributes
	 *            attributes to be excluded in returning the object.<br/>
	 * @param includeAttributes
	 *            attributes to be included in the response.<br/>
	 *            This is used for adding partial attribute set to the response.<br/>
	 *            By default all attributes are included in the response.
	 * @return an operation object to handler GET requests to get all PTLDActionReason.
	 */
	 public static Operation<List<PTLDActionReasonDTO>> getPTLDActionReason(String criteria, Integer start,
			 Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// Each filter below is added only when non-null. A null argument leaves the parameter out
		// altogether rather than sending an empty value.
		Operation<List<PTLDActionReasonDTO>> operation=new Operation<List<PTLDActionReasonDTO>>(PTLDActionReasonDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			if(criteria != null) {
				operation.addUriParam("criteria", ""+criteria);
			}
			if(start != null) {
				// start and range are sent as decimal text; start 40 with range 20 becomes "40"
				// and "20".
				operation.addUriParam("start", ""+start);
			}
			if(range != null) {
				operation.addUriParam("range", ""+range);
			}
			if(excludeAttributes != null) {
			// Names are joined with commas, so {"name","code"} becomes "name,code". An empty array
			// still adds the parameter with an empty value, and a null element becomes the text
			// "null". A name that itself contains a comma cannot be told apart from two names.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
			}
			if(includeAttributes != null) {
				operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
				}
		return operation;
	 }

	/**
	 * Creates an operation to handle <tt>DELETE</tt> API request for deleting a PTLDActionReason object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonId
	 *            id of the PTLDActionReason to deactivate.
	 * @param reason
	 *            reason for deleting the object.
	 * 
	 * @return an operation object to handler DELETE requests to deactivate a PTLDActionReason object.
	 */
	 public static Operation<Object> deactivatePTLDActionReason(Integer pTLDActionReasonId, String reason) {
		 // No message is set, so the id and reason travel only as URI parameters. A null id yields
		 // a DELETE that names no record.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(pTLDActionReasonId != null) {
			operation.addUriParam("pTLDActionReasonId", ""+pTLDActionReasonId);
		 }
		 if(reason != null) {
			operation.addUriParam("reason", ""+reason);
		 }
		 return operation;
	 }
	

	/**
	 * Creates an operation to handle <tt>PATCH</tt> API request of PTLDActionReason service for partially updating a PTLDActionReason object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReason
	 *            a list of PTLDActionReason objects to update.
	 * 
	 * @return an Operation object to handle PATCH request for partially updating a PTLDActionReason objects.
	 */
	 public static Operation<List<PTLDActionReasonDTO>> patchPTLDActionReasons(List<PTLDActionReasonDTO> pTLDActionReason) {
		 // The path and list flag match the PUT in updatePTLDActionReasons; only the method
		 // differs.
		 Operation<List<PTLDActionReasonDTO>> operation = new Operation<List<PTLDActionReasonDTO>>(PTLDActionReasonDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1");
		 operation.setMethod(HttpRequestMethod.PATCH);
		 operation.setIsListMessage(Boolean.TRUE);
		 operation.setMessage(pTLDActionReason);
		 return operation;
		}

	/**
	 * Creates an operation to handle <tt>GET</tt> API request for count of PTLDActionReason .<br/>
	 * Executing this method will return an operation.
	 * @param criteria
	 *            the criteria to filter the records.
	 * 
	 * @return count of PTLDActionReason with the given criteria.
	 */
	 public static Operation<Integer> getPTLDActionReasonCountByCriteria(String criteria) {
		 // The result is a single Integer, so the list flag is FALSE even though the count covers
		 // many records.
		 Operation<Integer> operation = new Operation<Integer>(Integer.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1/count");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(criteria != null) {
			operation.addUriParam("criteria", ""+criteria);
		 }
		 return operation;
		}

		/**
		 * Creates an operation to handle <tt>POST</tt> API request for creating a list of PTLDActionReason objects.<br/>
		 * Executing this method will return an Operation object.
		 * @param pTLDActionReason
		 *    list of PTLDActionReason object to be persisted.
		 * 
		 * @return an Operation object to handle POST request for creating PTLDActionReason object.
		 */
		 public static Operation<List<PTLDActionReasonDTO>> createPTLDActionReasonsList(List<PTLDActionReasonDTO> pTLDActionReason) {
			 // This posts to its own ptldactionlist path, separate from the v2 path used by the
			 // list overload of createPTLDActionReason.
			 Operation<List<PTLDActionReasonDTO>> operation = new Operation<List<PTLDActionReasonDTO>>(PTLDActionReasonDTO.class);
			 			 operation.setOperationIdentifier(UUID.randomUUID().toString());
			 			 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/ptldactionlist/v1");
			 			 operation.setMethod(HttpRequestMethod.POST);
			 			 operation.setIsListMessage(Boolean.TRUE);
			 			 operation.setMessage(pTLDActionReason);
			return operation;
		 }
	
	/**
	 * @param id
	 * <br/><b>Constraints on id</b>: unique in an instance.
	 * @return an operation object to handler GET requests to get CMSBaseMetadataObject object.
	 */
	 public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 // The id is sent in its toString form, so Integer 7 becomes "7" but Double 7.0 becomes
		 // "7.0".
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1/iconpicbasemetadata");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(id != null) {
			operation.addUriParam("id", ""+id);
		 }
		 return operation;
	 }
	/**
	 * @param id
	 * <br/><b>Constraints on id</b>: unique in an instance.
	 * @param encodingType
	 * the encoding type of the returned file.
	 * @return an operation object to handler GET requests to get File object.
	 */
	 public static Operation<Object> getIconpic(Number id, String encodingType) {
		 // The result is typed as Object because the body is a file. encodingType is passed
		 // through unchanged when present.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(id != null) {
			operation.addUriParam("id", ""+id);
		 }
		 if(encodingType != null) {
			operation.addUriParam("encodingType", ""+encodingType);
		 }
		 return operation;
	 }
	/**
	 * @param id
	 * <br/><b>Constraints on id</b>: unique in an instance.
	 * @return an operation object to put File object.
	 */
	 public static Operation<Object> setIconpic(File file, Number id) {
		 // Unlike every other method here, file and id go in through addParam, not addUriParam.
		 // The file is added even when null; only id is guarded.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		 if(id != null) {
				operation.addParam("id", ""+id);
			 }
		 return operation;
	 }
	/**
	 * @param id
	 * <br/><b>Constraints on id</b>: unique in an instance.
	 * @return an operation object to delete File object.
	 */
	 public static Operation<Object> deleteIconPic(Number id) {
		 // This shares the iconpic path with getIconpic and setIconpic, but sends id through
		 // addUriParam, as getIconpic does, not addParam as setIconpic does.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreason/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(id != null) {
			operation.addUriParam("id", ""+id);
		 }
		 return operation;
	 }

}
