/*
 * Builds request descriptors for the tenant coupon type endpoints but never sends them. Each
 * static method creates a new Operation and stamps it with a random UUID identifier. It sets a URL
 * made of CommonTLDPrefixUtil.getTLDPrefix() plus a fixed path, then picks the HTTP method and the
 * list flag. It attaches either a body or request parameters and returns the Operation for the
 * caller to run. No state is shared between calls, and the prefix is read again on each call.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantCouponTypeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Holds no fields, so every factory can be called in any order and from any thread without setup.
 */
public class TenantCouponTypeAPI {
  /**
   * Sends the whole list as the body. The Operation gets the element class
   * TenantCouponTypeDTO.class, not List, and setIsListMessage(true) marks the message as a list.
   */
  public static Operation<List<TenantCouponTypeDTO>> updateTenantCouponTypes(List<TenantCouponTypeDTO> message) {
    final Operation operation = new Operation(TenantCouponTypeDTO.class);
    // A new UUID on each call means two operations built from the same arguments still carry
    // different identifiers.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Leaves out any null argument instead of sending it empty. Array arguments are joined with
   * commas, so includeAttributes {"name", "code"} becomes the single value "name,code". start and
   * range become decimal text, so start 0 and range 20 give "0" and "20".
   */
  public static Operation<List<TenantCouponTypeDTO>> getTenantCouponType(String criteria, Integer start, Integer range,
      String[] excludeAttributes, String[] includeAttributes) {
    final Operation operation = new Operation(TenantCouponTypeDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1");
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
   * Uses DELETE on the same base path that create and update use. The id and reason go as URI
   * parameters, not a body, and each is left out when null.
   */
  public static Operation<Object> deactivateTenantCouponType(Integer tenantCouponTypeId, String reason) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (tenantCouponTypeId != null) {
      operation.addUriParam("tenantCouponTypeId", tenantCouponTypeId + "");
    }
    if (reason != null) {
      operation.addUriParam("reason", reason + "");
    }
    return operation;
  }

  /**
   * Same as the PUT update above except for the PATCH method, so the list body and element typing
   * behave the same way.
   */
  public static Operation<List<TenantCouponTypeDTO>> patchTenantCouponTypes(List<TenantCouponTypeDTO> message) {
    final Operation operation = new Operation(TenantCouponTypeDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Sends a single object as the body, so the list flag is false here.
   */
  public static Operation<TenantCouponTypeDTO> createTenantCouponType(TenantCouponTypeDTO message) {
    final Operation operation = new Operation(TenantCouponTypeDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Targets the /iconpic sub-path and types the response only as Object, so the caller must
   * interpret the result. encodingType is passed through unchanged when given.
   */
  public static Operation<Object> getIconpic(Number id, String encodingType) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1/iconpic");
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
   * Unlike the other methods, it adds values with addParam rather than addUriParam. The file is
   * added even when null. The id is skipped when null and otherwise sent as text, so 42 becomes
   * "42".
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1/iconpic");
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
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    return operation;
  }

  /**
   * Reads icon metadata from its own path and types the response as CMSBaseMetadataObject.
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    final Operation operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/tenantcoupontype/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    return operation;
  }
}
