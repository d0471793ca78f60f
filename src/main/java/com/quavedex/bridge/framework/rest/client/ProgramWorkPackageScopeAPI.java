/*
 * Builds, without sending, one Operation per REST call on the program work package scope resource.
 * Each static method creates a fresh Operation, tags it with a random UUID, and sets a URL made
 * from ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed path. It then picks the HTTP verb and the
 * list flag, and attaches either a request body through setMessage or named values through
 * addUriParam or addParam. No state is kept between calls, so the methods can run in any order and
 * each returned Operation stands alone; executing it is left to the code that receives it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramWorkPackageScopeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Holds only static factory methods and no fields. Create, update, patch, get and deactivate share
 * the base path "/api/programworkpackagescope/v1" and differ only by HTTP verb and parameters,
 * while count and the icon picture calls append a sub-path.
 */
public class ProgramWorkPackageScopeAPI {
 
    /**
     * Wraps a single record as the message of a POST, with the list flag FALSE to match the
     * one-object body and the single DTO result type.
     */
    public static Operation<ProgramWorkPackageScopeDTO> createProgramWorkPackageScope(ProgramWorkPackageScopeDTO programWorkPackageScopeRecord) {

        Operation<ProgramWorkPackageScopeDTO> programWorkPackageScopeOperation = new Operation<ProgramWorkPackageScopeDTO>(ProgramWorkPackageScopeDTO.class);
        // A new random UUID per call gives every built Operation its own identifier, even when two
        // calls carry identical data.
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        // The prefix is read and concatenated each time a method runs, so a prefix change affects
        // only Operations built afterwards, not ones already returned.
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.POST);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);
        programWorkPackageScopeOperation.setMessage(programWorkPackageScopeRecord);
        return programWorkPackageScopeOperation;
    }

    /**
     * Sends the whole list in one PUT. The constructor receives the element class
     * ProgramWorkPackageScopeDTO.class rather than a List class, and the TRUE list flag is set
     * alongside it, the same pairing used by every List-typed builder in this class.
     */
    public static Operation<List<ProgramWorkPackageScopeDTO>> updateProgramWorkPackageScopes(List<ProgramWorkPackageScopeDTO> programWorkPackageScopeRecords) {

        Operation<List<ProgramWorkPackageScopeDTO>> programWorkPackageScopeOperation = new Operation<List<ProgramWorkPackageScopeDTO>>(ProgramWorkPackageScopeDTO.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.PUT);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.TRUE);
        programWorkPackageScopeOperation.setMessage(programWorkPackageScopeRecords);
        return programWorkPackageScopeOperation;
    }

    /**
     * Every argument is optional: a null one is simply not added, so calling with all nulls yields
     * a bare GET on the base path.
     */
    public static Operation<List<ProgramWorkPackageScopeDTO>> getProgramWorkPackageScope(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {

        Operation<List<ProgramWorkPackageScopeDTO>> programWorkPackageScopeOperation = new Operation<List<ProgramWorkPackageScopeDTO>>(ProgramWorkPackageScopeDTO.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.GET);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.TRUE);

        //Set optional or required params 
        if ( criteria != null) { 
            // Concatenating with an empty string turns the value into text. For a String this
            // leaves it unchanged, and for the Integer start or range below it gives decimal
            // digits, e.g. 20 becomes "20".
            programWorkPackageScopeOperation.addUriParam("criteria", ""+criteria ); 
        }
        if ( start != null) { 
            programWorkPackageScopeOperation.addUriParam("start", ""+start ); 
        }
        if ( range != null) { 
            programWorkPackageScopeOperation.addUriParam("range", ""+range ); 
        }
        if ( excludeAttributes != null) { 
            // Attribute names are joined with commas, e.g. {"name", "status"} becomes
            // "name,status". An empty array is not null, so it still adds the parameter with an
            // empty value, and String.join writes a null element inside the array as the text
            // "null".
            programWorkPackageScopeOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes) ); 
        }
        if ( includeAttributes != null) { 
            programWorkPackageScopeOperation.addUriParam("includeAttributes", String.join(",", includeAttributes) ); 
        }
        return programWorkPackageScopeOperation;
    }

    /**
     * Builds a DELETE on the base path that carries the id and reason as URI parameters instead of
     * a body; the result type is plain Object.
     */
    public static Operation<Object> deactivateProgramWorkPackageScope(Integer programWorkPackageScopeId, String reason) {

        Operation<Object> programWorkPackageScopeOperation = new Operation<Object>(Object.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.DELETE);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( programWorkPackageScopeId != null) { 
            programWorkPackageScopeOperation.addUriParam("programWorkPackageScopeId", ""+programWorkPackageScopeId ); 
        }
        if ( reason != null) { 
            programWorkPackageScopeOperation.addUriParam("reason", ""+reason ); 
        }
        return programWorkPackageScopeOperation;
    }

    /**
     * Same shape as the PUT update, but with PATCH as the verb, so the two builders differ only in
     * that one setting.
     */
    public static Operation<List<ProgramWorkPackageScopeDTO>> patchProgramWorkPackageScopes(List<ProgramWorkPackageScopeDTO> programWorkPackageScopeRecords) {

        Operation<List<ProgramWorkPackageScopeDTO>> programWorkPackageScopeOperation = new Operation<List<ProgramWorkPackageScopeDTO>>(ProgramWorkPackageScopeDTO.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.PATCH);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.TRUE);
        programWorkPackageScopeOperation.setMessage(programWorkPackageScopeRecords);
        return programWorkPackageScopeOperation;
    }

    /**
     * Targets the "/count" sub-path with an Integer result type and the list flag FALSE; a null
     * criteria adds no parameter.
     */
    public static Operation<Integer> getProgramWorkPackageScopeCountByCriteria(String criteria) {

        Operation<Integer> programWorkPackageScopeOperation = new Operation<Integer>(Integer.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1/count");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.GET);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( criteria != null) { 
            programWorkPackageScopeOperation.addUriParam("criteria", ""+criteria ); 
        }
        return programWorkPackageScopeOperation;
    }

    /**
     * Requests metadata for the icon picture identified by id, typed as CMSBaseMetadataObject. Any
     * Number subtype is accepted and turned into text, e.g. a Long 7 becomes "7".
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> programWorkPackageScopeOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1/iconpicbasemetadata");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.GET);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
            programWorkPackageScopeOperation.addUriParam("id", ""+id ); 
        }
        return programWorkPackageScopeOperation;
    }

    /**
     * Both id and encodingType are optional URI parameters on a GET to the "/iconpic" sub-path;
     * the result type is left as Object.
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {

        Operation<Object> programWorkPackageScopeOperation = new Operation<Object>(Object.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1/iconpic");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.GET);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
            programWorkPackageScopeOperation.addUriParam("id", ""+id ); 
        }
        if ( encodingType != null) { 
            programWorkPackageScopeOperation.addUriParam("encodingType", ""+encodingType ); 
        }
        return programWorkPackageScopeOperation;
    }

    public static Operation<Object> setIconpic(File file, Number id) {

        Operation<Object> programWorkPackageScopeOperation = new Operation<Object>(Object.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1/iconpic");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.PUT);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);
        // The file is registered through addParam with no null check. The id below also goes
        // through addParam rather than addUriParam, unlike every other id value in this class.
        programWorkPackageScopeOperation.addParam("file", file);
        //Set optional or required params 
        if ( id != null) { 
            programWorkPackageScopeOperation.addParam("id", ""+id ); 
        }
        return programWorkPackageScopeOperation;
    }

    /**
     * Shares the "/iconpic" path with the get and set builders, telling them apart only by the
     * DELETE verb.
     */
    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> programWorkPackageScopeOperation = new Operation<Object>(Object.class);
        programWorkPackageScopeOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        programWorkPackageScopeOperation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programworkpackagescope/v1/iconpic");
        programWorkPackageScopeOperation.setMethod(HttpRequestMethod.DELETE);
        programWorkPackageScopeOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
            programWorkPackageScopeOperation.addUriParam("id", ""+id ); 
        }
        return programWorkPackageScopeOperation;
    }

}// End of class
