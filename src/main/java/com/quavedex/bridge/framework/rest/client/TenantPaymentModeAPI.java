/*
 * Builds request descriptors for the tenant payment mode endpoints and leaves sending them to the
 * caller. Each static factory makes a new Operation with a random UUID identifier. It sets a URL
 * from CommonTLDPrefixUtil.getTLDPrefix() plus a fixed path, then chooses the HTTP method and
 * whether the message is a list. It fills in a body or request parameters and returns the result.
 * Calls share no state, and each one reads the prefix again.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantPaymentModeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * All members are static factories with no fields, so they need no setup and no fixed call order.
 */
public class TenantPaymentModeAPI {
  /**
   * Posts a single object body, so the list flag is false and the Operation is typed by
   * TenantPaymentModeDTO.class.
   */
  public static Operation<TenantPaymentModeDTO> createTenantPaymentMode(TenantPaymentModeDTO message) {
    final Operation operation = new Operation(TenantPaymentModeDTO.class);
    // A fresh random UUID per call, so repeated builds with equal arguments still get distinct
    // identifiers.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(message);
    return operation;
  }

  /**
   * The Operation is typed by the element class rather than List. The list flag tells it the body
   * holds many TenantPaymentModeDTO objects.
   */
  public static Operation<List<TenantPaymentModeDTO>> updateTenantPaymentModes(List<TenantPaymentModeDTO> message) {
    final Operation operation = new Operation(TenantPaymentModeDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Each argument is added only when it is not null, so a caller passing only criteria sends just
   * that one parameter. Arrays are comma-joined, so excludeAttributes {"id", "icon"} becomes
   * "id,icon". Integers become decimal text, so range 50 becomes "50".
   */
  public static Operation<List<TenantPaymentModeDTO>> getTenantPaymentMode(String criteria, Integer start, Integer range,
      String[] excludeAttributes, String[] includeAttributes) {
    final Operation operation = new Operation(TenantPaymentModeDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    if (criteria != null) {
      operation.addUriParam("criteria", criteria + "");
    }
    if (start != null) {
      operation.addUriParam("start", start + "");
    }
    if (range != null) {
      operation.addUriParam("range", range + "");
    }
    if (excludeAttributes != null) {
      operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }
    if (includeAttributes != null) {
      operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
    return operation;
  }

  /**
   * Uses DELETE on the base path with the id and reason as URI parameters instead of a body. A
   * null value for either is left out.
   */
  public static Operation<Object> deactivateTenantPaymentMode(Integer tenantPaymentModeId, String reason) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (tenantPaymentModeId != null) {
      operation.addUriParam("tenantPaymentModeId", tenantPaymentModeId + "");
    }
    if (reason != null) {
      operation.addUriParam("reason", reason + "");
    }
    return operation;
  }

  /**
   * Same list body and element typing as the PUT update; only the method differs.
   */
  public static Operation<List<TenantPaymentModeDTO>> patchTenantPaymentModes(List<TenantPaymentModeDTO> message) {
    final Operation operation = new Operation(TenantPaymentModeDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Targets the /count sub-path and types the result as Integer. A null criteria sends no
   * parameter at all.
   */
  public static Operation<Integer> getTenantPaymentModeCountByCriteria(String criteria) {
    final Operation operation = new Operation(Integer.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
      operation.addUriParam("criteria", criteria + "");
    }
    return operation;
  }

  /**
   * Uses the /iconpic sub-path with an Object response, so the caller decides how to read it.
   * encodingType is forwarded as given when present.
   */
  public static Operation<Object> getIconpic(Number id, String encodingType) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    if (encodingType != null) {
      operation.addUriParam("encodingType", encodingType + "");
    }
    return operation;
  }

  /**
   * Adds values with addParam rather than addUriParam. The file is always added, even when null,
   * while id is added only when present and sent as text, so 7 becomes "7".
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
      operation.addParam("id", id + "");
    }
    return operation;
  }

  /**
   * Shares the /iconpic path with the get and set calls and differs only by using DELETE.
   */
  public static Operation<Object> deleteIconPic(Number id) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    return operation;
  }

  /**
   * Fetches icon metadata from a separate path, with the response typed as CMSBaseMetadataObject.
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    final Operation operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantpaymentmode/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    return operation;
  }
}
