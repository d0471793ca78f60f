/*
 * Builds HTTP request descriptors for the PTLD time-track REST resource. Each static method
 * creates a new Operation, gives it a random UUID as identifier, and points it at
 * ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed path. It then sets the HTTP method and the list
 * flag, attaches a body, URI parameters or a header, and returns it. The methods share no state
 * and can be called in any order; they only configure the Operation they return. Create, update,
 * patch, query and deactivate share one base path and differ only by HTTP method, while count and
 * the icon-picture calls append their own sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDTimeTrackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class PTLDTimeTrackAPI {

    /**
     * Creation sends a single DTO, so the list flag is FALSE and the payload becomes the message
     * as given. The raw Operation built from the DTO class is cast to the typed form, which is why
     * unchecked warnings are suppressed.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<PTLDTimeTrackDTO> createPTLDTimeTrack(PTLDTimeTrackDTO payload) {

        
        
        Operation<PTLDTimeTrackDTO> requestOperation;
        
        requestOperation =(Operation<PTLDTimeTrackDTO>) new Operation(PTLDTimeTrackDTO.class);
        // A fresh random UUID per call means two operations built from identical arguments still
        // carry different identifiers.
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1");
        requestOperation.setMethod(HttpRequestMethod.POST);
        requestOperation.setIsListMessage(Boolean.FALSE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Batch update: the element class PTLDTimeTrackDTO, not List, is handed to the constructor,
     * and setIsListMessage(TRUE) flags the message as a list. The URL matches create, so only PUT
     * distinguishes this request from it.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PTLDTimeTrackDTO>> updatePTLDTimeTracks(List<PTLDTimeTrackDTO> payload) {

        
        
        Operation<List<PTLDTimeTrackDTO>> requestOperation;
        
        requestOperation =(Operation<List<PTLDTimeTrackDTO>>) new Operation(PTLDTimeTrackDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1");
        requestOperation.setMethod(HttpRequestMethod.PUT);
        requestOperation.setIsListMessage(Boolean.TRUE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Paged query with attribute projection: each non-null argument becomes exactly one entry and
     * null ones are omitted. For example, getPTLDTimeTrack(null, 0, 20, null, null, null) adds
     * only start=0 and range=20.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PTLDTimeTrackDTO>> getPTLDTimeTrack(String text, Integer start, Integer range,
    		String[] excludeAttributes, String[] includeAttributes,
    		String[] features) {

        
        
        Operation<List<PTLDTimeTrackDTO>> requestOperation;
        
        requestOperation =(Operation<List<PTLDTimeTrackDTO>>) new Operation(PTLDTimeTrackDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.TRUE);
        if (text != null) {
            // The free-text filter travels under the key criteria, the same key
            // getPTLDTimeTrackCountByCriteria uses, so one filter string can be passed to both.
            requestOperation.addUriParam("criteria", "" + text);
        }
        if (start != null) {
            requestOperation.addUriParam("start", "" + start);
        }
        if (range != null) {
            requestOperation.addUriParam("range", "" + range);
        }
        if (excludeAttributes != null) {
            // Arrays are comma-joined into a single value, so {"name","code"} gives "name,code".
            // An empty array is still non-null and produces the parameter with an empty-string
            // value.
            requestOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            requestOperation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        if (features != null) {
            // Features are the only input here sent as a request header rather than a URI
            // parameter, joined with the same comma rule.
            requestOperation.addRequestHeader("X-FEATURES", String.join(",", features));
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Deactivation is a DELETE on the base path, identified through URI parameters rather than a
     * path segment. The caller's message is sent under the key reason. With both arguments null
     * the DELETE carries no parameters at all.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> deactivatePTLDTimeTrack(Integer pTLDTimeTrackId, String message) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1");
        requestOperation.setMethod(HttpRequestMethod.DELETE);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (pTLDTimeTrackId != null) {
            requestOperation.addUriParam("pTLDTimeTrackId", "" + pTLDTimeTrackId);
        }
        if (message != null) {
            requestOperation.addUriParam("reason", "" + message);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * PATCH counterpart of the update method: same URL, same list flag, and the list is set as the
     * message unchanged.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<List<PTLDTimeTrackDTO>> patchPTLDTimeTracks(List<PTLDTimeTrackDTO> payload) {

        
        
        Operation<List<PTLDTimeTrackDTO>> requestOperation;
        
        requestOperation =(Operation<List<PTLDTimeTrackDTO>>) new Operation(PTLDTimeTrackDTO.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1");
        requestOperation.setMethod(HttpRequestMethod.PATCH);
        requestOperation.setIsListMessage(Boolean.TRUE);
        requestOperation.setMessage(payload);
        
        return requestOperation;
        
    }
    
        
    /**
     * Targets the count sub-path with a single Integer result type, hence the list flag FALSE; a
     * null text sends no criteria parameter.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Integer> getPTLDTimeTrackCountByCriteria(String text) {

        
        
        Operation<Integer> requestOperation;
        
        requestOperation =(Operation<Integer>) new Operation(Integer.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1/count");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (text != null) {
            requestOperation.addUriParam("criteria", "" + text);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Icon-picture metadata is typed as CMSBaseMetadataObject. Concatenating with "" renders any
     * Number through toString, so a Long 42 sends "42" while a Double 42.0 sends "42.0".
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        
        
        Operation<CMSBaseMetadataObject> requestOperation;
        
        requestOperation =(Operation<CMSBaseMetadataObject>) new Operation(CMSBaseMetadataObject.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1/iconpicbasemetadata");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * Returns the picture itself as an untyped Object; encodingType is passed through as given,
     * and each null argument is omitted.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> getIconpic(Number id, String encodingType) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.GET);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        if (encodingType != null) {
            requestOperation.addUriParam("encodingType", "" + encodingType);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * The upload passes both the file and the id through addParam, not the addUriParam used by the
     * other icon calls. The file is added without a null check, while a null id is left out.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> setIconpic(File payload, Number id) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.PUT);
        requestOperation.setIsListMessage(Boolean.FALSE);
        requestOperation.addParam("file", payload);
        if (id != null) {
            requestOperation.addParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
        
    /**
     * DELETE on the iconpic sub-path; a null id sends no id parameter.
     */
    @SuppressWarnings({ "unchecked" })
	public static Operation<Object> deleteIconPic(Number id) {

        
        
        Operation<Object> requestOperation;
        
        requestOperation = new Operation<Object>(Object.class);
        requestOperation.setOperationIdentifier(UUID.randomUUID().toString());
        requestOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/ptldtimetrack/v1/iconpic");
        requestOperation.setMethod(HttpRequestMethod.DELETE);
        requestOperation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            requestOperation.addUriParam("id", "" + id);
        }
        
        return requestOperation;
        
    }
    
}
