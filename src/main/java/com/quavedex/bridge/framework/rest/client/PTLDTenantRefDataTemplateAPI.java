/*
 * Builds request descriptions for the tenant reference data template REST resource at
 * /api/ptldtenantrefdatatemplate/v1 and its /count, /iconpic and /iconpicbasemetadata sub-paths.
 * Each static call constructs a new Operation, stamps it with a random UUID, resolves the URL from
 * ProgramTLDPrefixUtil.getTLDPrefix() at that moment, chooses the HTTP method, and adds a body or
 * URI parameters. No fields are kept, so the calls neither depend on each other nor need any
 * particular order. Sending the returned Operation is left to the caller. Arguments passed as null
 * are dropped rather than serialised.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDTenantRefDataTemplateDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PTLDTenantRefDataTemplateAPI {
    
    
    /**
     * Creation posts a single template DTO as the body. The list flag stays false because neither
     * the body nor the expected result is a list.
     */
    public static Operation<PTLDTenantRefDataTemplateDTO> createPTLDTenantRefDataTemplate(PTLDTenantRefDataTemplateDTO ptldtenantrefdatatemplate) {
        Operation<PTLDTenantRefDataTemplateDTO> operation = new Operation<PTLDTenantRefDataTemplateDTO>(PTLDTenantRefDataTemplateDTO.class);
    	// A random UUID per call gives every built operation its own identifier, even for
    	// identical inputs.
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.POST);
    	operation.setIsListMessage(false);
    	operation.setMessage(ptldtenantrefdatatemplate);
    	return operation;
    }
    
    /**
     * Bulk update sends the whole list in one PUT. The element DTO class is passed to the
     * constructor, since no List<PTLDTenantRefDataTemplateDTO> class literal exists, and the true
     * list flag marks the list.
     */
    public static Operation<List<PTLDTenantRefDataTemplateDTO>> updatePTLDTenantRefDataTemplates(List<PTLDTenantRefDataTemplateDTO> ptldTenantRefDataTemplates) {
        Operation<List<PTLDTenantRefDataTemplateDTO>> operation = new Operation<List<PTLDTenantRefDataTemplateDTO>>(PTLDTenantRefDataTemplateDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        operation.setMessage(ptldTenantRefDataTemplates);
        return operation;
    }
    
    /**
     * This template query returns a list of DTOs. Each of the five arguments is optional and
     * contributes a URI parameter only when it is non-null.
     */
    public static Operation<List<PTLDTenantRefDataTemplateDTO>> getPTLDTenantRefDataTemplate(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<PTLDTenantRefDataTemplateDTO>> operation = new Operation<List<PTLDTenantRefDataTemplateDTO>>(PTLDTenantRefDataTemplateDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.GET);
    	operation.setIsListMessage(true);
    	if ( criteria != null ) {
            // Concatenation with "" converts the criteria to text. Nothing in this method encodes
            // or validates it.
            operation.addUriParam("criteria", "" + criteria);
        }
        if ( start != null ) {
            // As a worked case, start 100 and range 10 add start=100 and range=10. If range is
            // null, only start is sent.
            operation.addUriParam("start", "" + start);
        }
        if ( range != null ) {
            operation.addUriParam("range", "" + range);
        }
        if ( excludeAttributes != null ) {
            // The array becomes one comma-separated value, so {"id","label"} becomes id,label. An
            // empty array sends the key with an empty value, which differs from null, where the
            // key is absent.
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if ( includeAttributes != null ) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
    	return operation;
    }
    
    /**
     * Templates are deactivated by an Integer id with an optional reason, both as URI parameters
     * on a DELETE to the collection path.
     */
    public static Operation<Object> deactivatePTLDTenantRefDataTemplate(Integer pTLDTenantRefDataTemplateId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.DELETE);
    	operation.setIsListMessage(false);
    	if ( pTLDTenantRefDataTemplateId != null ) {
            // An id of 12 is sent as "12". Leaving it null produces a DELETE with no id parameter.
            operation.addUriParam("pTLDTenantRefDataTemplateId", "" + pTLDTenantRefDataTemplateId);
        }
        if ( reason != null ) {
            operation.addUriParam("reason", "" + reason);
        }
    	return operation;
    }
    
    /**
     * PATCH takes the same list body and path as the PUT update, differing only in HTTP method.
     */
    public static Operation<List<PTLDTenantRefDataTemplateDTO>> patchPTLDTenantRefDataTemplates(List<PTLDTenantRefDataTemplateDTO> ptldTenantRefDataTemplate) {
    	Operation<List<PTLDTenantRefDataTemplateDTO>> operation = new Operation<List<PTLDTenantRefDataTemplateDTO>>(PTLDTenantRefDataTemplateDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.PATCH);
    	operation.setIsListMessage(true);
    	operation.setMessage(ptldTenantRefDataTemplate);
    	return operation;
    }
    
    /**
     * The /count suffix returns one Integer rather than a list. Omitting criteria requests the
     * count with no filter.
     */
    public static Operation<Integer> getPTLDTenantRefDataTemplateCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<Integer>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1/count";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( criteria != null ) {
            operation.addUriParam("criteria", "" + criteria);
        }
        return operation;
    }
    
    /**
     * Reads the metadata object for a template's icon picture, passing the optional numeric id as
     * a URI parameter.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1/iconpicbasemetadata";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( id != null ) {
            // The text comes from the Number's own toString, so a Long 3 gives "3" while a Double
            // 3.0 gives "3.0".
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }
    
    /**
     * The response is typed as Object because the picture is not mapped to a DTO. encodingType is
     * added only when supplied.
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1/iconpic";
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
     * The upload is the only method here that uses addParam. The file is attached unconditionally,
     * and the id is attached only when present.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1/iconpic";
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
     * Removes the picture through DELETE on the same /iconpic path used for reading and uploading.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatatemplate/v1/iconpic";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if ( id != null ) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }
}
