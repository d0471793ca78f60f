/*
 * Builds Operation objects for the output endpoints: creating one output, bulk update and patch of
 * lists, deactivation, counting, paged search by criteria, and icon picture upload, download,
 * delete and metadata. Each factory assigns a new random UUID, joins the program prefix from
 * ProgramTLDPrefixUtil with a fixed path, and sets the method and list flag. Calls that carry a
 * body attach the DTO or list through setMessage. Query-style calls add their non-null arguments
 * as URI parameters. Nothing is sent here; the caller executes the returned operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.OutputDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OutputAPI

{



/**
 * The DTO is attached as the message body as given, and a null DTO is not rejected here.
 */
public static Operation<OutputDTO> createOutput( OutputDTO outputDTO )

 {

Operation<OutputDTO> operation = new Operation<OutputDTO>(OutputDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1");

operation.setMethod(HttpRequestMethod.POST);

operation.setIsListMessage(Boolean.FALSE);


operation.setMessage(outputDTO);


return operation;

}

/**
 * updateOutputs and patchOutputs share the path and the body handling and differ only in PUT
 * versus PATCH. Both pair the element class OutputDTO.class with the list flag TRUE.
 */
public static Operation<List<OutputDTO>> updateOutputs( List<OutputDTO> outputDTO )

 {

Operation<List<OutputDTO>> operation = new Operation<List<OutputDTO>>(OutputDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1");

operation.setMethod(HttpRequestMethod.PUT);

operation.setIsListMessage(Boolean.TRUE);


operation.setMessage(outputDTO);


return operation;

}

/**
 * Deactivation is a DELETE on the collection path. The id and the optional reason are carried as
 * URI parameters rather than in a body.
 */
public static Operation<Object> deactivateOutput( Integer outputId,

String reason)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1");

operation.setMethod(HttpRequestMethod.DELETE);

operation.setIsListMessage(Boolean.FALSE);


if (outputId != null) {
operation.addUriParam("outputId", outputId + "");

}

if (reason != null) {
operation.addUriParam("reason", reason + "");

}


return operation;

}

public static Operation<List<OutputDTO>> patchOutputs( List<OutputDTO> outputDTO )

 {

Operation<List<OutputDTO>> operation = new Operation<List<OutputDTO>>(OutputDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1");

operation.setMethod(HttpRequestMethod.PATCH);

operation.setIsListMessage(Boolean.TRUE);


operation.setMessage(outputDTO);


return operation;

}

/**
 * The response class is Integer, and when criteria is null no filter parameter is added.
 */
public static Operation<Integer> getOutputCountByCriteria( String criteria )

 {

Operation<Integer> operation = new Operation<Integer>(Integer.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1/count");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (criteria != null) {
operation.addUriParam("criteria", criteria + "");

}


return operation;

}

/**
 * Each optional argument is added only when non-null. The attribute arrays are joined with commas,
 * so {"name","status"} becomes "name,status", and an empty non-null array still adds the parameter
 * with an empty string value. start and range are passed as given, with no check here on zero or
 * negative values.
 */
public static Operation<List<OutputDTO>> getOutput( String criteria,

Integer start,

Integer range,

String[] excludeAttributes,

String[] includeAttributes)

 {

Operation<List<OutputDTO>> operation = new Operation<List<OutputDTO>>(OutputDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.TRUE);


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

public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id )

 {

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1/iconpicbasemetadata");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}


return operation;

}

public static Operation<Object> getIconpic( Number id ,

String encodingType)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1/iconpic");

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
 * id is added with addParam next to the file, not with addUriParam as in the other icon factories.
 */
public static Operation<Object> setIconpic( File file,

Number id)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1/iconpic");

operation.setMethod(HttpRequestMethod.PUT);

operation.setIsListMessage(Boolean.FALSE);


operation.addParam("file", file);

if (id != null) {
operation.addParam("id", id + "");

}


return operation;

}

/**
 * Uses the same iconpic path as upload and download, and DELETE selects removal.
 */
public static Operation<Object> deleteIconPic( Number id )

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/output/v1/iconpic");

operation.setMethod(HttpRequestMethod.DELETE);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}


return operation;

}

}
