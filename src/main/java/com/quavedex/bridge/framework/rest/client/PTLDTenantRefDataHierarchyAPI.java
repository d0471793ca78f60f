/*
 * Builds request descriptions for the tenant reference data hierarchy REST resource under
 * /api/ptldtenantrefdatahierarchy/v1 but never sends them. Each static method returns a freshly
 * made Operation carrying a new random UUID identifier, a URL formed from
 * ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed suffix, an HTTP method, and either a JSON-style
 * body or URI parameters. Because nothing is stored between calls, the methods are independent and
 * may be used in any order. A caller receives the configured Operation and decides elsewhere how
 * to execute it. Null optional arguments never become parameters, so omitting a value and passing
 * null are the same.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDTenantRefDataHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PTLDTenantRefDataHierarchyAPI {
    
    /**
     * A bulk replace: the list goes as a single PUT body. The constructor receives the element
     * class because a parameterised List class cannot be named, and setIsListMessage(true) marks
     * the list form.
     */
    public static Operation<List<PTLDTenantRefDataHierarchyDTO>> updatePTLDTenantRefDataHierarchys(List<PTLDTenantRefDataHierarchyDTO> ptldTenantRefDataHierarchys) {
        Operation<List<PTLDTenantRefDataHierarchyDTO>> operation = new Operation<List<PTLDTenantRefDataHierarchyDTO>>(PTLDTenantRefDataHierarchyDTO.class);
        // The identifier is random per call, so retrying by rebuilding the operation produces a
        // new identifier each time.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        operation.setMessage(ptldTenantRefDataHierarchys);
        return operation;
    }
    
    /**
     * This is the hierarchy query endpoint. Paging uses start and range, filtering uses criteria,
     * and the two attribute arrays trim the returned fields. Any null argument is simply not sent.
     */
    public static Operation<List<PTLDTenantRefDataHierarchyDTO>> getPTLDTenantRefDataHierarchy(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<PTLDTenantRefDataHierarchyDTO>> operation = new Operation<List<PTLDTenantRefDataHierarchyDTO>>(PTLDTenantRefDataHierarchyDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.GET);
    	operation.setIsListMessage(true);
    	if ( criteria != null ) {
            // The empty-string concatenation converts the argument to text. A null is never
            // reached here because of the guard above.
            operation.addUriParam("criteria", "" + criteria);
        }
        if ( start != null ) {
            operation.addUriParam("start", "" + start);
        }
        if ( range != null ) {
            // For example, start 0 and range 25 produce start=0 and range=25 as URI parameters.
            operation.addUriParam("range", "" + range);
        }
        if ( excludeAttributes != null ) {
            // String.join puts commas between the names, so {"parentId","level"} becomes
            // parentId,level. An empty array adds the parameter with an empty value rather than
            // omitting it.
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if ( includeAttributes != null ) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
    	return operation;
    }
    
    /**
     * Unlike the plain reference data client, which uses a string code, hierarchy entries are
     * deactivated by an Integer id. The optional reason travels as a second URI parameter on the
     * same DELETE.
     */
    public static Operation<Object> deactivatePTLDTenantRefDataHierarchy(Integer pTLDTenantRefDataHierarchyId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.DELETE);
    	operation.setIsListMessage(false);
    	if ( pTLDTenantRefDataHierarchyId != null ) {
            // An Integer id of 7 becomes the text "7". A null id means the DELETE is issued
            // without any identifying parameter.
            operation.addUriParam("pTLDTenantRefDataHierarchyId", "" + pTLDTenantRefDataHierarchyId);
        }
        if ( reason != null ) {
            operation.addUriParam("reason", "" + reason);
        }
    	return operation;
    }
    
    /**
     * The PATCH mirrors the PUT update in path and body; the server distinguishes the two only by
     * HTTP method.
     */
    public static Operation<List<PTLDTenantRefDataHierarchyDTO>> patchPTLDTenantRefDataHierarchys(List<PTLDTenantRefDataHierarchyDTO> ptldTenantRefDataHierarchy) {
    	Operation<List<PTLDTenantRefDataHierarchyDTO>> operation = new Operation<List<PTLDTenantRefDataHierarchyDTO>>(PTLDTenantRefDataHierarchyDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.PATCH);
    	operation.setIsListMessage(true);
    	operation.setMessage(ptldTenantRefDataHierarchy);
    	return operation;
    }
    
    /**
     * Count queries use the /count suffix and return a single Integer, hence the false list flag.
     */
    public static Operation<Integer> getPTLDTenantRefDataHierarchyCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<Integer>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1/count";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( criteria != null ) {
            operation.addUriParam("criteria", "" + criteria);
        }
        return operation;
    }
    
    /**
     * Creation posts one DTO, not a list.
     */
    public static Operation<PTLDTenantRefDataHierarchyDTO> createPTLDTenantRefDataHierarchy(PTLDTenantRefDataHierarchyDTO ptldtenantrefdatahierarchy) {
        Operation<PTLDTenantRefDataHierarchyDTO> operation = new Operation<PTLDTenantRefDataHierarchyDTO>(PTLDTenantRefDataHierarchyDTO.class);
    	operation.setOperationIdentifier(UUID.randomUUID().toString());
    	String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1";
    	operation.setUrl(urlTemplate);
    	operation.setMethod(HttpRequestMethod.POST);
    	operation.setIsListMessage(false);
    	operation.setMessage(ptldtenantrefdatahierarchy);
    	return operation;
    }
    
    /**
     * Fetches the metadata object for the hierarchy's icon picture from /iconpicbasemetadata,
     * keyed by an optional numeric id.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1/iconpicbasemetadata";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if ( id != null ) {
            // "" + id relies on the concrete Number's toString. An Integer 5 yields "5", and a
            // Double 5.0 yields "5.0", which is a different string.
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }
    
    /**
     * The picture content comes back as a plain Object. The optional encodingType is forwarded
     * only when given.
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1/iconpic";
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
     * Uploading goes through addParam, not addUriParam, so both values are registered differently
     * from every other parameter in this class. The file is always added, while the id is added
     * only when non-null.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1/iconpic";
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
     * This uses the same /iconpic path as the read and upload, but with DELETE and the id as a URI
     * parameter.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        String urlTemplate = ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtenantrefdatahierarchy/v1/iconpic";
        operation.setUrl(urlTemplate);
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if ( id != null ) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }
}
