/*
 * Produces ready-to-send Operation objects for the program reference class REST resource, one
 * static factory per call, and performs no I/O itself. Every factory stamps a new random UUID,
 * builds the URL from ProgramTLDPrefixUtil's prefix and a path under /api/programrefclass/v1, sets
 * the verb and list flag, then fills in a body or parameters. Nothing is stored between calls, so
 * each returned Operation stands alone. Null optional arguments never become parameters.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramRefClassDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramRefClassAPI {

  /**
   * POSTs one DTO as the message; the list flag stays false so the Operation is typed to a single
   * ProgramRefClassDTO.
   */
  public static Operation<ProgramRefClassDTO> createProgramRefClass(ProgramRefClassDTO programRefClass) { 

    Operation<ProgramRefClassDTO> operation = new Operation<>(ProgramRefClassDTO.class);

    // A new random UUID per call keeps identifiers distinct even for repeated identical requests.
    operation.setOperationIdentifier(UUID.randomUUID().toString());

    // The prefix is fetched at call time and joined into the URL, so nothing about it is held by
    // this class.
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(programRefClass);
	
    return operation;
  } 
				    /**
				     * Sends the entire list as one PUT message rather than one request per
				     * element.
				     */
				    public static Operation<List<ProgramRefClassDTO>> updateProgramRefClasss(List<ProgramRefClassDTO> programRefClasses) { 

    // the element type is passed; the list flag tells the client to expect a list
    Operation<List<ProgramRefClassDTO>> operation = new Operation(ProgramRefClassDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(programRefClasses);
	
    return operation;
  } 
				    /**
				     * Same shape as the other list reads: a null argument is dropped instead of
				     * being sent, so passing only criteria yields a single criteria parameter.
				     */
				    public static Operation<List<ProgramRefClassDTO>> getProgramRefClass(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) { 

    Operation<List<ProgramRefClassDTO>> operation = new Operation(ProgramRefClassDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    if (criteria != null) {
    operation.addUriParam("criteria", "" + criteria);
    }

    if (start != null) {
    // Integer values are turned into decimal text by concatenation, e.g. start 0 and range 25 give
    // "0" and "25".
    operation.addUriParam("start", "" + start);
    }

    if (range != null) {
    operation.addUriParam("range", "" + range);
    }

    if (excludeAttributes != null) {
    // Joins attribute names with commas, e.g. {"id","label"} becomes "id,label"; a null element
    // inside the array would appear as the text "null".
    operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }

    if (includeAttributes != null) {
    operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
	
    return operation;
  } 
				    /**
				     * Typed to Object because the reply has no declared DTO; the id and optional
				     * reason are sent as URI parameters, with no message.
				     */
				    public static Operation<Object> deactivateProgramRefClass(Integer programRefClassId, String reason) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (programRefClassId != null) {
    operation.addUriParam("programRefClassId", "" + programRefClassId);
    }

    if (reason != null) {
    operation.addUriParam("reason", "" + reason);
    }
	
    return operation;
  } 
				    /**
				     * Identical to updateProgramRefClasss except for the PATCH verb, with the same
				     * list flag and element class.
				     */
				    public static Operation<List<ProgramRefClassDTO>> patchProgramRefClasss(List<ProgramRefClassDTO> programRefClasses) { 

    Operation<List<ProgramRefClassDTO>> operation = new Operation(ProgramRefClassDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(programRefClasses);
	
    return operation;
  } 
				    /**
				     * Uses the /count sub-path, types the reply as one Integer, and takes criteria
				     * as its only optional filter.
				     */
				    public static Operation<Integer> getProgramRefClassCountByCriteria(String criteria) { 

    Operation<Integer> operation = new Operation<>(Integer.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
    operation.addUriParam("criteria", "" + criteria);
    }
	
    return operation;
  } 
				    /**
				     * Asks the iconpicbasemetadata sub-path for metadata only, typed as
				     * CMSBaseMetadataObject.
				     */
				    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) { 

    Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
    // The id text comes from the Number's own toString, so Long 12 gives "12" and Double 12.0
    // gives "12.0".
    operation.addUriParam("id", "" + id);
    }
	
    return operation;
  } 
				    /**
				     * Reads the picture from the iconpic sub-path; encodingType is forwarded as
				     * given when not null.
				     */
				    public static Operation<Object> getIconpic(Number id, String encodingType) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
    operation.addUriParam("id", "" + id);
    }

    if (encodingType != null) {
    operation.addUriParam("encodingType", "" + encodingType);
    }
	
    return operation;
  } 
				    /**
				     * Uses addParam instead of addUriParam for both values; file is always added,
				     * even null, while id is added only when present.
				     */
				    public static Operation<Object> setIconpic(File file, Number id) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
    operation.addParam("id", "" + id);
    }
	
    return operation;
  } 
				    /**
				     * Same iconpic path as the read and upload, distinguished only by DELETE with
				     * the id as a URI parameter.
				     */
				    public static Operation<Object> deleteIconPic(Number id) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclass/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
    operation.addUriParam("id", "" + id);
    }
	
    return operation;
  } 
				}
