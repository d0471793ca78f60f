/*
 * Builds Operation objects for the output commission endpoints under the program prefix, one
 * static factory per call. Each factory gives its operation a fresh random UUID, a URL made of
 * prefix plus path, an HTTP method and a list flag. Single and bulk writes send the DTO or the
 * list as the message. Search, count and deactivation put their non-null arguments in URI
 * parameters, and the iconpic factories handle an image by numeric id. The operations are returned
 * unsent for the caller to execute.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.OutputCommissionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OutputCommissionAPI

{



/**
 * A POST to the collection path with the single DTO as the body, and the response type is
 * OutputCommissionDTO.
 */
public static Operation<OutputCommissionDTO> createOutputCommission( OutputCommissionDTO outputCommissionDTO )

 {

Operation<OutputCommissionDTO> operation = new Operation<OutputCommissionDTO>(OutputCommissionDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1");

operation.setMethod(HttpRequestMethod.POST);

operation.setIsListMessage(Boolean.FALSE);


operation.setMessage(outputCommissionDTO);


return operation;

}

/**
 * The list goes out as the body with PUT. The Operation gets the element class and the list flag
 * TRUE, the same combination every list-returning factory here uses.
 */
public static Operation<List<OutputCommissionDTO>> updateOutputCommissions( List<OutputCommissionDTO> outputCommissionDTO )

 {

Operation<List<OutputCommissionDTO>> operation = new Operation<List<OutputCommissionDTO>>(OutputCommissionDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1");

operation.setMethod(HttpRequestMethod.PUT);

operation.setIsListMessage(Boolean.TRUE);


operation.setMessage(outputCommissionDTO);


return operation;

}

/**
 * Paged search: criteria, start and range are turned into strings when non-null, so start 20 and
 * range 10 become "20" and "10". The exclude and include arrays are joined with commas, so {"id"}
 * gives "id". An empty array still produces a parameter with an empty value, while a null array
 * leaves the parameter out.
 */
public static Operation<List<OutputCommissionDTO>> getOutputCommission( String criteria,

Integer start,

Integer range,

String[] excludeAttributes,

String[] includeAttributes)

 {

Operation<List<OutputCommissionDTO>> operation = new Operation<List<OutputCommissionDTO>>(OutputCommissionDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1");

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

/**
 * A DELETE on the collection path. outputCommissionId and reason are each sent only when non-null,
 * so a call with both null carries no identifying parameter.
 */
public static Operation<Object> deactivateOutputCommission( Integer outputCommissionId,

String reason)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1");

operation.setMethod(HttpRequestMethod.DELETE);

operation.setIsListMessage(Boolean.FALSE);


if (outputCommissionId != null) {
operation.addUriParam("outputCommissionId", outputCommissionId + "");

}

if (reason != null) {
operation.addUriParam("reason", reason + "");

}


return operation;

}

/**
 * Identical to updateOutputCommissions except that it uses PATCH.
 */
public static Operation<List<OutputCommissionDTO>> patchOutputCommissions( List<OutputCommissionDTO> outputCommissionDTO )

 {

Operation<List<OutputCommissionDTO>> operation = new Operation<List<OutputCommissionDTO>>(OutputCommissionDTO.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1");

operation.setMethod(HttpRequestMethod.PATCH);

operation.setIsListMessage(Boolean.TRUE);


operation.setMessage(outputCommissionDTO);


return operation;

}

/**
 * Counts by criteria and reads the result as an Integer from the count path.
 */
public static Operation<Integer> getOutputCommissionCountByCriteria( String criteria )

 {

Operation<Integer> operation = new Operation<Integer>(Integer.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1/count");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (criteria != null) {
operation.addUriParam("criteria", criteria + "");

}


return operation;

}

public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id )

 {

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1/iconpicbasemetadata");

operation.setMethod(HttpRequestMethod.GET);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}


return operation;

}

/**
 * encodingType is passed through unchanged when non-null. id is a Number and is rendered through
 * string concatenation, so 3 gives "3" and 3.5 gives "3.5".
 */
public static Operation<Object> getIconpic( Number id ,

String encodingType)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1/iconpic");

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
 * The file parameter is added even if file is null. id goes through addParam like the file, unlike
 * the URI parameter that getIconpic and deleteIconPic use.
 */
public static Operation<Object> setIconpic( File file,

Number id)

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1/iconpic");

operation.setMethod(HttpRequestMethod.PUT);

operation.setIsListMessage(Boolean.FALSE);


operation.addParam("file", file);

if (id != null) {
operation.addParam("id", id + "");

}


return operation;

}

/**
 * Removal uses the same iconpic path as upload and download, selected by DELETE.
 */
public static Operation<Object> deleteIconPic( Number id )

 {

Operation<Object> operation = new Operation<Object>(Object.class);

operation.setOperationIdentifier(UUID.randomUUID().toString());

operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/outputcommission/v1/iconpic");

operation.setMethod(HttpRequestMethod.DELETE);

operation.setIsListMessage(Boolean.FALSE);


if (id != null) {
operation.addUriParam("id", id + "");

}


return operation;

}

}
