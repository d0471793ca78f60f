/*
 * Builds request descriptions for the program plan REST resource and returns them without sending
 * anything. Each static method makes a new Operation, gives it a random UUID identifier, sets the
 * URL to the prefix from ProgramTLDPrefixUtil plus a fixed path, picks the HTTP verb and list
 * flag, then attaches a message or parameters. The class holds no fields, so calls share no state
 * and the code needs no call order. Optional arguments that are null are left out.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramPlanDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramPlanAPI {

  /**
   * The single DTO becomes the message with the list flag off, and the Operation is typed to one
   * ProgramPlanDTO.
   */
  public static Operation<ProgramPlanDTO> createProgramPlan(ProgramPlanDTO programPlan) { 

    Operation<ProgramPlanDTO> operation = new Operation<>(ProgramPlanDTO.class);

    // Each call draws a fresh random UUID, so two Operations built from identical arguments still
    // carry different identifiers.
    operation.setOperationIdentifier(UUID.randomUUID().toString());

    // The prefix is looked up on every call and joined into the URL string here rather than kept
    // in the class.
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(programPlan);
	
    return operation;
  } 
				    /**
				     * The whole list travels as one message in a single PUT to the same base path
				     * that create uses.
				     */
				    public static Operation<List<ProgramPlanDTO>> updateProgramPlans(List<ProgramPlanDTO> programPlans) { 

    // the element type is passed; the list flag tells the client to expect a list
    Operation<List<ProgramPlanDTO>> operation = new Operation(ProgramPlanDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(programPlans);
	
    return operation;
  } 
				    /**
				     * Each argument is optional; with all of them null the Operation targets the
				     * bare base path with no URI parameters.
				     */
				    public static Operation<List<ProgramPlanDTO>> getProgramPlan(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) { 

    Operation<List<ProgramPlanDTO>> operation = new Operation(ProgramPlanDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    if (criteria != null) {
    operation.addUriParam("criteria", "" + criteria);
    }

    if (start != null) {
    // Concatenating with "" turns the Integer into decimal text, so start 20 and range 50 become
    // "20" and "50".
    operation.addUriParam("start", "" + start);
    }

    if (range != null) {
    operation.addUriParam("range", "" + range);
    }

    if (excludeAttributes != null) {
    // Names are comma-joined, so {"name","status"} gives "name,status"; an empty array still adds
    // the parameter with an empty value, because only null is skipped.
    operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }

    if (includeAttributes != null) {
    operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
	
    return operation;
  } 
				    /**
				     * Typed to Object since no DTO shape is given for the reply; the id and reason
				     * go as URI parameters because no message is set.
				     */
				    public static Operation<Object> deactivateProgramPlan(Integer programPlanId, String reason) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (programPlanId != null) {
    operation.addUriParam("programPlanId", "" + programPlanId);
    }

    if (reason != null) {
    operation.addUriParam("reason", "" + reason);
    }
	
    return operation;
  } 
				    /**
				     * Matches updateProgramPlans in every step except the PATCH verb.
				     */
				    public static Operation<List<ProgramPlanDTO>> patchProgramPlans(List<ProgramPlanDTO> programPlans) { 

    Operation<List<ProgramPlanDTO>> operation = new Operation(ProgramPlanDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(programPlans);
	
    return operation;
  } 
				    /**
				     * Targets the /count sub-path and types the reply as one Integer, with
				     * criteria as the only filter.
				     */
				    public static Operation<Integer> getProgramPlanCountByCriteria(String criteria) { 

    Operation<Integer> operation = new Operation<>(Integer.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
    operation.addUriParam("criteria", "" + criteria);
    }
	
    return operation;
  } 
				    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) { 

    Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
    // Any Number works, but its toString decides the text: Integer 7 gives "7" while Double 7.0
    // gives "7.0".
    operation.addUriParam("id", "" + id);
    }
	
    return operation;
  } 
				    /**
				     * Fetches the picture itself from the iconpic sub-path; encodingType is passed
				     * on unchanged when present.
				     */
				    public static Operation<Object> getIconpic(Number id, String encodingType) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1/iconpic");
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
				     * Here file and id go through addParam, not addUriParam, and file is added
				     * even when null while id is added only when non-null.
				     */
				    public static Operation<Object> setIconpic(File file, Number id) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
    operation.addParam("id", "" + id);
    }
	
    return operation;
  } 
				    /**
				     * Shares the iconpic path with setIconpic and getIconpic, told apart only by
				     * the DELETE verb.
				     */
				    public static Operation<Object> deleteIconPic(Number id) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programplan/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
    operation.addUriParam("id", "" + id);
    }
	
    return operation;
  } 
				}
