/*
 * Builds descriptions of HTTP requests for the work-node IE tag group resource; each static method
 * makes a new Operation, sets an identifier, URL, HTTP method and list flag, attaches either a
 * body or optional parameters, and returns it unsent. Every URL is
 * ProgramTLDPrefixUtil.getTLDPrefix() followed by a fixed path under /api/worknodeietaggroup/v1,
 * and the prefix is read again on each call. The methods share no state and need no call order.
 * Null arguments are skipped, so the matching parameter is simply absent from the built Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeIETagGroupDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Only static methods and no fields; each call builds and returns its own Operation, so separate
 * results share nothing held here.
 */
public class WorkNodeIETagGroupAPI
{

	/**
	 * @param WorkNodeIETagGroupDTO
	 */
	public static Operation<WorkNodeIETagGroupDTO> createWorkNodeIETagGroup(WorkNodeIETagGroupDTO WorkNodeIETagGroupDTO)
	 {
		 // Single-object create: the DTO becomes the body with the list flag FALSE, and the class
		 // token matches the declared response type.
		 Operation<WorkNodeIETagGroupDTO> operation = new Operation<WorkNodeIETagGroupDTO>(WorkNodeIETagGroupDTO.class); 
		 		// A new random UUID on every call, so two Operations built from identical
		 		// arguments still carry distinct identifiers.
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1");
				operation.setMethod(HttpRequestMethod.POST);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				operation.setMessage(WorkNodeIETagGroupDTO);
				return operation;
	}

	/**
	 * @param WorkNodeIETagGroupDTOList
	 */
	public static Operation<List<WorkNodeIETagGroupDTO>> updateWorkNodeIETagGroups(List<WorkNodeIETagGroupDTO> WorkNodeIETagGroupDTOList)
	 {
		 // The class token is the element type rather than List, since a Class object cannot
		 // express List<WorkNodeIETagGroupDTO>; the TRUE list flag set below records that the
		 // message is a list of that element.
		 Operation<List<WorkNodeIETagGroupDTO>> operation = new Operation<List<WorkNodeIETagGroupDTO>>(WorkNodeIETagGroupDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1");
				operation.setMethod(HttpRequestMethod.PUT);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				operation.setMessage(WorkNodeIETagGroupDTOList);
				return operation;
	}

	/**
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 * @param features
	 */
	public static Operation<List<WorkNodeIETagGroupDTO>> getWorkNodeIETagGroup(String criteria, java.lang.Integer start, java.lang.Integer range, java.lang.String []excludeAttributes, java.lang.String []includeAttributes, java.lang.String []features)
	 {
		 // Query read with no body: filtering and paging go out as URI parameters, each added only
		 // when non-null, so six null arguments give a bare GET on the base path.
		 Operation<List<WorkNodeIETagGroupDTO>> operation = new Operation<List<WorkNodeIETagGroupDTO>>(WorkNodeIETagGroupDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				if(criteria !=null)
					operation.addUriParam("criteria", criteria + "");
				// Concatenating with "" yields the Integer's decimal text, e.g. start 40 and range
				// 20 become start=40 and range=20.
				if(start !=null)
					operation.addUriParam("start", start + "");
				if(range !=null)
					operation.addUriParam("range", range + "");
				// String.join uses commas, so {"name","code"} becomes "name,code"; an empty array
				// still adds the parameter with an empty value, and a null element turns into the
				// text "null".
				if(excludeAttributes !=null)
					operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
				if(includeAttributes !=null)
					operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
				// Features are sent as the X-FEATURES request header rather than in the query
				// string, joined the same comma-separated way.
				if(features !=null)
					operation.addRequestHeader("X-FEATURES", String.join(",", features));
				return operation;
	}

	/**
	 * @param workNodeIETagGroupId
	 * @param reason
	 */
	public static Operation<java.lang.Object> deactivateWorkNodeIETagGroup(java.lang.Integer workNodeIETagGroupId, String reason)
	 {
		 // Deactivation is a DELETE on the base path carrying the id and reason as URI parameters
		 // and no body; the Object.class token gives the reply no specific type.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1");
				operation.setMethod(HttpRequestMethod.DELETE);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(workNodeIETagGroupId !=null)
					operation.addUriParam("workNodeIETagGroupId", workNodeIETagGroupId + "");
				if(reason !=null)
					operation.addUriParam("reason", reason + "");
				return operation;
	}

	/**
	 * @param partialPatchList
	 */
	public static Operation<List<WorkNodeIETagGroupDTO>> patchWorkNodeIETagGroups(List<WorkNodeIETagGroupDTO> partialPatchList)
	 {
		 // Same shape as the bulk PUT update, but the partial DTO list is sent with PATCH.
		 Operation<List<WorkNodeIETagGroupDTO>> operation = new Operation<List<WorkNodeIETagGroupDTO>>(WorkNodeIETagGroupDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1");
				operation.setMethod(HttpRequestMethod.PATCH);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				operation.setMessage(partialPatchList);
				return operation;
	}

	/**
	 * @param criteria
	 */
	public static Operation<java.lang.Integer> getWorkNodeIETagGroupCountByCriteria(String criteria)
	 {
		 // Uses the separate /count path and expects one Integer back, hence the FALSE list flag;
		 // criteria stays optional as in the list query.
		 Operation<java.lang.Integer> operation = new Operation<java.lang.Integer>(java.lang.Integer.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1/count");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(criteria !=null)
					operation.addUriParam("criteria", criteria + "");
				return operation;
	}

	/**
	 * @param id
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id)
	 {
		 // The iconpicbasemetadata sub-path is typed as CMSBaseMetadataObject, not the tag group
		 // DTO.
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1/iconpicbasemetadata");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(id !=null)
					operation.addUriParam("id", id + "");
				return operation;
	}

	/**
	 * @param id
	 * @param encodingType
	 */
	public static Operation<java.lang.Object> getIconpic(java.lang.Number id, String encodingType)
	 {
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1/iconpic");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(id !=null)
					operation.addUriParam("id", id + "");
				if(encodingType !=null)
					operation.addUriParam("encodingType", encodingType + "");
				return operation;
	}

	/**
	 * @param file
	 * @param id
	 */
	public static Operation<java.lang.Object> setIconpic(java.io.File file, java.lang.Number id)
	 {
		 // Both values go through addParam instead of addUriParam; file is added with no null
		 // check, while id is added only when non-null and as text.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1/iconpic");
				operation.setMethod(HttpRequestMethod.PUT);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				operation.addParam("file", file);
				if(id !=null)
					operation.addParam("id", id + "");
				return operation;
	}

	/**
	 * @param id
	 */
	public static Operation<java.lang.Object> deleteIconPic(java.lang.Number id)
	 {
		 // DELETE on the same iconpic path used for fetch and upload, selecting the record by the
		 // id URI parameter.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeietaggroup/v1/iconpic");
				operation.setMethod(HttpRequestMethod.DELETE);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(id !=null)
					operation.addUriParam("id", id + "");
				return operation;
	}
}
