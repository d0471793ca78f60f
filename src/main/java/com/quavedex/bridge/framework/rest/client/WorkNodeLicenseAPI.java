/*
 * Builds unsent Operation objects describing calls to the work-node license resource under
 * /api/worknodelicense/v1, each URL prefixed by ProgramTLDPrefixUtil.getTLDPrefix() at the moment
 * of the call. Each static method fills in a random identifier, the HTTP method, a list flag, and
 * either a body or optional URI and form parameters, then returns the Operation for the caller to
 * send. Create, bulk update and patch carry DTO bodies; query, count, deactivate and the icon
 * routes carry parameters only. No state is kept between calls, and parameters whose argument is
 * null are left out.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeLicenseDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Stateless holder of static builders; no instance is needed and no call depends on another.
 */
public class WorkNodeLicenseAPI
{

	/**
	 * @param WorkNodeLicenseDTO
	 */
	public static Operation<WorkNodeLicenseDTO> createWorkNodeLicense(WorkNodeLicenseDTO WorkNodeLicenseDTO)
	 {
		 // One DTO is posted as the body, so the list flag is FALSE and the response is typed as a
		 // single WorkNodeLicenseDTO.
		 Operation<WorkNodeLicenseDTO> operation = new Operation<WorkNodeLicenseDTO>(WorkNodeLicenseDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1");
				operation.setMethod(HttpRequestMethod.POST);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				operation.setMessage(WorkNodeLicenseDTO);
				return operation;
	}

	/**
	 * @param WorkNodeLicenseDTOList
	 */
	public static Operation<List<WorkNodeLicenseDTO>> updateWorkNodeLicenses(List<WorkNodeLicenseDTO> WorkNodeLicenseDTOList)
	 {
		 // PUT with a list body; the class token passed is WorkNodeLicenseDTO.class because
		 // generics are erased at run time, and the TRUE list flag marks the list.
		 Operation<List<WorkNodeLicenseDTO>> operation = new Operation<List<WorkNodeLicenseDTO>>(WorkNodeLicenseDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1");
				operation.setMethod(HttpRequestMethod.PUT);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				operation.setMessage(WorkNodeLicenseDTOList);
				return operation;
	}

	/**
	 * @param criteria
	 * @param start
	 * @param range
	 * @param excludeAttributes
	 * @param includeAttributes
	 */
	public static Operation<List<WorkNodeLicenseDTO>> getWorkNodeLicense(String criteria, java.lang.Integer start, java.lang.Integer range, java.lang.String []excludeAttributes, java.lang.String []includeAttributes)
	 {
		 // Unlike the tag group query this one takes no features argument, so no request header is
		 // ever added; only the five optional URI parameters can appear.
		 Operation<List<WorkNodeLicenseDTO>> operation = new Operation<List<WorkNodeLicenseDTO>>(WorkNodeLicenseDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				if(criteria !=null)
					operation.addUriParam("criteria", criteria + "");
				// Integers become decimal text through string concatenation, e.g. range 50 is sent
				// as "50".
				if(start !=null)
					operation.addUriParam("start", start + "");
				if(range !=null)
					operation.addUriParam("range", range + "");
				// Attribute arrays are comma-joined, so {"id","status"} is sent as "id,status"; a
				// zero-length array yields an empty but present parameter.
				if(excludeAttributes !=null)
					operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
				if(includeAttributes !=null)
					operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
				return operation;
	}

	/**
	 * @param workNodeLicenseId
	 * @param reason
	 */
	public static Operation<java.lang.Object> deactivateWorkNodeLicense(java.lang.Integer workNodeLicenseId, String reason)
	 {
		 // DELETE with no body; the license id and optional reason are URI parameters, each
		 // omitted when null, and the reply is typed only as Object.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1");
				operation.setMethod(HttpRequestMethod.DELETE);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(workNodeLicenseId !=null)
					operation.addUriParam("workNodeLicenseId", workNodeLicenseId + "");
				if(reason !=null)
					operation.addUriParam("reason", reason + "");
				return operation;
	}

	/**
	 * @param partialPatchList
	 */
	public static Operation<List<WorkNodeLicenseDTO>> patchWorkNodeLicenses(List<WorkNodeLicenseDTO> partialPatchList)
	 {
		 // Partial DTOs go out as a PATCH list body with the list flag TRUE, built otherwise like
		 // the bulk update.
		 Operation<List<WorkNodeLicenseDTO>> operation = new Operation<List<WorkNodeLicenseDTO>>(WorkNodeLicenseDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1");
				operation.setMethod(HttpRequestMethod.PATCH);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				operation.setMessage(partialPatchList);
				return operation;
	}

	/**
	 * @param criteria
	 */
	public static Operation<java.lang.Integer> getWorkNodeLicenseCountByCriteria(String criteria)
	 {
		 // The /count sub-path returns a single Integer; with null criteria the Operation carries
		 // no parameters at all.
		 Operation<java.lang.Integer> operation = new Operation<java.lang.Integer>(java.lang.Integer.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1/count");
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
		 // Metadata for the license icon is typed as CMSBaseMetadataObject and read by GET with an
		 // optional id.
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1/iconpicbasemetadata");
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
		 // The icon content reply is typed Object; encodingType is forwarded only when supplied.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1/iconpic");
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
		 // Upload by PUT puts file and id through addParam rather than addUriParam; file is added
		 // whatever its value, id only when non-null.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1/iconpic");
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
		 // Deletion shares the iconpic path with fetch and upload and differs only in using
		 // DELETE.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicense/v1/iconpic");
				operation.setMethod(HttpRequestMethod.DELETE);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(id !=null)
					operation.addUriParam("id", id + "");
				return operation;
	}
}
