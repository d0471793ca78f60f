/*
 * Creates Operation objects describing calls to the /api/workforcegroup/v1 endpoints; no request
 * is sent here. Every method builds an Operation for its result class and assigns it a new random
 * UUID. It sets the URL to ProgramTLDPrefixUtil.getTLDPrefix() followed by a path, then chooses
 * the HTTP method and list flag. A body is attached with setMessage, or optional values are
 * attached as URI parameters, request parameters or, for group listing, a request header. No
 * fields are held, so each call stands alone.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkForceGroupDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WorkForceGroupAPI {
  /**
   * POSTs one group as the body with the list flag off; the result is typed WorkForceGroupDTO.
   */
  public static Operation<WorkForceGroupDTO> createWorkForceGroup(WorkForceGroupDTO workForceGroup) {
    Operation<WorkForceGroupDTO> operation =
        new Operation<WorkForceGroupDTO>(WorkForceGroupDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(workForceGroup);
    return operation;
  }

  /**
   * PUTs the full list as one message. The Operation is declared raw so that one built from the
   * element class WorkForceGroupDTO.class can be returned as Operation<List<WorkForceGroupDTO>>,
   * and the list flag marks the message as a list.
   */
  public static Operation<List<WorkForceGroupDTO>> updateWorkForceGroups(
      List<WorkForceGroupDTO> workForceGroups) {
    Operation operation = new Operation<>(WorkForceGroupDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(workForceGroups);
    return operation;
  }

  /**
   * Listing takes one more argument than in the sibling classes, a features array, which travels
   * as a header rather than a URI parameter. Every argument is optional, and a null one adds
   * nothing.
   */
  public static Operation<List<WorkForceGroupDTO>> getWorkForceGroup(String criteria, Integer start,
      Integer range, String[] excludeAttributes, String[] includeAttributes, String[] features) {
    Operation operation = new Operation<>(WorkForceGroupDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    // Numbers become text through concatenation, so start 0 with range 25 adds start=0 and
    // range=25.
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    if (start != null) {
      operation.addUriParam("start", "" + start);
    }
    if (range != null) {
      operation.addUriParam("range", "" + range);
    }
    // Both attribute arrays are comma-joined, so {"name","members"} is sent as name,members; an
    // empty array still adds the parameter, with an empty value.
    if (excludeAttributes != null) {
      operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }
    if (includeAttributes != null) {
      operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
    // Features go into the X-FEATURES request header as one comma-joined value, so {"a","b"} gives
    // X-FEATURES: a,b.
    if (features != null) {
      operation.addRequestHeader("X-FEATURES", String.join(",", features));
    }
    return operation;
  }

  /**
   * DELETE on the base path, with the group named by the workForceGroupId URI parameter and an
   * optional reason; the result type is Object.
   */
  public static Operation<Object> deactivateWorkForceGroup(Integer workForceGroupId, String reason) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (workForceGroupId != null) {
      operation.addUriParam("workForceGroupId", "" + workForceGroupId);
    }
    if (reason != null) {
      operation.addUriParam("reason", "" + reason);
    }
    return operation;
  }

  /**
   * Same body and list flag as updateWorkForceGroups, sent with PATCH instead of PUT.
   */
  public static Operation<List<WorkForceGroupDTO>> patchWorkForceGroups(
      List<WorkForceGroupDTO> workForceGroups) {
    Operation operation = new Operation<>(WorkForceGroupDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(workForceGroups);
    return operation;
  }

  /**
   * Requests the /count sub-path with an Integer result; null criteria sends no filter parameter.
   */
  public static Operation<Integer> getWorkForceGroupCountByCriteria(String criteria) {
    Operation<Integer> operation = new Operation<Integer>(Integer.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    return operation;
  }

  /**
   * Fetches a CMSBaseMetadataObject from /iconpicbasemetadata. Any Number id is stringified by
   * concatenation, so Double 3.0 gives id=3.0.
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation =
        new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  /**
   * GET on /iconpic with Object as the result; id and encodingType are each added only when
   * non-null.
   */
  public static Operation<Object> getIconpic(Number id, String encodingType) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    if (encodingType != null) {
      operation.addUriParam("encodingType", "" + encodingType);
    }
    return operation;
  }

  /**
   * Attaches the file and the id through addParam rather than addUriParam. The file goes in
   * whatever its value, and the id only when non-null.
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
      operation.addParam("id", "" + id);
    }
    return operation;
  }

  /**
   * Shares the /iconpic path with getIconpic and setIconpic, separated from them only by the
   * DELETE method.
   */
  public static Operation<Object> deleteIconPic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforcegroup/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
