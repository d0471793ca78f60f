package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * Static factories for counselling-notification requests. URLs start from ProgramTLDPrefixUtil,
 * not the prefix used by AIADefaultResponseAPI, and each operation gets a fresh random UUID as its
 * identifier.
 */
public class AppointmentNotificationAPI {

    /**
     * Sends appointment notifications
     *
     * @return Operation required to send appointment notifications
     *         <p>
     *         Operation Name: sendAppointmentNotification
     */
    public static Operation<Object> sendAppointmentNotification() {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // Neither send method adds params or URI params, so the two differ only in path:
        // appointment versus reminder.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/counsellingnotification/appointment/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        return operation;
    }

    /**
     * Sends appointment reminders
     * 
     * @return Operation required to send appointment reminders
     *         <p>
     *         Operation Name: sendAppointmentReminder
     */
    public static Operation<Object> sendAppointmentReminder() {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/counsellingnotification/reminder/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        return operation;
    }

    /**
     * Gets base metadata for icon pic
     * 
     * @param id is id of the CounsellingNotification
     * @return Operation required to get base metadata for icon pic
     *         <p>
     *         Operation Name: getIconpicBaseMetadata
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // This metadata path sits directly under counsellingnotification/v1, next to the icon pic
        // path.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/counsellingnotification/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        // A null id is omitted rather than sent as the text "null". The same applies to
        // encodingType below.
        if (id != null)
            operation.addUriParam("id", "" + id);
        return operation;
    }

    /**
     * Gets icon pic for CounsellingNotification
     * 
     * @param id is id of the CounsellingNotification
     * @return Operation required to get icon pic for CounsellingNotification
     *         <p>
     *         Operation Name: getIconpic
     * @param encodingType represents the value of encoding type in the response
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/counsellingnotification/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (id != null)
            operation.addUriParam("id", "" + id);
        if (encodingType != null)
            operation.addUriParam("encodingType", "" + encodingType);
        return operation;
    }

    /**
     * Sets icon pic for CounsellingNotification.
     * The file to upload has to be a parameter named 'file' of type java.io.File
     * 
     * @param id is id of the CounsellingNotification
     * @return Operation required to set icon pic for CounsellingNotification
     *         <p>
     *         Operation Name: setIconpic
     * @param file which can be of java.io.File
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/counsellingnotification/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        // As with the other setIconpic, id is sent as a String param beside "file", not as a URI
        // param. The "file" key is the one OperationSplitter.preHookForAttachment reads.
        if (id != null)
            operation.addParam("id", "" + id);
        return operation;
    }

    /**
     * Deletes icon pic for CounsellingNotification
     * 
     * @param id is id of the CounsellingNotification
     * @return Operation required to delete icon pic for CounsellingNotification
     *         <p>
     *         Operation Name: deleteIconPic
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/counsellingnotification/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        // Delete uses the same URL as get and set, and only the HTTP method distinguishes them.
        if (id != null)
            operation.addUriParam("id", "" + id);
        return operation;
    }
}
