/*
 * Builds request descriptions for the tenant user-contact endpoints and does not send anything
 * itself. Each static method creates a new Operation and gives it a random identifier. It sets a
 * URL made of the BRBASEPrefixUtil prefix plus a fixed path, an HTTP verb and a flag saying
 * whether the message is a list, then adds each non-null argument as a named parameter. Nothing is
 * stored between calls, so the methods need no particular call order. The bare v1 path is shared
 * by create, read, update and deactivate, and only the verb tells those four requests apart.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.UserContactDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * A holder of static factory methods with no fields; every method follows the same steps of
 * identifier, URL, verb, list flag, optional parameters and optional body.
 */
public class UserContactAPI {
    /**
     * Builds a paged, filtered read of contacts in which all five arguments are optional and each
     * is sent only when non-null. Passing all nulls yields a request with no parameters. Numbers
     * become text through + "", so start 20 and range 50 are sent as "20" and "50".
     */
    public static Operation<List<UserContactDTO>> getUserContactList(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        // The class token is the element type UserContactDTO rather than List, and it is paired
        // with the list flag set to true below, as in every list-returning method in these files.
        Operation<List<UserContactDTO>> operation = new Operation<List<UserContactDTO>>(UserContactDTO.class);
        // A fresh random UUID on each call gives every built operation its own identifier, so two
        // calls with equal arguments still produce distinguishable operations.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The prefix is requested on every call instead of being cached, so whatever
        // BRBASEPrefixUtil returns at build time is baked into this URL.
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/criteria/v1");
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
            // The array is joined with commas, so {"name","email"} is sent as "name,email". Only
            // null is checked, so a zero-length array still adds the parameter.
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        return operation;
    }

    /**
     * Replaces a list of contacts with PUT on the v2 path. The attribute filters go as parameters
     * and the list goes as the message body.
     */
    public static Operation<List<UserContactDTO>> updateUserContactList(String[] excludeAttributes, String[] includeAttributes, List<UserContactDTO> userContacts) {
        Operation<List<UserContactDTO>> operation = new Operation<List<UserContactDTO>>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v2");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        if (excludeAttributes != null) {
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        operation.setMessage(userContacts);
        return operation;
    }

    /**
     * Identical to updateUserContactList except for the PATCH verb, so a change to the path or
     * parameters of one usually has to be mirrored in the other.
     */
    public static Operation<List<UserContactDTO>> patchUpdateUserContactList(String[] excludeAttributes, String[] includeAttributes, List<UserContactDTO> userContacts) {
        Operation<List<UserContactDTO>> operation = new Operation<List<UserContactDTO>>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v2");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);
        if (excludeAttributes != null) {
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        operation.setMessage(userContacts);
        return operation;
    }

    /**
     * Reads a user's contacts from the /all path. includeInactive is rendered as "true" or
     * "false", and a null leaves the choice to the server's default.
     */
    public static Operation<List<UserContactDTO>> getAllUserContacts(Integer userId, Boolean includeInactive) {
        Operation<List<UserContactDTO>> operation = new Operation<List<UserContactDTO>>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);
        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }
        if (includeInactive != null) {
            operation.addUriParam("includeInactive", includeInactive + "");
        }
        return operation;
    }

    /**
     * Creates one contact with POST on the bare v1 path; userId travels as a parameter while the
     * contact itself is the body, and the list flag is false because a single DTO is sent and
     * expected back.
     */
    public static Operation<UserContactDTO> createUserContact(Integer userId, UserContactDTO userContact) {
        Operation<UserContactDTO> operation = new Operation<UserContactDTO>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }
        operation.setMessage(userContact);
        return operation;
    }

    /**
     * Same path as createUserContact, updateUserContactDTO and deActivateUserContact but with GET,
     * so changing the verb here would turn the read into one of those actions.
     */
    public static Operation<UserContactDTO> getUserContact(Integer userContactId, Integer userId) {
        Operation<UserContactDTO> operation = new Operation<UserContactDTO>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (userContactId != null) {
            operation.addUriParam("userContactId", userContactId + "");
        }
        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }
        return operation;
    }

    /**
     * Sends no parameters at all, so whatever identifies the contact to update has to be carried
     * inside the DTO body.
     */
    public static Operation<UserContactDTO> updateUserContactDTO(UserContactDTO userContact) {
        Operation<UserContactDTO> operation = new Operation<UserContactDTO>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.setMessage(userContact);
        return operation;
    }

    /**
     * Deactivates a contact with DELETE on the shared v1 path; the reply is typed as plain Object
     * because no DTO class is bound to it.
     */
    public static Operation<Object> deActivateUserContact(Integer userContactId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (userContactId != null) {
            operation.addUriParam("userContactId", userContactId + "");
        }
        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }
        return operation;
    }

    /**
     * contactValues is passed through as one string without splitting, unlike the attribute arrays
     * elsewhere, which are joined from arrays.
     */
    public static Operation<List<UserContactDTO>> findUserContactByValue(String contactValues, Boolean primary) {
        Operation<List<UserContactDTO>> operation = new Operation<List<UserContactDTO>>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1/byValue");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);
        if (contactValues != null) {
            operation.addUriParam("contactValues", contactValues + "");
        }
        if (primary != null) {
            operation.addUriParam("primary", primary + "");
        }
        return operation;
    }

    /**
     * id is a Number, so any numeric type is accepted and converted with its own toString: a Long
     * 7 is sent as "7", a Double 7.0 as "7.0".
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1/iconpic");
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
     * Unlike the other methods, both values go through addParam rather than addUriParam. The file
     * is added on every call, while id is added only when non-null and as text.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if (id != null) {
            operation.addParam("id", id + "");
        }
        return operation;
    }

    /**
     * Removes the icon picture with DELETE on the same iconpic path used by getIconpic and
     * setIconpic.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (id != null) {
            operation.addUriParam("id", id + "");
        }
        return operation;
    }

    /**
     * Uses a separate iconpicbasemetadata path and types the reply as CMSBaseMetadataObject
     * instead of Object.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/user/contact/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (id != null) {
            operation.addUriParam("id", id + "");
        }
        return operation;
    }

}
