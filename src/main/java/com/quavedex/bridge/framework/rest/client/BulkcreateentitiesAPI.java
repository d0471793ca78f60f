/*
 * Static builders of Operation descriptors for a bulk information-entity creation endpoint and its
 * icon picture endpoints. Their URLs are rooted at CommonTLDPrefixUtil rather than the
 * LearningTLDPrefixUtil used by the assessment clients. Each method stamps a new random UUID, sets
 * the path, method and list flag, then attaches either the list body or any non-null parameters;
 * no state is kept between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IEDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class BulkcreateentitiesAPI {

	/**
	 * This Operation is used to create multiple Information entities
	 * @param ieList
	 * @return Operation<List<IEDTO>>
	 */
	public static Operation<List<IEDTO>> createBulkIEs(List<IEDTO> ieList) {
		// IEDTO is passed as the element class, while setIsListMessage(TRUE) marks the message as
		// a list, so these two settings must stay consistent.
		Operation<List<IEDTO>> operation = new Operation<>(IEDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/bulkcreate/v1/bulkie");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(ieList);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/bulkcreate/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			// The id is stringified by toString, so Integer 12 gives "12". A null id or
			// encodingType is simply not sent.
			operation.addUriParam("id", id + "");
		}
		if(encodingType != null) {
			operation.addUriParam("encodingType", encodingType + "");
		}
		return operation;
	}

	/**
	 * Here the file is attached via addParam unconditionally, while id is added only when
	 * non-null, also through addParam rather than addUriParam.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/bulkcreate/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	/**
	 * This shares the iconpic path with the getter and the upload, so only the DELETE method and
	 * the id parameter distinguish it.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/bulkcreate/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Metadata uses its own iconpicbasemetadata path and the CMSBaseMetadataObject result type.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/bulkcreate/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}



}
