package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDActionReasonFeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * It consists of all rest API calls for PTLDActionReasonFeedback entity service.
 */
public class PTLDActionReasonFeedbackAPI {

	/**
	 * Creates an operation to handle <tt>POST</tt> API request for creating a PTLDActionReasonFeedback object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonFeedback
	 *    PTLDActionReasonFeedback object to be persisted.
	 * 
	 * @return an Operation object to handle POST request for creating PTLDActionReasonFeedback object.
	 */
	 public static Operation<PTLDActionReasonFeedbackDTO> createPTLDActionReasonFeedback(PTLDActionReasonFeedbackDTO pTLDActionReasonFeedback) {
		 // Only a single-object create exists in this class, with no list POST, so creating many
		 // records takes one operation each.
		 Operation<PTLDActionReasonFeedbackDTO> operation = new Operation<PTLDActionReasonFeedbackDTO>(PTLDActionReasonFeedbackDTO.class);
		 			 // A fresh random identifier per call means two operations built from the same
		 			 // DTO never share one.
		 			 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 			 // The prefix is fetched on each call and baked into this URL string, so later
		 			 // prefix changes affect only new operations.
		 			 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1");
		 			 operation.setMethod(HttpRequestMethod.POST);
		 			 operation.setIsListMessage(Boolean.FALSE);
		 			 operation.setMessage(pTLDActionReasonFeedback);
			return operation;
	 }

	/**
	 * Creates an operation to handle <tt>PUT</tt> API request of 'PTLDActionReasonFeedback' service for updating a PTLDActionReasonFeedback Object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonFeedback
	 *            a list of PTLDActionReasonFeedback objects to update.
	 * 
	 * @return an Operation object to handle PUT request for updating a PTLDActionReasonFeedback objects.
	 */
	 public static Operation<List<PTLDActionReasonFeedbackDTO>> updatePTLDActionReasonFeedbacks(List<PTLDActionReasonFeedbackDTO> pTLDActionReasonFeedback) {
		 // The element class is passed, not List; the list shape is carried solely by
		 // setIsListMessage(TRUE), and both must stay consistent.
		 Operation<List<PTLDActionReasonFeedbackDTO>> operation = new Operation<List<PTLDActionReasonFeedbackDTO>>(PTLDActionReasonFeedbackDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 // This v1 path is shared with create, get, deactivate and patch; the HTTP method is what
		 // separates them.
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(Boolean.TRUE);
		 operation.setMessage(pTLDActionReasonFeedback);
		 return operation;
		}

	/**
	 * Generates the operation to handle <tt>GET</tt> API request for fetching list of PTLDActionReasonFeedback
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
	 * @return an operation object to handler GET requests to get all PTLDActionReasonFeedback.
	 */
	 public static Operation<List<PTLDActionReasonFeedbackDTO>> getPTLDActionReasonFeedback(String criteria, Integer start,
			 Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// Optional arguments are added only when non-null, so null omits the parameter rather than
		// sending an empty one.
		Operation<List<PTLDActionReasonFeedbackDTO>> operation=new Operation<List<PTLDActionReasonFeedbackDTO>>(PTLDActionReasonFeedbackDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			if(criteria != null) {
				operation.addUriParam("criteria", ""+criteria);
			}
			if(start != null) {
				// Both are sent as decimal text; start 100 and range 25 become "100" and "25".
				operation.addUriParam("start", ""+start);
			}
			if(range != null) {
				operation.addUriParam("range", ""+range);
			}
			if(excludeAttributes != null) {
			// Attribute names are comma-joined: {"rating","comment"} gives "rating,comment". An
			// empty array still sends the parameter empty, and a null element becomes "null". A
			// comma inside a name makes it look like two names.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
			}
			if(includeAttributes != null) {
				operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
				}
		return operation;
	 }

	/**
	 * Creates an operation to handle <tt>DELETE</tt> API request for deleting a PTLDActionReasonFeedback object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonFeedbackId
	 *            id of the PTLDActionReasonFeedback to deactivate.
	 * @param reason
	 *            reason for deleting the object.
	 * 
	 * @return an operation object to handler DELETE requests to deactivate a PTLDActionReasonFeedback object.
	 */
	 public static Operation<Object> deactivatePTLDActionReasonFeedback(Integer pTLDActionReasonFeedbackId, String reason) {
		 // No body is set, so id and reason exist only as URI parameters. A null id produces a
		 // DELETE without any record id.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(pTLDActionReasonFeedbackId != null) {
			operation.addUriParam("pTLDActionReasonFeedbackId", ""+pTLDActionReasonFeedbackId);
		 }
		 if(reason != null) {
			operation.addUriParam("reason", ""+reason);
		 }
		 return operation;
	 }
	

	/**
	 * Creates an operation to handle <tt>PATCH</tt> API request of PTLDActionReasonFeedback service for partially updating a PTLDActionReasonFeedback object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonFeedback
	 *            a list of PTLDActionReasonFeedback objects to update.
	 * 
	 * @return an Operation object to handle PATCH request for partially updating a PTLDActionReasonFeedback objects.
	 */
	 public static Operation<List<PTLDActionReasonFeedbackDTO>> patchPTLDActionReasonFeedbacks(List<PTLDActionReasonFeedbackDTO> pTLDActionReasonFeedback) {
		 // This uses the same path and list flag as updatePTLDActionReasonFeedbacks; only PATCH
		 // versus PUT differs.
		 Operation<List<PTLDActionReasonFeedbackDTO>> operation = new Operation<List<PTLDActionReasonFeedbackDTO>>(PTLDActionReasonFeedbackDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1");
		 operation.setMethod(HttpRequestMethod.PATCH);
		 operation.setIsListMessage(Boolean.TRUE);
		 operation.setMessage(pTLDActionReasonFeedback);
		 return operation;
		}

	/**
	 * Creates an operation to handle <tt>GET</tt> API request for count of PTLDActionReasonFeedback .<br/>
	 * Executing this method will return an operation.
	 * @param criteria
	 *            the criteria to filter the records.
	 * 
	 * @return count of PTLDActionReasonFeedback with the given criteria.
	 */
	 public static Operation<Integer> getPTLDActionReasonFeedbackCountByCriteria(String criteria) {
		 // The response is a single Integer, so the list flag stays FALSE even though many records
		 // are counted.
		 Operation<Integer> operation = new Operation<Integer>(Integer.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1/count");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(criteria != null) {
			operation.addUriParam("criteria", ""+criteria);
		 }
		 return operation;
		}

	
	/**
	 * @param id
	 * <br/><b>Constraints on id</b>: unique in an instance.
	 * @return an operation object to handler GET requests to get CMSBaseMetadataObject object.
	 */
	 public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 // The id goes out in toString form: Integer 3 as "3", but Double 3.0 as "3.0".
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1/iconpicbasemetadata");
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
		 // The result is typed as Object since a file is returned. encodingType is forwarded
		 // unchanged when supplied.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1/iconpic");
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
		 // Unlike every other method in the class, file and id are attached with addParam, not
		 // addUriParam. The file is attached even when null, while id is guarded.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1/iconpic");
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
		 // This is the same iconpic path as getIconpic and setIconpic, with id sent through
		 // addUriParam as getIconpic does, not addParam as in setIconpic.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonfeedback/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(id != null) {
			operation.addUriParam("id", ""+id);
		 }
		 return operation;
	 }

}
