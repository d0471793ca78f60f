package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.bridge.platform.dto.LTLDAttachmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories that only describe requests: each returns a new Operation and sends nothing.
 * Every operation gets a fresh random UUID as its identifier, and the URL prefix is read from
 * LearningTLDPrefixUtil on each call.
 */
public class AIADefaultResponseAPI {

    /**
     * Method for retrieving all attachments of the AIADefaultResponse version
     * 
     * @param AIADefaultResponseId is AIADefaultResponse id for which attachments will be retrieved
     * @return Operation required to perform retrieval of all attachments of the AIADefaultResponse version
     *         <p>
     *         Operation Name: getRESPONSEVersionAttachments
     */
    public static Operation<List<LTLDAttachmentDTO>> getRESPONSEVersionAttachments(Integer AIADefaultResponseId) {
        Operation operation = new Operation<>(LTLDAttachmentDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/all/v2");
        operation.setMethod(HttpRequestMethod.GET);
        // The list flag matches the List return type. Every other factory here sets it to false.
        operation.setIsListMessage(true);
        // A null id is left out of the URI params rather than sent as the text "null". The same
        // holds for every optional argument in this class except the file.
        if (AIADefaultResponseId != null)
            operation.addUriParam("AIADefaultResponseId", "" + AIADefaultResponseId);
        return operation;
    }

    /**
     * Adds attachment. The file to upload has to be a parameter named 'file' of type java.io.File
     * 
     * @param AIADefaultResponseId is AIADefaultResponse id for which attachments will be added
     * @return Operation required to add attachment
     *         <p>
     *         Operation Name: createRESPONSEVersionAttachment
     * @param file which can be of java.io.File
     */
    public static Operation<LTLDAttachmentDTO> createRESPONSEVersionAttachment(Integer AIADefaultResponseId, File file) {
        Operation<LTLDAttachmentDTO> operation = new Operation<>(LTLDAttachmentDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v2");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        if (AIADefaultResponseId != null)
            operation.addUriParam("AIADefaultResponseId", "" + AIADefaultResponseId);
        // The param must be named "file", because OperationSplitter.preHookForAttachment looks up
        // exactly this key when splitting uploads larger than 1000 bytes.
        operation.addParam("file", file);
        return operation;
    }

    /**
     * Method for retrieving the attachment data of the specific AIADefaultResponse version
     * 
     * @param AIADefaultResponseId is AIADefaultResponse id for which attachment will be retrieved
     * @param attachmentId is id of attachment to retrieve
     * @return Operation required to perform retrieval of attachment data
     *         <p>
     *         Operation Name: getRESPONSEVersionAttachment
     * @param encodingType represents the value of encoding type in the response
     */
    public static Operation<Object> getRESPONSEVersionAttachment(Integer AIADefaultResponseId, Integer attachmentId, String encodingType) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // This URL is shared with create, update and delete. Only the HTTP method and the URI
        // params tell them apart.
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v2");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (AIADefaultResponseId != null)
            operation.addUriParam("AIADefaultResponseId", "" + AIADefaultResponseId);
        if (attachmentId != null)
            operation.addUriParam("attachmentId", "" + attachmentId);
        // encodingType is passed through unchanged, and no values are checked here.
        if (encodingType != null)
            operation.addUriParam("encodingType", "" + encodingType);
        return operation;
    }

    /**
     * Updates the attachment. The file to upload has to be a parameter named 'file' of type java.io.File
     * 
     * @param AIADefaultResponseId is AIADefaultResponse id for which attachment will be updated
     * @param attachmentId is id of attachment to update
     * @return Operation required to update attachment
     *         <p>
     *         Operation Name: updateRESPONSEVersionAttachment
     * @param file which can be of java.io.File
     */
    public static Operation<LTLDAttachmentDTO> updateRESPONSEVersionAttachment(Integer AIADefaultResponseId, Integer attachmentId, File file) {
        Operation<LTLDAttachmentDTO> operation = new Operation<>(LTLDAttachmentDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v2");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        if (AIADefaultResponseId != null)
            operation.addUriParam("AIADefaultResponseId", "" + AIADefaultResponseId);
        if (attachmentId != null)
            operation.addUriParam("attachmentId", "" + attachmentId);
        // This uses the same "file" key as create, so updates can be split into chunks the same
        // way.
        operation.addParam("file", file);
        return operation;
    }

    /**
     * Deletes the attachment
     * 
     * @param AIADefaultResponseId is AIADefaultResponse id for which attachment will be deleted
     * @param attachmentId is id of attachment to delete
     * @return Operation required to delete the attachment
     *         <p>
     *         Operation Name: deleteRESPONSEVersionAttachment
     */
    public static Operation<Object> deleteRESPONSEVersionAttachment(Integer AIADefaultResponseId, Integer attachmentId) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v2");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (AIADefaultResponseId != null)
            operation.addUriParam("AIADefaultResponseId", "" + AIADefaultResponseId);
        if (attachmentId != null)
            operation.addUriParam("attachmentId", "" + attachmentId);
        return operation;
    }

    /**
     * Method for retrieving attachment metadata object
     * 
     * @param AIADefaultResponseId is AIADefaultResponse id for which attachment will be retrieved
     * @param attachmentId is id of attachment to retrieve metadata
     * @return Operation required to perform retrieval of attachment metadata
     *         <p>
     *         Operation Name: getRESPONSEVersionAttachmentMetadata
     */
    public static Operation<CMSBaseMetadataObject> getRESPONSEVersionAttachmentMetadata(Integer AIADefaultResponseId, Integer attachmentId) {
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // Metadata has its own path, separate from the attachment data URL used by get, update and
        // delete.
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/metadata/v2");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (AIADefaultResponseId != null)
            operation.addUriParam("AIADefaultResponseId", "" + AIADefaultResponseId);
        if (attachmentId != null)
            operation.addUriParam("attachmentId", "" + attachmentId);
        return operation;
    }

    /**
     * Gets attachment master
     *
     * @return Operation required to get attachment master
     *         <p>
     *         Operation Name: getRESPONSEVersionAttachmentMaster
     */
    public static Operation<AttachmentMasterDTO> getRESPONSEVersionAttachmentMaster() {
        // Takes no arguments and adds no URI params, so every call builds the same request apart
        // from the identifier.
        Operation<AttachmentMasterDTO> operation = new Operation<>(AttachmentMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/master/v2");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        return operation;
    }

    /**
     * Gets icon pic for AIADefaultResponse
     * 
     * @param id is id of the AIADefaultResponse
     * @return Operation required to get icon pic for AIADefaultResponse
     *         <p>
     *         Operation Name: getIconpic
     * @param encodingType represents the value of encoding type in the response
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The icon pic endpoints use a v1 path, while the attachment endpoints above use v2.
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (id != null)
            operation.addUriParam("id", "" + id);
        if (encodingType != null)
            operation.addUriParam("encodingType", "" + encodingType);
        return operation;
    }

    /**
     * Sets icon pic for AIADefaultResponse.
     * The file to upload has to be a parameter named 'file' of type java.io.File
     * 
     * @param id is id of the AIADefaultResponse
     * @return Operation required to set icon pic for AIADefaultResponse
     *         <p>
     *         Operation Name: setIconpic
     * @param file which can be of java.io.File
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        // Unlike the other factories, id is added as a regular String param next to the file, not
        // as a URI param.
        if (id != null)
            operation.addParam("id", "" + id);
        return operation;
    }

    /**
     * Deletes icon pic for AIADefaultResponse
     * 
     * @param id is id of the AIADefaultResponse
     * @return Operation required to delete icon pic for AIADefaultResponse
     *         <p>
     *         Operation Name: deleteIconPic
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if (id != null)
            operation.addUriParam("id", "" + id);
        return operation;
    }

    /**
     * Gets base metadata for icon pic
     * 
     * @param id is id of the AIADefaultResponse
     * @return Operation required to get base metadata for icon pic
     *         <p>
     *         Operation Name: getIconpicBaseMetadata
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The metadata path differs from the icon pic path only in its last segment.
        operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/aiadefaultresponse/attachment/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if (id != null)
            operation.addUriParam("id", "" + id);
        return operation;
    }
}
