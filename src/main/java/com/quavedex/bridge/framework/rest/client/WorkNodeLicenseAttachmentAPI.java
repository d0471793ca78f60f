/*
 * Builds unsent Operation objects for file attachments on work-node licenses and for an icon on
 * the attachment resource itself. Attachment routes live under /api/worknodelicenseattachment with
 * v2 paths (plain, metadata, all and master), while the icon routes use v1 paths on the same
 * resource; every URL is prefixed by ProgramTLDPrefixUtil.getTLDPrefix(). Attachments are
 * addressed by the WorkNodeLicenseId and attachmentId URI parameters, uploads carry the file
 * through addParam, and reads return either raw content typed Object, CMSBaseMetadataObject
 * metadata, PTLDAttachmentDTO records or an AttachmentMasterDTO. Null ids are left out of the
 * request; no state is shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.bridge.platform.dto.PTLDAttachmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
 * Static builders only; the parameter name WorkNodeLicenseId is sent with its leading capital
 * exactly as written, so server-side matching depends on that spelling.
 */
public class WorkNodeLicenseAttachmentAPI
{

	/**
	 * @param WorkNodeLicenseId
	 * @param file
	 */
	public static Operation<PTLDAttachmentDTO> createWorkNodeLicenseAttachment(java.lang.Integer WorkNodeLicenseId, java.io.File file)
	 {
		 // POST to the v2 path: the license id goes in the URI while the file is attached with
		 // addParam, and the created record comes back as a PTLDAttachmentDTO.
		 Operation<PTLDAttachmentDTO> operation = new Operation<PTLDAttachmentDTO>(PTLDAttachmentDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v2");
				operation.setMethod(HttpRequestMethod.POST);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(WorkNodeLicenseId !=null)
					operation.addUriParam("WorkNodeLicenseId", WorkNodeLicenseId + "");
				// File is added without a null check, unlike the id above it.
				operation.addParam("file", file);
				return operation;
	}

	/**
	 * @param WorkNodeLicenseId
	 * @param attachmentId
	 * @param encodingType
	 */
	public static Operation<java.lang.Object> getWorkNodeLicenseAttachment(java.lang.Integer WorkNodeLicenseId, java.lang.Integer attachmentId, String encodingType)
	 {
		 // Reads attachment content; both ids and encodingType are optional URI parameters, and
		 // the reply is typed Object since the content is not mapped to a DTO class here.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v2");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(WorkNodeLicenseId !=null)
					operation.addUriParam("WorkNodeLicenseId", WorkNodeLicenseId + "");
				if(attachmentId !=null)
					operation.addUriParam("attachmentId", attachmentId + "");
				if(encodingType !=null)
					operation.addUriParam("encodingType", encodingType + "");
				return operation;
	}

	/**
	 * @param WorkNodeLicenseId
	 * @param attachmentId
	 * @param file
	 */
	public static Operation<PTLDAttachmentDTO> updateWorkNodeLicenseAttachment(java.lang.Integer WorkNodeLicenseId, java.lang.Integer attachmentId, java.io.File file)
	 {
		 // PUT replacing an attachment: both ids select it through URI parameters and the new file
		 // is added through addParam, regardless of whether it is null.
		 Operation<PTLDAttachmentDTO> operation = new Operation<PTLDAttachmentDTO>(PTLDAttachmentDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v2");
				operation.setMethod(HttpRequestMethod.PUT);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(WorkNodeLicenseId !=null)
					operation.addUriParam("WorkNodeLicenseId", WorkNodeLicenseId + "");
				if(attachmentId !=null)
					operation.addUriParam("attachmentId", attachmentId + "");
				operation.addParam("file", file);
				return operation;
	}

	/**
	 * @param WorkNodeLicenseId
	 * @param attachmentId
	 */
	public static Operation<java.lang.Object> deleteWorkNodeLicenseAttachment(java.lang.Integer WorkNodeLicenseId, java.lang.Integer attachmentId)
	 {
		 // DELETE with only the two id URI parameters; a null id is left out rather than sent
		 // empty.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v2");
				operation.setMethod(HttpRequestMethod.DELETE);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(WorkNodeLicenseId !=null)
					operation.addUriParam("WorkNodeLicenseId", WorkNodeLicenseId + "");
				if(attachmentId !=null)
					operation.addUriParam("attachmentId", attachmentId + "");
				return operation;
	}

	/**
	 * @param WorkNodeLicenseId
	 * @param attachmentId
	 */
	public static Operation<CMSBaseMetadataObject> getWorkNodeLicenseAttachmentMetadata(java.lang.Integer WorkNodeLicenseId, java.lang.Integer attachmentId)
	 {
		 // Metadata uses the separate metadata/v2 path, not a sub-path of v2, and is typed as
		 // CMSBaseMetadataObject.
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/metadata/v2");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(WorkNodeLicenseId !=null)
					operation.addUriParam("WorkNodeLicenseId", WorkNodeLicenseId + "");
				if(attachmentId !=null)
					operation.addUriParam("attachmentId", attachmentId + "");
				return operation;
	}

	/**
	 * @param WorkNodeLicenseId
	 */
	public static Operation<List<PTLDAttachmentDTO>> getWORKNODELICENSEATTACHMENTs(java.lang.Integer WorkNodeLicenseId)
	 {
		 // The all/v2 path returns every attachment of one license; the element class token plus
		 // the TRUE list flag describe a List<PTLDAttachmentDTO> reply.
		 Operation<List<PTLDAttachmentDTO>> operation = new Operation<List<PTLDAttachmentDTO>>(PTLDAttachmentDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/all/v2");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.TRUE);
				if(WorkNodeLicenseId !=null)
					operation.addUriParam("WorkNodeLicenseId", WorkNodeLicenseId + "");
				return operation;
	}

	/**
	 * Takes no arguments, so the Operation carries only the master/v2 URL, GET and a FALSE list
	 * flag, with no parameters or body.
	 */
	public static Operation<AttachmentMasterDTO> getWorkNodeLicenseAttachmentMaster()
	 {
		 Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/master/v2");
				operation.setMethod(HttpRequestMethod.GET);
				operation.setIsListMessage(java.lang.Boolean.FALSE);

				return operation;
	}

	/**
	 * @param id
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id)
	 {
		 // Icon routes switch to v1 paths on the attachment resource and address the record by a
		 // generic Number id instead of the license and attachment ids.
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v1/iconpicbasemetadata");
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
		 // Icon content is typed Object; id and encodingType are added only when non-null.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v1/iconpic");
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
		 // Upload sends file and id through addParam; file is added unconditionally and id as its
		 // text form, e.g. 7 becomes "7".
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v1/iconpic");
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
		 // DELETE on the v1 iconpic path with the optional id URI parameter and no body.
		 Operation<java.lang.Object> operation = new Operation<java.lang.Object>(java.lang.Object.class); 
		 		operation.setOperationIdentifier(UUID.randomUUID().toString());
				operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodelicenseattachment/v1/iconpic");
				operation.setMethod(HttpRequestMethod.DELETE);
				operation.setIsListMessage(java.lang.Boolean.FALSE);
				if(id !=null)
					operation.addUriParam("id", id + "");
				return operation;
	}
}
