/*
 * Builds request descriptors for the question service without sending anything. Each static method
 * returns a new Operation that carries a random UUID identifier, a URL made of the learning prefix
 * plus a fixed path, an HTTP verb, a flag for whether the body or result is a list, and either a
 * DTO message or named parameters. No state is shared between calls, and there is no required call
 * order; the caller executes the returned Operation elsewhere. Reads, counts, deactivation and
 * icon calls add a parameter only when its argument is non-null, while create, update and patch
 * attach DTOs as the message.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomRequestResponseLTLDDTO;
import com.quavedex.bridge.platform.dto.QuestionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class QuestionAPI {
	/**
	 * Single-record create: a POST to the v2 path with one DTO as the message, so the list flag is
	 * false.
	 */
	public static Operation<QuestionDTO> createQuestion(QuestionDTO record) {
		Operation<QuestionDTO> operation = new Operation<QuestionDTO>(QuestionDTO.class);
		// A fresh UUID is drawn on every call, so building the same request twice yields two
		// Operations with different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The prefix is read each time this method runs, so an Operation built before the prefix
		// changes keeps the old URL.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v2");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(record);
		return operation;
	}

	public static Operation<List<QuestionDTO>> updateQuestions(List<QuestionDTO> records) {
		// The type token is the element class QuestionDTO, not List; the list shape is carried
		// only by setIsListMessage(TRUE), so the two must be changed together.
		Operation<List<QuestionDTO>> operation = new Operation<List<QuestionDTO>>(QuestionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v2");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(records);
		return operation;
	}

	public static Operation<List<QuestionDTO>> getQuestion(String criteria, Integer start, Integer range,
			String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<QuestionDTO>> operation = new Operation<List<QuestionDTO>>(QuestionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v2");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);

		// Each filter is added only when it is non-null, so a call with all nulls yields a bare
		// GET of the path; with start 20 and range 10 the params are "start"="20" and
		// "range"="10", because "" + value gives the Integer's decimal text.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		if (start != null) {
			operation.addUriParam("start", "" + start);
		}

		if (range != null) {
			operation.addUriParam("range", "" + range);
		}

		if (excludeAttributes != null) {
			// The array is flattened into one comma-separated value, so {"name","status"} is sent
			// as "name,status".
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}

		if (includeAttributes != null) {
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;
	}

	/**
	 * Deactivation is a DELETE with no message: the id and the optional reason travel only as URI
	 * params, and the result is typed as plain Object.
	 */
	public static Operation<Object> deactivateQuestion(Integer questionId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v2");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);

		if (questionId != null) {
			operation.addUriParam("questionId", "" + questionId);
		}

		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	public static Operation<List<QuestionDTO>> patchQuestions(List<QuestionDTO> records) {
		Operation<List<QuestionDTO>> operation = new Operation<List<QuestionDTO>>(QuestionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v2");
		// Same list body and path as updateQuestions; only the verb differs.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(records);
		return operation;
	}

	public static Operation<Integer> getQuestionCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The count has its own "/count" sub-path and returns one Integer, so the list flag is
		// false even though the criteria may match many records.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v2/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		return operation;
	}

	public static Operation<List<CustomRequestResponseLTLDDTO>> createQuestionList(List<QuestionDTO> record) {
		Operation<List<CustomRequestResponseLTLDDTO>> operation = new Operation<List<CustomRequestResponseLTLDDTO>>(CustomRequestResponseLTLDDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Bulk create uses the separate "list/v1" path, and its result elements are typed as
		// CustomRequestResponseLTLDDTO rather than QuestionDTO.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/list/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(record);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		if (encodingType != null) {
			// encodingType is passed through as given; no value is checked here.
			operation.addUriParam("encodingType", "" + encodingType);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added with no null check, and the id goes through addParam beside it rather
		// than as a URI param as in getIconpic and deleteIconPic.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Icon metadata comes from its own path and is typed as a single CMSBaseMetadataObject.
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/question/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

}
