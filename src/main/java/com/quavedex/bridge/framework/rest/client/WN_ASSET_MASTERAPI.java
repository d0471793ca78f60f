/*
 * Builds request descriptions for the work node asset master endpoints, all under the
 * ProgramTLDPrefixUtil prefix. Each method returns a new Operation carrying a random identifier,
 * URL, verb, list flag, and any non-null arguments as parameters or body. The bare v1 path carries
 * five different actions (filtered read, deactivate, patch, replace and create), selected only by
 * the HTTP verb. Counting and the icon picture calls use their own subpaths. No state is kept
 * between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeAssetMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WN_ASSET_MASTERAPI {
    /**
     * Filtered, paged read in which each argument is optional. The attribute arrays are
     * comma-joined, so {"code","status"} becomes "code,status", and start and range are sent as
     * decimal text.
     */
    public static Operation<List<WorkNodeAssetMasterDTO>> getWorkNodeAssetMaster(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<WorkNodeAssetMasterDTO>> operation = new Operation<List<WorkNodeAssetMasterDTO>>(WorkNodeAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1");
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
     * Deactivates one record with DELETE keyed by workNodeAssetMasterId, with an optional reason;
     * the reply is typed as plain Object.
     */
    public static Operation<Object> deactivateWorkNodeAssetMaster(Integer workNodeAssetMasterId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (workNodeAssetMasterId != null) {
            operation.addUriParam("workNodeAssetMasterId", workNodeAssetMasterId + "");
        }
        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }
        return operation;
    }

    /**
     * Sends the list as a PATCH body with no parameters, on the same path that
     * updateWorkNodeAssetMasters hits with PUT.
     */
    public static Operation<List<WorkNodeAssetMasterDTO>> patchWorkNodeAssetMasters(List<WorkNodeAssetMasterDTO> workNodeAssetMasters) {
        Operation<List<WorkNodeAssetMasterDTO>> operation = new Operation<List<WorkNodeAssetMasterDTO>>(WorkNodeAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);
        operation.setMessage(workNodeAssetMasters);
        return operation;
    }

    /**
     * Uses the /count subpath with the same criteria parameter as the list read, and types the
     * reply as a single Integer with the list flag false.
     */
    public static Operation<Integer> getWorkNodeAssetMasterCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<Integer>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1/count");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (criteria != null) {
            operation.addUriParam("criteria", criteria + "");
        }
        return operation;
    }

    /**
     * Same path and list body as patchWorkNodeAssetMasters but with PUT, so the verb is the only
     * difference between the two requests.
     */
    public static Operation<List<WorkNodeAssetMasterDTO>> updateWorkNodeAssetMasters(List<WorkNodeAssetMasterDTO> workNodeAssetMasters) {
        Operation<List<WorkNodeAssetMasterDTO>> operation = new Operation<List<WorkNodeAssetMasterDTO>>(WorkNodeAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        operation.setMessage(workNodeAssetMasters);
        return operation;
    }

    /**
     * Creates one record with POST on the shared v1 path. It has no parameters, so all data must
     * be in the DTO body.
     */
    public static Operation<WorkNodeAssetMasterDTO> createWorkNodeAssetMaster(WorkNodeAssetMasterDTO workNodeAssetMaster) {
        Operation<WorkNodeAssetMasterDTO> operation = new Operation<WorkNodeAssetMasterDTO>(WorkNodeAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        operation.setMessage(workNodeAssetMaster);
        return operation;
    }

    /**
     * Reads icon metadata from the iconpicbasemetadata subpath; the id is sent as text, e.g. a
     * Long 3 becomes "3".
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (id != null) {
            operation.addUriParam("id", id + "");
        }
        return operation;
    }

    /**
     * Returns the picture as plain Object; encodingType is forwarded unchanged when present and
     * omitted when null.
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1/iconpic");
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
     * Uses addParam instead of addUriParam for both values. The file is always added, and id is
     * converted to text and added only when non-null.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if (id != null) {
            operation.addParam("id", id + "");
        }
        return operation;
    }

    /**
     * Deletes the picture through the same iconpic path as getIconpic and setIconpic,
     * distinguished by the DELETE verb.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeassetmaster/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (id != null) {
            operation.addUriParam("id", id + "");
        }
        return operation;
    }

}
