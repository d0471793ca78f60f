/*
 * Assembles Operation descriptors for the program reference class hierarchy REST resource; each
 * static method returns a configured request and sends nothing. A call creates an Operation, tags
 * it with a random UUID, points it at ProgramTLDPrefixUtil's prefix plus a path under
 * /api/programrefclasshierarchy/v1, chooses the verb and whether the payload is a list, then adds
 * a message or parameters. The class keeps no state, so the methods can be called in any order and
 * their results are independent. Arguments that are null are omitted rather than sent.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramRefClassHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProgramRefClassHierarchyAPI {

  /**
   * DELETE carries no message here, so the id and reason travel as URI parameters, and the reply
   * is typed only as Object.
   */
  public static Operation<Object> deactivateProgramRefClassHierarchy(Integer programRefClassHierarchyId, String reason) { 

    Operation<Object> operation = new Operation<>(Object.class);

    // A random UUID per call, so two otherwise identical Operations are still told apart by
    // identifier.
    operation.setOperationIdentifier(UUID.randomUUID().toString());

    // The prefix is read on each call and joined into the URL string; the class caches nothing.
    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (programRefClassHierarchyId != null) {
    // An Integer id becomes its decimal text, e.g. 42 gives "42"; a null id leaves the parameter
    // out entirely.
    operation.addUriParam("programRefClassHierarchyId", "" + programRefClassHierarchyId);
    }

    if (reason != null) {
    operation.addUriParam("reason", "" + reason);
    }
	
    return operation;
  } 
				    public static Operation<List<ProgramRefClassHierarchyDTO>> patchProgramRefClassHierarchys(List<ProgramRefClassHierarchyDTO> programRefClassHierarchies) { 

    // the element type is passed; the list flag tells the client to expect a list
    Operation<List<ProgramRefClassHierarchyDTO>> operation = new Operation(ProgramRefClassHierarchyDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1");
    // PATCH sends the whole list as one message with the list flag set.
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(programRefClassHierarchies);
	
    return operation;
  } 
				    /**
				     * Targets the /count sub-path and types the reply as one Integer, filtered
				     * only by criteria when given.
				     */
				    public static Operation<Integer> getProgramRefClassHierarchyCountByCriteria(String criteria) { 

    Operation<Integer> operation = new Operation<>(Integer.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
    operation.addUriParam("criteria", "" + criteria);
    }
	
    return operation;
  } 
				    /**
				     * POSTs a single DTO as the message; the list flag is false, matching the
				     * single-object type.
				     */
				    public static Operation<ProgramRefClassHierarchyDTO> createProgramRefClassHierarchy(ProgramRefClassHierarchyDTO programRefClassHierarchy) { 

    Operation<ProgramRefClassHierarchyDTO> operation = new Operation<>(ProgramRefClassHierarchyDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(programRefClassHierarchy);
	
    return operation;
  } 
				    /**
				     * Same steps as patchProgramRefClassHierarchys but with PUT, again passing the
				     * element class and setting the list flag.
				     */
				    public static Operation<List<ProgramRefClassHierarchyDTO>> updateProgramRefClassHierarchys(List<ProgramRefClassHierarchyDTO> programRefClassHierarchies) { 

    Operation<List<ProgramRefClassHierarchyDTO>> operation = new Operation(ProgramRefClassHierarchyDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(programRefClassHierarchies);
	
    return operation;
  } 
				    /**
				     * All five arguments are optional; any null one is skipped, so calling with
				     * only start 10 adds just start "10".
				     */
				    public static Operation<List<ProgramRefClassHierarchyDTO>> getProgramRefClassHierarchy(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) { 

    Operation<List<ProgramRefClassHierarchyDTO>> operation = new Operation(ProgramRefClassHierarchyDTO.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    if (criteria != null) {
    operation.addUriParam("criteria", "" + criteria);
    }

    if (start != null) {
    operation.addUriParam("start", "" + start);
    }

    if (range != null) {
    operation.addUriParam("range", "" + range);
    }

    if (excludeAttributes != null) {
    // Attribute names are comma-joined, e.g. {"parentId","childId"} gives "parentId,childId"; an
    // empty array still adds the parameter with an empty value.
    operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }

    if (includeAttributes != null) {
    operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
	
    return operation;
  } 
				    /**
				     * Returns only metadata about the icon picture, from the iconpicbasemetadata
				     * sub-path, typed as CMSBaseMetadataObject.
				     */
				    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) { 

    Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
    // The text follows the Number's toString, so Integer 3 gives "3" but Float 3.0f gives "3.0".
    operation.addUriParam("id", "" + id);
    }
	
    return operation;
  } 
				    /**
				     * Fetches the picture from the iconpic sub-path, passing encodingType through
				     * unchanged when present.
				     */
				    public static Operation<Object> getIconpic(Number id, String encodingType) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1/iconpic");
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
				     * Both values go through addParam rather than addUriParam; file is added
				     * whatever its value, while id is added only when non-null.
				     */
				    public static Operation<Object> setIconpic(File file, Number id) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
    operation.addParam("id", "" + id);
    }
	
    return operation;
  } 
				    /**
				     * Shares the iconpic path with the read and upload; DELETE and the id as a URI
				     * parameter set it apart.
				     */
				    public static Operation<Object> deleteIconPic(Number id) { 

    Operation<Object> operation = new Operation<>(Object.class);

    operation.setOperationIdentifier(UUID.randomUUID().toString());

    operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/programrefclasshierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
    operation.addUriParam("id", "" + id);
    }
	
    return operation;
  } 
				}
