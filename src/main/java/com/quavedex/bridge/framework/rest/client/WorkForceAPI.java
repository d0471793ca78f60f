/*
 * Builds Operation objects that describe requests to the /api/workforce/v1 endpoints, without
 * sending anything. Each static method creates an Operation typed by its expected result and gives
 * it a fresh random UUID as its identifier. It forms the URL from
 * ProgramTLDPrefixUtil.getTLDPrefix() plus a path, sets the HTTP method and the list flag, and
 * then attaches either a body through setMessage or named parameters. The class has no fields, so
 * calls share nothing and may come in any order, and each returned Operation belongs to its
 * caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkForceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WorkForceAPI {
  /**
   * Sends the whole list as one PUT body, with setIsListMessage(true) flagging the operation as
   * carrying a list. The raw Operation is built from the element class WorkForceDTO.class and
   * reaches the List-typed return type through an unchecked conversion.
   */
  public static Operation<List<WorkForceDTO>> updateWorkForces(List<WorkForceDTO> workForces) {
    Operation operation = new Operation<>(WorkForceDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(workForces);
    return operation;
  }

  /**
   * Single-object counterpart of updateWorkForces: POST to the same base path with the list flag
   * off, so one DTO is the body and the result type is WorkForceDTO.
   */
  public static Operation<WorkForceDTO> createWorkForce(WorkForceDTO workForce) {
    Operation<WorkForceDTO> operation = new Operation<WorkForceDTO>(WorkForceDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(workForce);
    return operation;
  }

  /**
   * Each filter is added only when non-null, so a null argument drops that parameter instead of
   * sending the text null. For example, criteria null, start 0 and range 50 add just start=0 and
   * range=50, with the numbers turned to text by string concatenation.
   */
  public static Operation<List<WorkForceDTO>> getWorkForce(String criteria, Integer start,
      Integer range, String[] excludeAttributes, String[] includeAttributes) {
    Operation operation = new Operation<>(WorkForceDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    if (start != null) {
      operation.addUriParam("start", "" + start);
    }
    if (range != null) {
      operation.addUriParam("range", "" + range);
    }
    // Arrays are joined with commas, so {"name","email"} becomes name,email. An empty array still
    // adds the parameter, with an empty value.
    if (excludeAttributes != null) {
      operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }
    if (includeAttributes != null) {
      operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
    return operation;
  }

  /**
   * Uses DELETE on the base path and names the record only through the workForceId URI parameter,
   * not through the path. If workForceId is null, no id parameter is sent at all.
   */
  public static Operation<Object> deactivateWorkForce(Integer workForceId, String reason) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (workForceId != null) {
      operation.addUriParam("workForceId", "" + workForceId);
    }
    if (reason != null) {
      operation.addUriParam("reason", "" + reason);
    }
    return operation;
  }

  /**
   * Same shape as updateWorkForces; only the HTTP method, PATCH, differs.
   */
  public static Operation<List<WorkForceDTO>> patchWorkForces(List<WorkForceDTO> workForces) {
    Operation operation = new Operation<>(WorkForceDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(workForces);
    return operation;
  }

  /**
   * Counts matching records through the /count sub-path, with an Integer result; a null criteria
   * omits the parameter.
   */
  public static Operation<Integer> getWorkForceCountByCriteria(String criteria) {
    Operation<Integer> operation = new Operation<Integer>(Integer.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    return operation;
  }

  /**
   * Reads from the /iconpicbasemetadata sub-path. The id accepts any Number and is stringified, so
   * Integer 7 gives id=7 while Double 7.0 gives id=7.0.
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation =
        new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  /**
   * GET on /iconpic with Object as the result type; id and encodingType are each optional and
   * skipped when null.
   */
  public static Operation<Object> getIconpic(Number id, String encodingType) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1/iconpic");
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
   * Unlike the other methods, passes both values through addParam rather than addUriParam. The
   * file is added whatever its value, and the id only when non-null.
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
      operation.addParam("id", "" + id);
    }
    return operation;
  }

  /**
   * Shares the /iconpic path with getIconpic and setIconpic; only the DELETE method sets this
   * request apart.
   */
  public static Operation<Object> deleteIconPic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
