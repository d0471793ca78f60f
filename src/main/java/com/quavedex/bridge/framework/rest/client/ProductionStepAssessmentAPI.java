/*
 * Static factory methods that build Operation objects for production step assessment calls, each
 * under LearningTLDPrefixUtil.getTLDPrefix() plus /api/productionstepassessment/v1. Create, update
 * and patch set a DTO or a DTO list as the message. Queries, count, deactivate and the iconpic
 * calls instead carry their inputs as parameters that are added only when non-null. Each call
 * makes a fresh Operation with a random UUID and keeps no state. Methods returning lists pass the
 * element class to the constructor and set the list flag to TRUE.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProductionStepAssessmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductionStepAssessmentAPI {

	/**
	 * The dto is set as the message as given, null included. No URI parameters are added, and the
	 * list flag is FALSE because a single object is sent.
	 */
	public static Operation<ProductionStepAssessmentDTO> createProductionStepAssessment(
			ProductionStepAssessmentDTO dto) {
		Operation<ProductionStepAssessmentDTO> operation = new Operation<ProductionStepAssessmentDTO>(ProductionStepAssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;

	}

	/**
	 * A paged search. criteria, start and range are forwarded as text, so start 20 and range 10
	 * become "20" and "10"; any null one is left off, and no range check is made here.
	 */
	public static Operation<List<ProductionStepAssessmentDTO>> getProductionStepAssessment(String criteria,
			Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// A class literal cannot express List<ProductionStepAssessmentDTO>, so the raw constructor
		// receives the element class and the assignment compiles as an unchecked conversion. This
		// goes together with setIsListMessage(TRUE) below.
		Operation<List<ProductionStepAssessmentDTO>> operation = new Operation(ProductionStepAssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null)
		{
			operation.addUriParam("criteria", criteria +"");
		}
		if (start != null)
		{
			operation.addUriParam("start", start +"");
		}
		if (range != null)
		{
			operation.addUriParam("range", range +"");
		}
		if (excludeAttributes != null)
		{
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null)
		{
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;

	}

	/**
	 * Deactivation is sent as a DELETE, with the id and the optional reason as URI parameters. The
	 * reason text is passed as is, with no encoding in this method.
	 */
	public static Operation<Object> deactivateProductionStepAssessment(Integer productionStepAssessmentId,
			String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (productionStepAssessmentId != null)
		{
			operation.addUriParam("productionStepAssessmentId", productionStepAssessmentId +"");
		}
		if (reason != null)
		{
			operation.addUriParam("reason", reason +"");
		}
		return operation;

	}

	/**
	 * Identical to updateProductionStepAssessments except for the HTTP method: same URL, list flag
	 * TRUE, and the list set as the message.
	 */
	public static Operation<List<ProductionStepAssessmentDTO>> patchProductionStepAssessments(
			List<ProductionStepAssessmentDTO> productionStepAssessments) {
		Operation<List<ProductionStepAssessmentDTO>> operation = new Operation(ProductionStepAssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(productionStepAssessments);
		return operation;

	}

	/**
	 * Uses the /count path with an Integer response. When criteria is null, no filter parameter is
	 * sent.
	 */
	public static Operation<Integer> getProductionStepAssessmentCountByCriteria(String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (criteria != null)
		{
			operation.addUriParam("criteria", criteria +"");
		}
		return operation;

	}

	public static Operation<List<ProductionStepAssessmentDTO>> updateProductionStepAssessments(
			List<ProductionStepAssessmentDTO> productionStepAssessments) {
		Operation<List<ProductionStepAssessmentDTO>> operation = new Operation(ProductionStepAssessmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(productionStepAssessments);
		return operation;

	}

	/**
	 * Mirrors the SKU attachment iconpic calls on this resource's own path: id is converted by its
	 * toString, and encodingType is passed through unchanged.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		if (encodingType != null)
		{
			operation.addUriParam("encodingType", encodingType +"");
		}
		return operation;

	}

	/**
	 * id goes through addParam alongside the file, not addUriParam as in getIconpic and
	 * deleteIconPic. The file itself is added even when null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null)
		{
			operation.addParam("id", id +"");
		}
		return operation;

	}

	/**
	 * A DELETE on the iconpic path, identified only by id when it is non-null.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		return operation;

	}

	/**
	 * The /iconpicbasemetadata path returns a CMSBaseMetadataObject, not the picture itself.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/productionstepassessment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		return operation;

	}

}
