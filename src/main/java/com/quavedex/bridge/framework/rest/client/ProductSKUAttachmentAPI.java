/*
 * Static factory methods that each build a new Operation for one HTTP call on product SKU
 * attachments and their icon picture, under a base URL from CommonTLDPrefixUtil.getTLDPrefix().
 * Every method runs the same steps: create the Operation with the expected response class, give it
 * a random UUID, set the URL, the HTTP method and a FALSE list flag, then add only the arguments
 * that are not null. Most values are added with addUriParam, but files and the setIconpic id are
 * added with addParam. The class keeps no state between calls, and each built Operation is
 * returned to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;
import java.util.stream.Collectors;

public class ProductSKUAttachmentAPI {

	/**
	 * Builds a POST that uploads file for one SKU. productSKUId, category and seqNumber become URI
	 * parameters only when non-null, converted with + "", so seqNumber 3 is sent as "3" and a null
	 * one is left off instead of being sent as "null".
	 */
	public static Operation<AttachmentDTO> createProductSKUAttachment(Integer productSKUId, String category,
			Integer seqNumber, File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		// A new random UUID is made on every call, so two operations built from identical
		// arguments still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The prefix is read at build time, so a change in what getTLDPrefix returns affects only
		// operations built afterwards.
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (productSKUId != null)
		{
			operation.addUriParam("productSKUId", productSKUId +"");
		}
		if (category != null)
		{
			operation.addUriParam("category", category +"");
		}
		if (seqNumber != null)
		{
			operation.addUriParam("seqNumber", seqNumber +"");
		}
		// The file is added even when null, and it is passed as the File object rather than
		// converted to text like the URI values.
		operation.addParam("file", file);
		return operation;

	}

	/**
	 * Uses the same URL as createProductSKUAttachment. The two differ only in the HTTP method (PUT
	 * here) and in sending attachmentId instead of category and seqNumber.
	 */
	public static Operation<AttachmentDTO> updateProductSKUAttachment(Integer productSKUId, Integer attachmentId,
			File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		if (productSKUId != null)
		{
			operation.addUriParam("productSKUId", productSKUId +"");
		}
		if (attachmentId != null)
		{
			operation.addUriParam("attachmentId", attachmentId +"");
		}
		operation.addParam("file", file);
		return operation;

	}

	/**
	 * No file and no message are set. With both ids null the operation carries no parameters at
	 * all.
	 */
	public static Operation<Object> deleteProductSKUAttachment(Integer productSKUId, Integer attachmentId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (productSKUId != null)
		{
			operation.addUriParam("productSKUId", productSKUId +"");
		}
		if (attachmentId != null)
		{
			operation.addUriParam("attachmentId", attachmentId +"");
		}
		return operation;

	}

	/**
	 * Targets the /metadata sub-path, and the response is typed as CMSBaseMetadataObject rather
	 * than AttachmentDTO.
	 */
	public static Operation<CMSBaseMetadataObject> getProductSKUAttachmentMetadata(Integer productSKUId,
			Integer attachmentId, String[] excludeAttributes, String[] includeAttributes) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/metadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (productSKUId != null)
		{
			operation.addUriParam("productSKUId", productSKUId +"");
		}
		if (attachmentId != null)
		{
			operation.addUriParam("attachmentId", attachmentId +"");
		}
		if (excludeAttributes != null)
		{
			// The array becomes one comma-separated value: {"name","size"} is sent as "name,size".
			// An empty array still adds the parameter with nothing joined, and a null element is
			// written as "null" by String.join.
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		if (includeAttributes != null)
		{
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		return operation;

	}

	/**
	 * The response class is Object rather than a DTO. encodingType is forwarded unchanged when
	 * non-null.
	 */
	public static Operation<Object> getProductSKUAttachment(String encodingType, Integer productSKUId,
			Integer attachmentId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (encodingType != null)
		{
			operation.addUriParam("encodingType", encodingType +"");
		}
		if (productSKUId != null)
		{
			operation.addUriParam("productSKUId", productSKUId +"");
		}
		if (attachmentId != null)
		{
			operation.addUriParam("attachmentId", attachmentId +"");
		}
		return operation;

	}

	/**
	 * Targets /all and types the response as a String, not a list of DTOs, so the list flag stays
	 * FALSE.
	 */
	public static Operation<String> getProductSKUAttachments(Integer productSKUId, String[] excludeAttributes,
			String[] includeAttributes) {
		Operation<String> operation = new Operation<String>(String.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (productSKUId != null)
		{
			operation.addUriParam("productSKUId", productSKUId +"");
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
	 * Works like getProductSKUAttachments, but for several SKUs on the /multiple path.
	 */
	public static Operation<String> getMultipleProductSKUAttachments(Integer[] productSKUIds, String[] excludeAttributes,
			String[] includeAttributes) {
		Operation<String> operation = new Operation<String>(String.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/multiple");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (productSKUIds != null)
		{
			// Each Integer goes through String.valueOf and the results are joined with commas, so
			// {3, 7, 12} becomes "3,7,12". A null element turns into "null", and an empty array
			// yields an empty value.
			operation.addUriParam("productSKUIds", Arrays.stream(productSKUIds).map(String::valueOf).collect(Collectors.joining(",")));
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
	 * Uses its own path, attachment/master/v1, and takes no SKU or attachment id, only the
	 * attribute filters.
	 */
	public static Operation<AttachmentMasterDTO> getProductSKUAttachmentMaster(String[] excludeAttributes,
			String[] includeAttributes) {
		Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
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
	 * id is a Number, so its toString decides the text sent: Integer 5 gives "5" but Double 5.0
	 * gives "5.0".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/iconpic");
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
	 * The file is added first and always. Unlike in getIconpic and deleteIconPic, id is added
	 * through addParam next to the file, not as a URI parameter.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/iconpic");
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
	 * A DELETE on the iconpic path whose only possible parameter is id. If id is null, nothing
	 * identifies the target.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		return operation;

	}

	/**
	 * The /iconpicbasemetadata path is separate from the /metadata path that
	 * getProductSKUAttachmentMetadata uses for attachments.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/product/productsku/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", id +"");
		}
		return operation;

	}

}
