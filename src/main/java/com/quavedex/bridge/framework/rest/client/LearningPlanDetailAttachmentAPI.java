/*
 * Builds request descriptors for learning plan detail attachments, taking the URL prefix from
 * LearningTLDPrefixUtil rather than the common prefix. Each static method creates a fresh
 * Operation with a random UUID identifier, a fixed path, an HTTP verb and a list flag. Identifiers
 * are added as URI parameters only when non-null. Uploads attach the File under the key "file"
 * through addParam. The attachment endpoints use v2 paths and the icon picture group uses v1; no
 * state is shared, and sending the Operation is left to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.bridge.platform.dto.LTLDAttachmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 
 * This class contains APIs for learning plan detail attachment related operations
 *
 */
public class LearningPlanDetailAttachmentAPI {
	
	/**
	 * learningPlanDetailId goes in as a URI parameter, while the file goes through addParam under
	 * "file". The file is added even when null, whereas a null id is simply left out.
	 */
	public static  Operation<LTLDAttachmentDTO> createLearningPlanDetailAttachment (Integer learningPlanDetailId, File multipartFile ) {
		final Operation<LTLDAttachmentDTO> operation =new Operation<>(LTLDAttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(learningPlanDetailId!=null) {
			operation.addUriParam("learningPlanDetailId", learningPlanDetailId + "");
		}
		operation.addParam("file", multipartFile);
		return operation;
	}
	
	/**
	 * Uses the same path as creation but with PUT, plus an attachmentId parameter. Both ids are
	 * optional here, so a call with only attachmentId 9 sends attachmentId=9 and the file.
	 */
	public static  Operation<LTLDAttachmentDTO> updateLearningPlanDetailAttachment (Integer learningPlanDetailId, Integer attachmentId, File multipartFile ) {
		final Operation<LTLDAttachmentDTO> operation =new Operation<>(LTLDAttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v2");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		if(learningPlanDetailId!=null) {
			operation.addUriParam("learningPlanDetailId", learningPlanDetailId + "");
		}
		if(attachmentId!=null) {
			operation.addUriParam("attachmentId", attachmentId + "");
		}
		operation.addParam("file", multipartFile);
		return operation;
	}
	
	/**
	 * Reads from the metadata sub-path and is typed as CMSBaseMetadataObject instead of the
	 * attachment DTO.
	 */
	public static  Operation<CMSBaseMetadataObject> getLearningPlanDetailAttachmentMetadata (Integer learningPlanDetailId, Integer attachmentId ) {
		final Operation<CMSBaseMetadataObject> operation =new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/metadata/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(learningPlanDetailId!=null) {
			operation.addUriParam("learningPlanDetailId", learningPlanDetailId + "");
		}
		if(attachmentId!=null) {
			operation.addUriParam("attachmentId", attachmentId + "");
		}
		return operation;
	}
	
	/**
	 * Sends DELETE on the shared attachment path, picking the record by the two URI parameters and
	 * setting no body.
	 */
	public static  Operation<Object> deletegAttendanceAttachment (Integer learningPlanDetailId, Integer attachmentId ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v2");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(learningPlanDetailId!=null) {
			operation.addUriParam("learningPlanDetailId", learningPlanDetailId + "");
		}
		if(attachmentId!=null) {
			operation.addUriParam("attachmentId", attachmentId + "");
		}
		return operation;
	}
	
	/**
	 * The response is typed as plain Object, unlike the DTO-typed methods here, and encodingType
	 * is sent unchanged when present.
	 */
	public static  Operation<Object> getLearningPlanDetailAttachment (Integer learningPlanDetailId, Integer attachmentId, String encodingType ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(learningPlanDetailId!=null) {
			operation.addUriParam("learningPlanDetailId", learningPlanDetailId + "");
		}
		if(attachmentId!=null) {
			operation.addUriParam("attachmentId", attachmentId + "");
		}
		if(encodingType!=null) {
			operation.addUriParam("encodingType", encodingType + "");
		}
		return operation;
	}
	
	/**
	 * The /all sub-path is used, and the element class plus the list flag set true below describe
	 * a list of LTLDAttachmentDTO.
	 */
	public static  Operation<List<LTLDAttachmentDTO>> getLearningPlanDetailAttachments (Integer learningPlanDetailId ) {
		final Operation<List<LTLDAttachmentDTO>> operation =new Operation<>(LTLDAttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/all/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(learningPlanDetailId!=null) {
			operation.addUriParam("learningPlanDetailId", learningPlanDetailId + "");
		}
		return operation;
	}
	
	/**
	 * Takes no arguments, so the request holds only the master path, the GET verb and a single
	 * AttachmentMasterDTO result type.
	 */
	public static  Operation<AttachmentMasterDTO> getLearningPlanDetailAttachmentMaster () {
		final Operation<AttachmentMasterDTO> operation =new Operation<>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/master/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		return operation;
	}
	
	/*****************CMS Based MicroserviceAPIs**************/
	
	public static  Operation<Object> getIconpic (Number id, String encodingType ) {
		// The numeric id is sent in its toString form, so an Integer 3 gives "3" and a Double 3.0
		// gives "3.0".
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		if(encodingType!=null) {
			operation.addUriParam("encodingType", encodingType + "");
		}
		return operation;
	}
	
	public static  Operation<Object> setIconpic (File file, Number id ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// Both the file and id go through addParam rather than addUriParam; the file is added with
		// no null check, and id only when present.
		operation.addParam("file", file);
		if(id!=null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	
	public static  Operation<Object> deleteIconPic (Number id ) {
		final Operation<Object> operation =new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	
	public static  Operation<CMSBaseMetadataObject> getIconpicBaseMetadata (Number id ) {
		final Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Base metadata has a separate iconpicbasemetadata path under v1 and is typed as
		// CMSBaseMetadataObject.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/learningplandetailattachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
