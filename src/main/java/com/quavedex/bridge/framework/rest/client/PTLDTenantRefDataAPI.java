/*
 * Builds request descriptions for the tenant reference data REST resource but never sends them.
 * Each static method creates a new Operation and gives it a random UUID identifier. It then points
 * the operation at the prefix from ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed path under
 * /api/ptldtenantrefdata/v1, picks the HTTP method, and attaches either a body or URI parameters.
 * The methods share no state and can be called in any order. The prefix is read again on every
 * call, so a changed prefix affects only operations built afterwards. Optional arguments that are
 * null are left off the request instead of being sent as empty values.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDTenantRefDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PTLDTenantRefDataAPI {
    
    /**
     * Sends the whole list as one PUT body. The Operation is constructed with the element DTO
     * class rather than a List class, because Java has no class literal for
     * List<PTLDTenantRefDataDTO>. The list shape is signalled by setIsListMessage(true).
     */
    public static Operation<List<PTLDTenantRefDataDTO>> updatePTLDTenantRefDatas(List<PTLDTenantRefDataDTO> ptldTenantRefDatas) {
        Operation<List<PTLDTenantRefDataDTO>> operation = new Operation<List<PTLDTenantRefDataDTO>>(PTLDTenantRefDataDTO.class);
        // A fresh random UUID is made on every call, so two operations built from identical
        // arguments still carry different identifiers.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        operation.setMessage(ptldTenantRefDatas);
        return operation;
    }
    
    /**
     * Every filter and paging argument is optional, and each null one is skipped. Calling this
     * with all nulls yields a bare GET on the collection path.
     */
    public static Operation<List<PTLDTenantRefDataDTO>> getPTLDTenantRefData(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<PTLDTenantRefDataDTO>> operation = new Operation<List<PTLDTenantRefDataDTO>>(PTLDTenantRefDataDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.GET);
    	operation.setIsListMessage(true);
    	if ( criteria != null ) {
            // Concatenating with the empty string turns the value into text. The criteria string
            // is passed through unchanged, with no encoding applied in this method.
            operation.addUriParam("criteria", "" + criteria);
        }
        if ( start != null ) {
            // For an Integer, "" + start gives its decimal text, so start 20 with range 50 adds
            // start=20 and range=50.
            operation.addUriParam("start", "" + start);
        }
        if ( range != null ) {
            operation.addUriParam("range", "" + range);
        }
        if ( excludeAttributes != null ) {
            // The attribute names are joined with commas, so {"name","code"} becomes name,code. An
            // empty array still adds the parameter, with an empty value, whereas null leaves it
            // out entirely.
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if ( includeAttributes != null ) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
    	return operation;
    }
    
    /**
     * Deactivation is a DELETE on the collection path, keyed by a string code rather than the
     * numeric id used by the hierarchy and template clients. If the code is null, the request
     * carries no key at all.
     */
    public static Operation<Object> deactivatePTLDTenantRefData(String pTLDTenantRefDataCode, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.DELETE);
    	operation.setIsListMessage(false);
    	if ( pTLDTenantRefDataCode != null ) {
            operation.addUriParam("pTLDTenantRefDataCode", "" + pTLDTenantRefDataCode);
        }
        if ( reason != null ) {
            operation.addUriParam("reason", "" + reason);
        }
    	return operation;
    }
    
    /**
     * This is the same path and list body as the PUT update; only the HTTP method differs.
     */
    public static Operation<List<PTLDTenantRefDataDTO>> patchPTLDTenantRefDatas(List<PTLDTenantRefDataDTO> ptldTenantRefData) {
    	Operation<List<PTLDTenantRefDataDTO>> operation = new Operation<List<PTLDTenantRefDataDTO>>(PTLDTenantRefDataDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.PATCH);
    	operation.setIsListMessage(true);
    	operation.setMessage(ptldTenantRefData);
    	return operation;
    }
    
    /**
     * Uses the separate /count path and expects a single Integer, so the list flag is false. A
     * null criteria sends the count request with no filter.
     */
    public static Operation<Integer> getPTLDTenantRefDataCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<Integer>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1/count";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( criteria != null ) {
            operation.addUriParam("criteria", "" + criteria);
        }
        return operation;
    }
    
    /**
     * Creates one record, so the body is a single DTO and the list flag is false.
     */
    public static Operation<PTLDTenantRefDataDTO> createPTLDTenantRefData(PTLDTenantRefDataDTO ptldtenantrefdata) {
        Operation<PTLDTenantRefDataDTO> operation = new Operation<PTLDTenantRefDataDTO>(PTLDTenantRefDataDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.POST);
    	operation.setIsListMessage(false);
    	operation.setMessage(ptldtenantrefdata);
    	return operation;
    }
    
    /**
     * The icon picture is reached through the /iconpic path, and its metadata through the separate
     * /iconpicbasemetadata path. The read and delete calls pass the optional id as a URI
     * parameter.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1/iconpicbasemetadata";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( id != null ) {
            // Here "" + id uses the runtime type's toString. A Long 42 gives "42", but a Double
            // 42.0 gives "42.0".
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }
    
    /**
     * The result type is plain Object because the picture content is not mapped to a DTO.
     * encodingType is sent only when non-null.
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1/iconpic";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( id != null ) {
            operation.addUriParam("id", "" + id);
        }
        if ( encodingType != null ) {
            operation.addUriParam("encodingType", "" + encodingType);
        }
        return operation;
    }
    
    /**
     * The upload uses PUT with addParam instead of addUriParam, unlike every other method here.
     * The file is added without a null check, while id is added only when present.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1/iconpic";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if ( id != null ) {
        operation.addParam("id", "" + id);
        }
        return operation;
    }
    
    /**
     * Targets the same /iconpic path as the read and upload, and differs only by using DELETE.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdata/v1/iconpic";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if ( id != null ) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }
}
