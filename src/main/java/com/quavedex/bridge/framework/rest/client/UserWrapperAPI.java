/*
 * Builds request descriptions for the workforce user-wrapper endpoints. The steps match the
 * contact client, but every URL is prefixed by ProgramTLDPrefixUtil instead. Each method returns a
 * new Operation with a random identifier, a fixed path, a verb, a list flag, and any non-null
 * arguments added as parameters or as the message body. The bare v1 path serves a single read,
 * create, deactivate and a list PUT, told apart only by verb. Batch creation uses the /List and
 * /bulk paths, and icon picture handling uses the iconpic paths. No state is shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomRequestResponsePTLDDTO;
import com.quavedex.bridge.platform.dto.CustomUserWrapperDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class UserWrapperAPI {
    /**
     * Reads one wrapper with GET on v1; a null userId sends the request with no parameter rather
     * than failing here.
     */
    public static Operation<UserWrapperDTO> getUserWrapper(Integer userId) {
        Operation<UserWrapperDTO> operation = new Operation<UserWrapperDTO>(UserWrapperDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }
        return operation;
    }

    /**
     * Pages through wrappers on the v2 path. The element type is CustomUserWrapperDTO rather than
     * UserWrapperDTO, and tenantId, start and range are each optional, e.g. start 0 and range 25
     * are sent as "0" and "25".
     */
    public static Operation<List<CustomUserWrapperDTO>> getCustomUserWrapperList(Integer tenantId, Integer start, Integer range) {
        Operation<List<CustomUserWrapperDTO>> operation = new Operation<List<CustomUserWrapperDTO>>(CustomUserWrapperDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v2");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);
        if (tenantId != null) {
            operation.addUriParam("tenantId", tenantId + "");
        }
        if (start != null) {
            operation.addUriParam("start", start + "");
        }
        if (range != null) {
            operation.addUriParam("range", range + "");
        }
        return operation;
    }

    /**
     * Creates a single wrapper with POST. entityType and isWorkNode are sent as parameters, the
     * latter as "true" or "false" when non-null, and the wrapper itself is the body.
     */
    public static Operation<UserWrapperDTO> createUserWrapper(String entityType, Boolean isWorkNode, UserWrapperDTO userWrapper) {
        Operation<UserWrapperDTO> operation = new Operation<UserWrapperDTO>(UserWrapperDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        if (entityType != null) {
            operation.addUriParam("entityType", entityType + "");
        }
        if (isWorkNode != null) {
            operation.addUriParam("isWorkNode", isWorkNode + "");
        }
        operation.setMessage(userWrapper);
        return operation;
    }

    /**
     * Sends DELETE to the same v1 path as getUserWrapper, keyed by userId with an optional reason,
     * and types the reply as plain Object.
     */
    public static Operation<Object> deactivateField(Integer userId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }
        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }
        return operation;
    }

    /**
     * Despite the name, this sends PUT, and it goes to the bare v1 path with the whole list as
     * body and no parameters; the list flag distinguishes its message from the single-object
     * requests on that path.
     */
    public static Operation<List<UserWrapperDTO>> patchUserWrapper(List<UserWrapperDTO> userWrappers) {
        Operation<List<UserWrapperDTO>> operation = new Operation<List<UserWrapperDTO>>(UserWrapperDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        operation.setMessage(userWrappers);
        return operation;
    }

    /**
     * Takes the same entityType and isWorkNode parameters as createUserWrapper but posts a list to
     * the /List path, so the two must agree if those parameters change.
     */
    public static Operation<List<UserWrapperDTO>> createUserWrapperList(String entityType, Boolean isWorkNode, List<UserWrapperDTO> userWrappers) {
        Operation<List<UserWrapperDTO>> operation = new Operation<List<UserWrapperDTO>>(UserWrapperDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1/List");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(true);
        if (entityType != null) {
            operation.addUriParam("entityType", entityType + "");
        }
        if (isWorkNode != null) {
            operation.addUriParam("isWorkNode", isWorkNode + "");
        }
        operation.setMessage(userWrappers);
        return operation;
    }

    /**
     * The request body is a list of UserWrapperDTO, but the reply element type is
     * CustomRequestResponsePTLDDTO, so callers get per-item response objects rather than the
     * wrappers back.
     */
    public static Operation<List<CustomRequestResponsePTLDDTO>> createUserWrapperBulkUpload(List<UserWrapperDTO> userWrappers) {
        Operation<List<CustomRequestResponsePTLDDTO>> operation = new Operation<List<CustomRequestResponsePTLDDTO>>(CustomRequestResponsePTLDDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1/bulk");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(true);
        operation.setMessage(userWrappers);
        return operation;
    }

    /**
     * Fetches icon metadata from its own path, typed as CMSBaseMetadataObject; a null id omits the
     * parameter.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (id != null) {
            operation.addUriParam("id", id + "");
        }
        return operation;
    }

    /**
     * encodingType is passed as given, and id uses the Number's own text form, e.g. an Integer 12
     * becomes "12".
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1/iconpic");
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
     * Both the file and the id are added through addParam rather than addUriParam; the file is
     * always added, the id only when non-null.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if (id != null) {
            operation.addParam("id", id + "");
        }
        return operation;
    }

    /**
     * Deletes through the same iconpic path as getIconpic and setIconpic, relying on the DELETE
     * verb to select the action.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforce/userWrapper/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (id != null) {
            operation.addUriParam("id", id + "");
        }
        return operation;
    }

}
