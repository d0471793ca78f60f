/*
 * Builds request descriptors for question attachments without sending anything. Each static method
 * returns a new Operation with a random UUID identifier, the learning prefix plus a
 * questionattachment path, an HTTP verb, a list flag and named parameters. An attachment is
 * addressed by a question id and an attachment id, both passed as URI params, and uploads add the
 * File under "file" through addParam. The last four methods repeat the question client's
 * icon-picture calls against this service's own "v1/iconpic" paths.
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

public class QuestionAttachmentAPI {
	public static Operation<LTLDAttachmentDTO> createQuestionAttachment(Integer questionId, File file) {
		Operation<LTLDAttachmentDTO> operation = new Operation<LTLDAttachmentDTO>(LTLDAttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v2");
		operation.setMethod(HttpRequestMethod.POST);
		// Single upload: the result is one LTLDAttachmentDTO, so the list flag is false.
		operation.setIsListMessage(Boolean.FALSE);

		if (questionId != null) {
			// Keys are sent exactly as written, so "QuestionId" keeps its capital Q while
			// "attachmentId" does not; renaming either key changes the request.
			operation.addUriParam("QuestionId", "" + questionId);
		}
		// Only questionId is null-checked; the file is always added, so a null File is handed to
		// the Operation unchanged.
		operation.addParam("file", file);

		return operation;
	}

	public static Operation<Object> getQuestionAttachment(Integer questionId, Integer attachmentId,
			String encodingType) {
		// Download of one attachment, typed as plain Object rather than as a DTO.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (questionId != null) {
			operation.addUriParam("QuestionId", "" + questionId);
		}

		// A null attachmentId just leaves the key out, which leaves a GET keyed only by QuestionId
		// and encodingType.
		if (attachmentId != null) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}
		return operation;
	}

	public static Operation<LTLDAttachmentDTO> updateQuestionAttachment(Integer questionId, Integer attachmentId,
			File file) {
		Operation<LTLDAttachmentDTO> operation = new Operation<LTLDAttachmentDTO>(LTLDAttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v2");
		// Replacement upload: it takes the same identifying params as the download, but as a PUT
		// with the new file added after them.
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);

		if (questionId != null) {
			operation.addUriParam("QuestionId", "" + questionId);
		}

		if (attachmentId != null) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}
		operation.addParam("file", file);

		return operation;
	}

	/**
	 * Delete takes both ids as URI params with no message, and either key is omitted when its
	 * argument is null.
	 */
	public static Operation<Object> deleteQuestionAttachment(Integer questionId, Integer attachmentId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v2");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);

		if (questionId != null) {
			operation.addUriParam("QuestionId", "" + questionId);
		}

		if (attachmentId != null) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getQuestionAttachmentMetadata(Integer questionId,
			Integer attachmentId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Metadata has its own "metadata/v2" path and returns one CMSBaseMetadataObject for the
		// given pair of ids.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/metadata/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (questionId != null) {
			operation.addUriParam("QuestionId", "" + questionId);
		}

		if (attachmentId != null) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}
		return operation;
	}

	public static Operation<List<LTLDAttachmentDTO>> getQUESTIONATTACHMENTs(Integer questionId) {
		// Lists the attachments of one question from the "all/v2" path; the element class is
		// LTLDAttachmentDTO and the list flag is TRUE, so the pair must stay in step.
		Operation<List<LTLDAttachmentDTO>> operation = new Operation<List<LTLDAttachmentDTO>>(LTLDAttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/all/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);

		if (questionId != null) {
			operation.addUriParam("QuestionId", "" + questionId);
		}
		return operation;
	}

	/**
	 * Takes no arguments and builds a bare GET whose result is a single AttachmentMasterDTO.
	 */
	public static Operation<AttachmentMasterDTO> getQuestionAttachmentMaster() {
		Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/master/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		return operation;
	}

	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Same shape as the question client's getIconpic, but against the questionattachment path.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		if (encodingType != null) {
			operation.addUriParam("encodingType", "" + encodingType);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Both the file and the id go through addParam; the id is turned into text first, and the
		// file is added even when it is null.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			// DELETE carrying the id only as a URI param, omitted when null.
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Icon metadata has its own path and returns one CMSBaseMetadataObject.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/questionattachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

}
