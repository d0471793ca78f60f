/*
 * Produces request descriptors for the payment-mode REST resource, rooted at
 * CommonTLDPrefixUtil.getTLDPrefix() plus /api/paymentmode/v1. Every method constructs a fresh
 * Operation with a random UUID identifier, an HTTP method, a list flag, and either a message body
 * or parameters, then returns it for the caller to use. No state is shared between calls, so they
 * are independent and order-free. Query, create, update, patch and deactivate share the base path
 * and are told apart by HTTP method alone, while count, icon picture and icon metadata use
 * sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PaymentModeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PaymentModeAPI {

    /**
     * Query builder: each filter is added only when non-null. start=40 and range=20 become the
     * strings "40" and "20". Exclude and include arrays are comma-joined, so {"code"} becomes
     * "code" and an empty array an empty value. Unlike the time-track query, there is no features
     * header.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PaymentModeDTO>> getPaymentMode(String text, Integer start, Integer range,
    		String[] excludeAttributes, String[] includeAttributes) {

        
        
        Operation<List<PaymentModeDTO>> requestOperation;
        
        // Constructed from the element class and cast to the list type, which needs the unchecked
        // suppression; setIsListMessage(TRUE) records the list shape.
        requestOperation =(Operation<List<PaymentModeDTO>>) new Operation(PaymentModeDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.TRUE);
        if (text != null) {
            requestOperation.addUriParam("criteria", "" + text);
        }
        if (start != null) {
            requestOperation.addUriParam("start", "" + start);
        }
        if (range != null) {
            requestOperation.addUriParam("range", "" + range);
        }
        if (excludeAttributes != null) {
            requestOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            requestOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Payment modes are identified by a String code, not a numeric id. The lower-case argument is
     * sent under the camel-case key paymentModeCode, which must be kept exactly as written for the
     * request to carry it under that name. A null code or reason is simply not added.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> deactivatePaymentMode(String paymentmodecode, String reason) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1");
        requestOperation.setMethod(HttpRequestMethod.DELETE);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (paymentmodecode != null) {
            requestOperation.addUriParam("paymentModeCode", "" + paymentmodecode);
        }
        if (reason != null) {
            requestOperation.addUriParam("reason", "" + reason);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * PATCH with the full list as message; shares the base URL with create and update.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PaymentModeDTO>> patchPaymentModes(List<PaymentModeDTO> payload) {

        
        
        Operation<List<PaymentModeDTO>> requestOperation;
        
        requestOperation =(Operation<List<PaymentModeDTO>>) new Operation(PaymentModeDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1");
        requestOperation.setMethod(HttpRequestMethod.PATCH);
        requestOperation.setIsListMessage(Boolean.TRUE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Counts matching payment modes via the count sub-path; the Integer class given to the
     * constructor is the result type. Null text sends no criteria, the same key the query uses.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Integer> getPaymentModeCountByCriteria(String text) {

        
        
        Operation<Integer> requestOperation;
        
        requestOperation =(Operation<Integer>) new Operation(Integer.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1/count");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (text != null) {
            requestOperation.addUriParam("criteria", "" + text);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Single-object create: list flag FALSE and a POST to the base path with the DTO as message.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<PaymentModeDTO> createPaymentMode(PaymentModeDTO payload) {

        
        
        Operation<PaymentModeDTO> requestOperation;
        
        requestOperation =(Operation<PaymentModeDTO>) new Operation(PaymentModeDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1");
        requestOperation.setMethod(HttpRequestMethod.POST);
        requestOperation.setIsListMessage(Boolean.FALSE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Batch PUT of a list, flagged as a list message.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PaymentModeDTO>> updatePaymentModes(List<PaymentModeDTO> payload) {

        
        
        Operation<List<PaymentModeDTO>> requestOperation;
        
        requestOperation =(Operation<List<PaymentModeDTO>>) new Operation(PaymentModeDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1");
        requestOperation.setMethod(HttpRequestMethod.PUT);
        requestOperation.setIsListMessage(Boolean.TRUE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Fetches a payment mode's icon picture, typed as plain Object. Both id and encodingType are
     * optional URI parameters. The id is stringified via toString, so an Integer 7 sends "7".
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> getIconpic(Number id, String encodingType) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        if (encodingType != null) {
            requestOperation.addUriParam("encodingType", "" + encodingType);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Upload through addParam for the file and the id. The file is attached even when null; only
     * the id has a null check.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> setIconpic(File payload, Number id) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.PUT);
        requestOperation.setIsListMessage(Boolean.FALSE);
        requestOperation.addParam("file", payload);
        if (id != null) {
            requestOperation.addParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Deletes the icon picture on the iconpic sub-path with DELETE; the id is optional and omitted
     * when null.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> deleteIconPic(Number id) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.DELETE);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Metadata lookup typed as CMSBaseMetadataObject on its own sub-path, with a single non-list
     * result.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        
        
        Operation<CMSBaseMetadataObject> requestOperation;
        
        requestOperation =(Operation<CMSBaseMetadataObject>) new Operation(CMSBaseMetadataObject.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentmode/v1/iconpicbasemetadata");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
}
