package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDActionReasonAgainstDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * It consists of all rest API calls for PTLDActionReasonAgainst entity service.
 */
public class PTLDActionReasonAgainstAPI {

	/**
	 * Creates an operation to handle <tt>POST</tt> API request for creating a PTLDActionReasonAgainst object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonAgainst
	 *    PTLDActionReasonAgainst object to be persisted.
	 * 
	 * @return an Operation object to handle POST request for creating PTLDActionReasonAgainst object.
	 */
	 public static Operation<PTLDActionReasonAgainstDTO> createPTLDActionReasonAgainst(PTLDActionReasonAgainstDTO pTLDActionReasonAgainst) {
		 // This class offers only a single-object create with no list POST, so several records
		 // need several operations.
		 Operation<PTLDActionReasonAgainstDTO> operation = new Operation<PTLDActionReasonAgainstDTO>(PTLDActionReasonAgainstDTO.class);
		 			 // A new random identifier is drawn per call, so repeated calls with the same
		 			 // DTO still yield distinct operations.
		 			 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 			 // The prefix is looked up on each call and concatenated here, so later prefix
		 			 // changes do not reach operations already built.
		 			 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1");
		 			 operation.setMethod(HttpRequestMethod.POST);
		 			 operation.setIsListMessage(Boolean.FALSE);
		 			 operation.setMessage(pTLDActionReasonAgainst);
			return operation;
	 }

	/**
	 * Creates an operation to handle <tt>PUT</tt> API request of 'PTLDActionReasonAgainst' service for updating a PTLDActionReasonAgainst Object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonAgainst
	 *            a list of PTLDActionReasonAgainst objects to update.
	 * 
	 * @return an Operation object to handle PUT request for updating a PTLDActionReasonAgainst objects.
	 */
	 public static Operation<List<PTLDActionReasonAgainstDTO>> updatePTLDActionReasonAgainsts(List<PTLDActionReasonAgainstDTO> pTLDActionReasonAgainst) {
		 // The constructor receives the element class; the List shape comes only from
		 // setIsListMessage(TRUE), and the two must agree.
		 Operation<List<PTLDActionReasonAgainstDTO>> operation = new Operation<List<PTLDActionReasonAgainstDTO>>(PTLDActionReasonAgainstDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 // Create, get, deactivate and patch use this same v1 path, and the HTTP method alone
		 // distinguishes them.
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(Boolean.TRUE);
		 operation.setMessage(pTLDActionReasonAgainst);
		 return operation;
		}

	/**
	 * Generates the operation to handle <tt>GET</tt> API request for fetching list of PTLDActionReasonAgainst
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
	 * @return an operation object to handler GET requests to get all PTLDActionReasonAgainst.
	 */
	 public static Operation<List<PTLDActionReasonAgainstDTO>> getPTLDActionReasonAgainst(String criteria, Integer start,
			 Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// Every optional argument is added only when non-null, so passing null omits the parameter
		// instead of sending it empty.
		Operation<List<PTLDActionReasonAgainstDTO>> operation=new Operation<List<PTLDActionReasonAgainstDTO>>(PTLDActionReasonAgainstDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			if(criteria != null) {
				operation.addUriParam("criteria", ""+criteria);
			}
			if(start != null) {
				// Values are rendered as decimal text: start 0 with range 50 gives "0" and "50".
				operation.addUriParam("start", ""+start);
			}
			if(range != null) {
				operation.addUriParam("range", ""+range);
			}
			if(excludeAttributes != null) {
			// This produces comma-joined names, e.g. {"id","status"} gives "id,status". An empty
			// array still sends the parameter with an empty value, and a null element becomes
			// "null". Names containing commas are indistinguishable from separate names.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
			}
			if(includeAttributes != null) {
				operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
				}
		return operation;
	 }

	/**
	 * Creates an operation to handle <tt>DELETE</tt> API request for deleting a PTLDActionReasonAgainst object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonAgainstId
	 *            id of the PTLDActionReasonAgainst to deactivate.
	 * @param reason
	 *            reason for deleting the object.
	 * 
	 * @return an operation object to handler DELETE requests to deactivate a PTLDActionReasonAgainst object.
	 */
	 public static Operation<Object> deactivatePTLDActionReasonAgainst(Integer pTLDActionReasonAgainstId, String reason) {
		 // There is no message body, so the id and reason go only as URI parameters. With a null
		 // id the DELETE carries no record id.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(pTLDActionReasonAgainstId != null) {
			operation.addUriParam("pTLDActionReasonAgainstId", ""+pTLDActionReasonAgainstId);
		 }
		 if(reason != null) {
			operation.addUriParam("reason", ""+reason);
		 }
		 return operation;
	 }
	

	/**
	 * Creates an operation to handle <tt>PATCH</tt> API request of PTLDActionReasonAgainst service for partially updating a PTLDActionReasonAgainst object.<br/>
	 * Executing this method will return an Operation object.
	 * @param pTLDActionReasonAgainst
	 *            a list of PTLDActionReasonAgainst objects to update.
	 * 
	 * @return an Operation object to handle PATCH request for partially updating a PTLDActionReasonAgainst objects.
	 */
	 public static Operation<List<PTLDActionReasonAgainstDTO>> patchPTLDActionReasonAgainsts(List<PTLDActionReasonAgainstDTO> pTLDActionReasonAgainst) {
		 // This matches updatePTLDActionReasonAgainsts in path and list flag; only PATCH versus
		 // PUT differs.
		 Operation<List<PTLDActionReasonAgainstDTO>> operation = new Operation<List<PTLDActionReasonAgainstDTO>>(PTLDActionReasonAgainstDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1");
		 operation.setMethod(HttpRequestMethod.PATCH);
		 operation.setIsListMessage(Boolean.TRUE);
		 operation.setMessage(pTLDActionReasonAgainst);
		 return operation;
		}

	/**
	 * Creates an operation to handle <tt>GET</tt> API request for count of PTLDActionReasonAgainst .<br/>
	 * Executing this method will return an operation.
	 * @param criteria
	 *            the criteria to filter the records.
	 * 
	 * @return count of PTLDActionReasonAgainst with the given criteria.
	 */
	 public static Operation<Integer> getPTLDActionReasonAgainstCountByCriteria(String criteria) {
		 // A count comes back as one Integer, hence the FALSE list flag despite counting many
		 // records.
		 Operation<Integer> operation = new Operation<Integer>(Integer.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1/count");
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
		 // Number ids are sent via toString, so Long 12 gives "12" while Double 12.0 gives "12.0".
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1/iconpicbasemetadata");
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
		 // The file response is typed as Object. encodingType is forwarded as given when non-null.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1/iconpic");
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
		 // Here file and id use addParam rather than addUriParam, unlike the rest of the class.
		 // The file is added even when null; only id is checked.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1/iconpic");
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
		 // This shares the iconpic path with getIconpic and setIconpic, but passes id through
		 // addUriParam, like getIconpic, not addParam as setIconpic does.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldactionreasonagainst/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(Boolean.FALSE);
		 if(id != null) {
			operation.addUriParam("id", ""+id);
		 }
		 return operation;
	 }

}
