/*
 * Assembles request descriptors for the payment-status REST resource under
 * CommonTLDPrefixUtil.getTLDPrefix() plus /api/paymentstatus/v1. Every method creates its own
 * Operation, tags it with a random UUID, and sets URL, HTTP method and list flag. It then adds a
 * message, URI parameters or form-style parameters before returning. The methods hold no shared
 * state and may be called in any order. Create, update, query, patch and deactivate differ only in
 * HTTP method on the same path, while count and the icon operations append sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PaymentStatusDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PaymentStatusAPI {

    /**
     * Creates one payment status: the DTO becomes the message of a POST and the list flag is
     * FALSE.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<PaymentStatusDTO> createPaymentStatus(PaymentStatusDTO payload) {

        
        
        Operation<PaymentStatusDTO> requestOperation;
        
        // The raw Operation is cast to the generic type, which is what the unchecked suppression
        // covers.
        requestOperation =(Operation<PaymentStatusDTO>) new Operation(PaymentStatusDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1");
        requestOperation.setMethod(HttpRequestMethod.POST);
        requestOperation.setIsListMessage(Boolean.FALSE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Updates many statuses at once via PUT. The constructor receives PaymentStatusDTO.class while
     * the declared type is a list, and the TRUE list flag records that difference.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PaymentStatusDTO>> updatePaymentStatuss(List<PaymentStatusDTO> payload) {

        
        
        Operation<List<PaymentStatusDTO>> requestOperation;
        
        requestOperation =(Operation<List<PaymentStatusDTO>>) new Operation(PaymentStatusDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1");
        requestOperation.setMethod(HttpRequestMethod.PUT);
        requestOperation.setIsListMessage(Boolean.TRUE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Query builder where every argument is optional and each non-null one becomes a URI
     * parameter. For example, text "active" with range 10 sends criteria=active and range=10 and
     * nothing else. The two attribute arrays are joined with commas.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PaymentStatusDTO>> getPaymentStatus(String text, Integer start, Integer range,
    		String[] excludeAttributes, String[] includeAttributes) {

        
        
        Operation<List<PaymentStatusDTO>> requestOperation;
        
        requestOperation =(Operation<List<PaymentStatusDTO>>) new Operation(PaymentStatusDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1");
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
            // Joining happens only for non-null arrays, so a null array drops the parameter while
            // an empty array sends an empty one.
            requestOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Deactivation is keyed by a numeric id sent as paymentStatusId, plus an optional reason. Both
     * go as URI parameters on a DELETE to the base path.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> deactivatePaymentStatus(Integer paymentStatusId, String reason) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1");
        requestOperation.setMethod(HttpRequestMethod.DELETE);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (paymentStatusId != null) {
            requestOperation.addUriParam("paymentStatusId", "" + paymentStatusId);
        }
        if (reason != null) {
            requestOperation.addUriParam("reason", "" + reason);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * PATCH variant of the batch update: identical URL and list flag, with the list set as
     * message.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PaymentStatusDTO>> patchPaymentStatuss(List<PaymentStatusDTO> payload) {

        
        
        Operation<List<PaymentStatusDTO>> requestOperation;
        
        requestOperation =(Operation<List<PaymentStatusDTO>>) new Operation(PaymentStatusDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1");
        requestOperation.setMethod(HttpRequestMethod.PATCH);
        requestOperation.setIsListMessage(Boolean.TRUE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Count request on the count sub-path, yielding an Integer. The text goes under criteria only
     * when non-null, so passing null sends the request with no filter parameter.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Integer> getPaymentStatusCountByCriteria(String text) {

        
        
        Operation<Integer> requestOperation;
        
        requestOperation =(Operation<Integer>) new Operation(Integer.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1/count");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (text != null) {
            requestOperation.addUriParam("criteria", "" + text);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Fetches the icon picture as an untyped Object. The id is stringified with toString, so a
     * Double 3.0 would send "3.0", and a null encodingType is left out.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> getIconpic(Number id, String encodingType) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1/iconpic");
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
     * Icon upload: the file and the id both go through addParam rather than as URI parameters. The
     * file is added without a null check, while a null id is omitted.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> setIconpic(File payload, Number id) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.PUT);
        requestOperation.setIsListMessage(Boolean.FALSE);
        requestOperation.addParam("file", payload);
        if (id != null) {
            requestOperation.addParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Deletes the icon picture with DELETE on the iconpic sub-path, sending the id only when
     * non-null.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> deleteIconPic(Number id) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.DELETE);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Requests the icon's metadata as a single CMSBaseMetadataObject from the iconpicbasemetadata
     * sub-path.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        
        
        Operation<CMSBaseMetadataObject> requestOperation;
        
        requestOperation =(Operation<CMSBaseMetadataObject>) new Operation(CMSBaseMetadataObject.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/paymentstatus/v1/iconpicbasemetadata");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
}
