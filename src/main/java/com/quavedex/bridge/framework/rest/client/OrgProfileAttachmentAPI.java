/*
 * Builds request descriptions for organization-profile attachments and icon pictures, with one
 * static factory per endpoint. Each factory creates an Operation typed to the expected response
 * and tags it with a fresh random UUID. It sets the URL to the common prefix plus a fixed path,
 * then picks the HTTP method and the list flag. Only non-null arguments are added as parameters,
 * and the operation is returned unsent. Create, read, update and delete of one attachment share a
 * single path and differ only by HTTP method.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrgProfileAttachmentAPI

{



/**
 * Takes no arguments, so the operation carries only the URL, GET and the single-object flag. The
 * prefix is read from CommonTLDPrefixUtil when the operation is built, so a later change to the
 * prefix does not reach an operation that already exists.
 */
public static Operation<AttachmentMasterDTO> getOrgProfileAttachmentMaster() {

Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/master/v1");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


return operation;

}

/**
 * Sends the file under the parameter name "file", and adds it even when file is null. orgProfileId
 * is added as a URI parameter only when present, and the + "" concatenation turns an Integer 42
 * into "42".
 */
public static Operation<AttachmentDTO> createOrgProfileAttachment( Integer orgProfileId ,

File file)

 {

Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1");

operation.setMethod(HttpRequestMethod.POST);

operation.setIsListMessage(Boolean.FALSE);


if (orgProfileId != null) {
operation.addUriParam("orgProfileId", orgProfileId + "");

}


operation.addParam("file", file);


return operation;

}

/**
 * Uses the same path as create, update and delete, and GET selects the read. The response class
 * given is Object rather than a DTO. A null id leaves that parameter out entirely instead of
 * sending an empty value.
 */
public static Operation<Object> getOrgProfileAttachment( Integer orgProfileId ,

Integer attachmentId)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (orgProfileId != null) {
operation.addUriParam("orgProfileId", orgProfileId + "");

}

if (attachmentId != null) {
operation.addUriParam("attachmentId", attachmentId + "");

}


return operation;

}

/**
 * Combines the two optional id URI parameters of the read with the file parameter of the create,
 * sent with PUT. As in create, the file parameter is set unconditionally.
 */
public static Operation<AttachmentDTO> updateOrgProfileAttachment( Integer orgProfileId ,

Integer attachmentId,

File file)

 {

Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1");

operation.setMethod(HttpRequestMethod.PUT);

operation.setIsListMessage(Boolean.FALSE);


if (orgProfileId != null) {
operation.addUriParam("orgProfileId", orgProfileId + "");

}

if (attachmentId != null) {
operation.addUriParam("attachmentId", attachmentId + "");

}


operation.addParam("file", file);


return operation;

}

public static Operation<Object> deleteOrgProfileAttachment( Integer orgProfileId ,

Integer attachmentId)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1");

operation.setMethod(HttpRequestMethod.DELETE);

operation.setIsListMessage(Boolean.FALSE);


if (orgProfileId != null) {
operation.addUriParam("orgProfileId", orgProfileId + "");

}

if (attachmentId != null) {
operation.addUriParam("attachmentId", attachmentId + "");

}


return operation;

}

/**
 * Uses the separate metadata path and a CMSBaseMetadataObject response class, with the same
 * optional id handling as the read.
 */
public static Operation<CMSBaseMetadataObject> getOrgProfileAttachmentMetadata( Integer orgProfileId ,

Integer attachmentId)

 {

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/metadata/v1");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (orgProfileId != null) {
operation.addUriParam("orgProfileId", orgProfileId + "");

}

if (attachmentId != null) {
operation.addUriParam("attachmentId", attachmentId + "");

}


return operation;

}

/**
 * Returns a list: the Operation is built with the element class AttachmentDTO.class rather than a
 * List class, and the list flag is TRUE. These two settings set it apart from the single-object
 * factories here, and its path ends in all/v1.
 */
public static Operation<List<AttachmentDTO>> getOrgProfileAttachments( Integer orgProfileId )

 {

Operation<List<AttachmentDTO>> operation = new Operation<List<AttachmentDTO>>(AttachmentDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/all/v1");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.TRUE);


if (orgProfileId != null) {
operation.addUriParam("orgProfileId", orgProfileId + "");

}


return operation;

}

/**
 * id is a Number, so any numeric type is accepted and rendered by concatenation, for example 7L
 * becomes "7". encodingType is passed through as given when it is non-null.
 */
public static Operation<Object> getIconpic( Number id ,

String encodingType)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1/iconpic");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}

if (encodingType != null) {
operation.addUriParam("encodingType", encodingType + "");

}


return operation;

}

/**
 * id is added through addParam, the same call used for the file, rather than through addUriParam
 * as in getIconpic and deleteIconPic.
 */
public static Operation<Object> setIconpic(File file,

Number id)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1/iconpic");

operation.setMethod(HttpRequestMethod.PUT);

operation.setIsListMessage(Boolean.FALSE);


operation.addParam("file", file);

if (id != null) {
operation.addParam("id", id + "");

}


return operation;

}

public static Operation<Object> deleteIconPic( Number id )

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1/iconpic");

operation.setMethod(HttpRequestMethod.DELETE);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}


return operation;

}

/**
 * Reads icon metadata from its own iconpicbasemetadata path, typed as CMSBaseMetadataObject.
 */
public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id )

 {

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/organization/orgprofile/attachment/v1/iconpicbasemetadata");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}


return operation;

}

}
