/*
 * Produces unsent Operation descriptions for the /api/workforceasset/v1 endpoints, working with
 * WorkForceAssetDTO bodies and results. Every factory starts the same way: a new Operation typed
 * by its result class, a random UUID identifier, and a URL made of
 * ProgramTLDPrefixUtil.getTLDPrefix() and a path. It then sets the HTTP method and list flag and
 * adds either a message body or optional named parameters. No fields exist, so the methods are
 * independent of each other and of call order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkForceAssetDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WorkForceAssetAPI {
  /**
   * POSTs one asset as the body with the list flag off, so the result is typed as a single
   * WorkForceAssetDTO.
   */
  public static Operation<WorkForceAssetDTO> createWorkForceAsset(WorkForceAssetDTO workForceAsset) {
    Operation<WorkForceAssetDTO> operation = new Operation<WorkForceAssetDTO>(WorkForceAssetDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(workForceAsset);
    return operation;
  }

  /**
   * Despite the method name, targets the workforceasset base path with WorkForceAssetDTO elements.
   * The raw Operation is built from the element class and is returned as the List-typed operation
   * through an unchecked conversion, and the list flag marks the message as a list.
   */
  public static Operation<List<WorkForceAssetDTO>> updateWorkForces(
      List<WorkForceAssetDTO> workForceAssets) {
    Operation operation = new Operation<>(WorkForceAssetDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(workForceAssets);
    return operation;
  }

  /**
   * Lists assets on the base path. Each of the five filters is added only when non-null; start 20
   * with range 10, for example, yields start=20 and range=10 and nothing else.
   */
  public static Operation<List<WorkForceAssetDTO>> getWorkForce(String criteria, Integer start,
      Integer range, String[] excludeAttributes, String[] includeAttributes) {
    Operation operation = new Operation<>(WorkForceAssetDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1");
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
    // String.join gives {"id","status"} as id,status. A null element inside the array becomes the
    // text null, and an empty array still adds the parameter, with an empty value.
    if (excludeAttributes != null) {
      operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }
    if (includeAttributes != null) {
      operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
    return operation;
  }

  /**
   * Deletes through the base path, carrying the target in the workForceAssetId URI parameter and
   * an optional reason. The result type is Object, so no DTO is expected back.
   */
  public static Operation<Object> deactivateWorkForce(Integer workForceAssetId, String reason) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (workForceAssetId != null) {
      operation.addUriParam("workForceAssetId", "" + workForceAssetId);
    }
    if (reason != null) {
      operation.addUriParam("reason", "" + reason);
    }
    return operation;
  }

  /**
   * Identical to updateWorkForces except that the method is PATCH.
   */
  public static Operation<List<WorkForceAssetDTO>> patchWorkForces(
      List<WorkForceAssetDTO> workForceAssets) {
    Operation operation = new Operation<>(WorkForceAssetDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(workForceAssets);
    return operation;
  }

  /**
   * Uses the /count sub-path and an Integer result; passing null criteria sends the request with
   * no criteria parameter.
   */
  public static Operation<Integer> getWorkForceCountByCriteria(String criteria) {
    Operation<Integer> operation = new Operation<Integer>(Integer.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    return operation;
  }

  /**
   * Queries /iconpicbasemetadata for a CMSBaseMetadataObject. The id accepts any Number and is
   * converted by concatenation, so Long 42 gives id=42.
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation =
        new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  /**
   * GET on /iconpic with an Object result; id and encodingType are added only when each is
   * non-null.
   */
  public static Operation<Object> getIconpic(Number id, String encodingType) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1/iconpic");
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
   * Passes the file and the id through addParam instead of addUriParam. The file is added
   * unconditionally, while the id is skipped when null.
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
      operation.addParam("id", "" + id);
    }
    return operation;
  }

  /**
   * Uses the same /iconpic path as the getter and setter; the DELETE method alone distinguishes
   * this request.
   */
  public static Operation<Object> deleteIconPic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceasset/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
