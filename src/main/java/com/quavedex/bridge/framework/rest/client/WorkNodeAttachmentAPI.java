package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.bridge.platform.dto.PTLDAttachmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * <p>Title:WorkNodeAttachmentAPI</p>
 *
 * <p>Description:API class to manage/create/update/delete attachments at a WorkNode</p>
 */
public class WorkNodeAttachmentAPI{

	/**
	 * This method creates a new WorkNodeAttachment object.
	 *
	 * @param workNodeId
	 *            Id of the workNode.
	 * @param file
	 *            The file being uploaded.
	 *
	 * @return The PTLDAttachmentDTO.
	 */
	public static Operation<PTLDAttachmentDTO> createWorkNodeAttachment(java.lang.Integer workNodeId, File file) {
		// Attachment calls use the v2 path, while the iconpic methods below use v1. Keep the
		// version in step with the endpoint being called.
		Operation<PTLDAttachmentDTO> op = new Operation<PTLDAttachmentDTO>(PTLDAttachmentDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v2" );
		op.setMethod(HttpRequestMethod.POST);
		op.setIsListMessage(false);
		{
			// "WorkNodeId" starts with a capital letter, unlike every other key in these classes.
			// It is sent exactly as spelled, so keep that spelling identical in every method here.
			if(workNodeId != null)
				op.addUriParam("WorkNodeId", "" + workNodeId);

		}
		// The file is added without a null check, so a null file still becomes a "file" entry.
		// workNodeId above is the only optional part.
		op.addParam("file", file);
				
		return op;
	}

	/**
	 * This method downloads the WorkNodeAttachment binary object (image, pdf , etc).
	 *
	 * @param workNodeId
	 *            Id of the workNode.
	 * @param attachmentId
	 *            The attachment ID
	 * @param encodingType
	 *            Encoding type for the resource.
	 *
	 * @return The file downloaded.
	 */
	public static Operation<Object> getWorkNodeAttachment(java.lang.Integer workNodeId, java.lang.Integer attachmentId, String encodingType) {
		// The result type is Object because the body is a binary resource, not a DTO. encodingType
		// is passed through untouched, and a null one sends no key.
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v2" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(workNodeId != null)
				op.addUriParam("WorkNodeId", "" + workNodeId);

		}
		{
			if(attachmentId != null)
				op.addUriParam("attachmentId", "" + attachmentId);

		}
		{
			if(encodingType != null)
				op.addUriParam("encodingType", "" + encodingType);

		}
		return op;
	}

	/**
	 * This method updates the binary object (image, pdf , etc) associated with the attachment.
	 *
	 * @param workNodeId
	 *            Id of the workNode.
	 * @param attachmentId
	 *            The attachment ID
	 * @param file
	 *            The file being uploaded.
	 *
	 * @return The PTLDAttachmentDTO.
	 */
	public static Operation<PTLDAttachmentDTO> updateWorkNodeAttachment(java.lang.Integer workNodeId, java.lang.Integer attachmentId, File file) {
		// Same path as create; only the HTTP method differs (PUT instead of POST). attachmentId
		// selects the attachment whose content is replaced.
		Operation<PTLDAttachmentDTO> op = new Operation<PTLDAttachmentDTO>(PTLDAttachmentDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v2" );
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		{
			if(workNodeId != null)
				op.addUriParam("WorkNodeId", "" + workNodeId);

		}
		{
			if(attachmentId != null)
				op.addUriParam("attachmentId", "" + attachmentId);

		}
		op.addParam("file", file);
				
		return op;
	}

	/**
	 * This method deletes the WorkNodeAttachment binary object (image, pdf , etc).
	 *
	 * @param workNodeId
	 *            Id of the workNode.
	 * @param attachmentId
	 *            The attachment ID
	 *
	 */
	public static Operation<Object> deleteWorkNodeAttachment(java.lang.Integer workNodeId, java.lang.Integer attachmentId) {
		// Nothing here checks that both ids are present. With either one null, a DELETE is still
		// built, just with fewer keys.
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v2" );
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		{
			if(workNodeId != null)
				op.addUriParam("WorkNodeId", "" + workNodeId);

		}
		{
			if(attachmentId != null)
				op.addUriParam("attachmentId", "" + attachmentId);

		}
		return op;
	}

	/**
	 * This method fetches the metadata associated with a WorkNodeAttachment object.
	 *
	 * @param workNodeId
	 *            Id of the workNode.
	 * @param attachmentId
	 *            The attachment ID
	 *
	 * @return The CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getWorkNodeAttachmentMetadata(java.lang.Integer workNodeId, java.lang.Integer attachmentId) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/metadata/v2" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(workNodeId != null)
				op.addUriParam("WorkNodeId", "" + workNodeId);

		}
		{
			if(attachmentId != null)
				op.addUriParam("attachmentId", "" + attachmentId);

		}
		return op;
	}

	/**
	 * This method returns the list of WorkNodeAttachment associated with a worknode.
	 *
	 * @param workNodeId
	 *            Id of the workNode.
	 *
	 * @return The List<PTLDAttachmentDTO>.
	 */
	public static Operation<List<PTLDAttachmentDTO>> getWORKNODEATTACHMENTs(java.lang.Integer workNodeId) {
		// Built with the element class because a class literal cannot express
		// List<PTLDAttachmentDTO>. The list flag below is true in exactly the methods whose result
		// type is a List.
		Operation<List<PTLDAttachmentDTO>> op = new Operation<List<PTLDAttachmentDTO>>(PTLDAttachmentDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/all/v2" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		{
			if(workNodeId != null)
				op.addUriParam("WorkNodeId", "" + workNodeId);

		}
		return op;
	}

	/**
	 * This method fetches information about the WorkNodeAttachmentMaster categories
	 *
	 *
	 * @return The AttachmentMasterDTO.
	 */
	public static Operation<AttachmentMasterDTO> getWorkNodeAttachmentMaster() {
		// Takes no arguments, so this request carries no parameters at all.
		Operation<AttachmentMasterDTO> op = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/master/v2" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		return op;
	}

	/**
	 * Gets the iconpic base meta data attribute.
	 *
	 * @param id
	 *            The iD.
	 *
	 * @return The iconpic base metadata CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v1/iconpicbasemetadata" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		return op;
	}

	/**
	 * This method retrieves the binary object (image, pdf , etc).
	 *
	 * @param id
	 *            The iD.
	 * @param encodingType
	 *            Encoding type for the resource.
	 *
	 * @return The iconpic Object.
	 */
	public static Operation<Object> getIconpic(java.lang.Number id, String encodingType) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v1/iconpic" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		{
			if(encodingType != null)
				op.addUriParam("encodingType", "" + encodingType);

		}
		return op;
	}

	/**
	 * This method stores the binary object (image, pdf , etc).
	 *
	 * @param file
	 *            The file.
	 * @param id
	 *            The iD, sent only when not null.
	 *
	 * @return The operation.
	 */
	public static Operation<Object> setIconpic(File file, java.lang.Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v1/iconpic" );
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// id goes via addParam together with the file, unlike getIconpic and deleteIconPic, which
		// send id with addUriParam.
		op.addParam("file", file);
		{
			if(id != null)
				op.addParam("id", "" + id);

		}
		
		return op;
	}

	/**
	 * This method removes the binary object (image, pdf , etc).
	 *
	 * @param id
	 *            Discriminator key for the resource.
	 *
	 * @return The operation.
	 */
	public static Operation<Object> deleteIconPic(java.lang.Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeattachment/v1/iconpic" );
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		return op;
	}

}
