/*
 * Assembles request descriptions for the program scope endpoints rooted at /api/programscope/v1.
 * Each static method instantiates an Operation, gives it a random UUID, and builds its URL from
 * the ProgramTLDPrefixUtil prefix and a fixed path. It chooses the HTTP verb and list flag, then
 * attaches a body, query parameters or upload parameters. Create posts a single DTO, while update
 * and patch send lists to the same base path. Reads, count, deactivation and the icon calls rely
 * on optional query values, which are skipped when null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramScopeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* Program Scope Rest API Service
*/

public class ProgramScopeAPI {

   /**
    * Creates a ProgramScope.
    * <pre>
    * Method to create a ProgramScope.
    * </pre>
    * @param programScope
    */
   public static Operation<ProgramScopeDTO> createProgramScope(ProgramScopeDTO	 programScope) {
      // The class token ProgramScopeDTO agrees with the declared return type, and the list flag
      // below is FALSE for a single scope.
      final Operation<ProgramScopeDTO> operation = new Operation<>(ProgramScopeDTO.class);
      // Every call yields its own UUID, so identical inputs never share an operation identifier.
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The prefix is looked up each time the method runs rather than cached here, so the URL
      // reflects the prefix at build time.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1");
      operation.setMethod(HttpRequestMethod.POST);
      operation.setIsListMessage(Boolean.FALSE);
      operation.setMessage(programScope);
      return operation;
   }

   /**
    * Update Program Scope.
    * <pre>
    * Method to update Program Scope.
    * </pre>
    * @param programScope
    */
   public static Operation<List<ProgramScopeDTO>> updateProgramScopes(List<ProgramScopeDTO>	 programScope) {
      // The raw Operation, holding the element class only, is returned as a list-typed Operation
      // via unchecked conversion. setIsListMessage(TRUE) records the list shape.
      final Operation operation = new Operation<>(ProgramScopeDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1");
      operation.setMethod(HttpRequestMethod.PUT);
      operation.setIsListMessage(Boolean.TRUE);
      // One PUT carries the entire list given by the caller, addressed to the same base path used
      // by create.
      operation.setMessage(programScope);
      return operation;
   }

   /**
    * Get Program Scope.
    * <pre>
    * Get Program Scope
    * </pre>
    * @param criteria
    * @param start
    * @param range
    * @param excludeAttributes
    * @param includeAttributes
    */
   public static Operation<List<ProgramScopeDTO>> getProgramScope(String	 criteria, Integer	 start, Integer	 range, String[]	 excludeAttributes, String[]	 includeAttributes) {
      final Operation operation = new Operation<>(ProgramScopeDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.TRUE);
      // Null arguments are skipped so that the string "null" is never sent. Passing all nulls
      // yields a GET with no query parameters.
      if( criteria != null) {
         operation.addUriParam("criteria",""+criteria);
      }
      // Concatenation with "" converts each Integer to its decimal text, so start 100 becomes
      // "100".
      if( start != null) {
         operation.addUriParam("start",""+start);
      }
      if( range != null) {
         operation.addUriParam("range",""+range);
      }
      if( excludeAttributes != null) {
         // The exclusion array is flattened into one comma-separated query value, for example
         // {"a","b"} becomes "a,b". An empty array still adds an empty-valued parameter.
         operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
      }
      if( includeAttributes != null) {
         operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
      }
      return operation;
   }

   /**
    * Deactivate Program Scope.
    * <pre>
    * Deactivate Program Scope{link: ProgramScopeDTO}
    * </pre>
    * @param id
    * @param reason
    */
   public static Operation<Object> deactivateProgramScope(Integer	 id, String	 reason) {
      // A DELETE on the collection path deactivates by query parameters instead of a path id, with
      // an untyped Object result.
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1");
      operation.setMethod(HttpRequestMethod.DELETE);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         // The Java parameter id is sent as programScopeId, not as plain id like the icon methods.
         operation.addUriParam("programScopeId",""+id);
      }
      if( reason != null) {
         operation.addUriParam("reason",""+reason);
      }
      return operation;
   }

   /**
    * Partially modify Program Scope.
    * <pre>
    * Partially modify Program Scope.
    * </pre>
    * @param programScopeListPatch
    */
   public static Operation<List<ProgramScopeDTO>> patchProgramScopes(List<ProgramScopeDTO>	 programScopeListPatch) {
      // Same construction as updateProgramScopes apart from the PATCH verb, so the list describes
      // partial changes.
      final Operation operation = new Operation<>(ProgramScopeDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1");
      operation.setMethod(HttpRequestMethod.PATCH);
      operation.setIsListMessage(Boolean.TRUE);
      operation.setMessage(programScopeListPatch);
      return operation;
   }

   /**
    * Count Program Scope.
    * <pre>
    * Count Program Scope
    * </pre>
    * @param criteria
    */
   public static Operation<Integer> getProgramScopeCountByCriteria(String	 criteria) {
      final Operation<Integer> operation = new Operation<>(Integer.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The count request targets /count with an Integer result and accepts only the criteria
      // filter.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1/count");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.FALSE);
      if( criteria != null) {
         operation.addUriParam("criteria",""+criteria);
      }
      return operation;
   }

   /**
    * Get IconPic BaseMetadata.
    * <pre>
    * Get IconPic BaseMetadata for ProgramScope  Entity.
    * </pre>
    * @param id
    */
   public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number	 id) {
      final Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The metadata request types its result as CMSBaseMetadataObject and uses the
      // iconpicbasemetadata subpath, distinct from iconpic.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1/iconpicbasemetadata");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      return operation;
   }

   /**
    * Get IconPhoto.
    * <pre>
    * Get IconPhoto for ProgramScope  Entity.
    * </pre>
    * @param id
    * @param encodeType
    */
   public static Operation<Object> getIconpic(Number	 id, String	 encodeType) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1/iconpic");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      if( encodeType != null) {
         // The value of encodeType is sent under the query key encodingType.
         operation.addUriParam("encodingType",""+encodeType);
      }
      return operation;
   }

   /**
    * Set IconPic.
    * <pre>
    * Set IconPic for ProgramScope  Entity.
    * </pre>
    * @param file
    * @param id
    */
   public static Operation<Object> setIconpic(File	 file, Number	 id) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1/iconpic");
      operation.setMethod(HttpRequestMethod.PUT);
      operation.setIsListMessage(Boolean.FALSE);
      // Upload values go through addParam instead of addUriParam. The file is always added, while
      // id is added only when non-null.
      operation.addParam("file",file);
      if( id != null) {
         operation.addParam("id",""+id);
      }
      return operation;
   }

   /**
    * Delete IconPic.
    * <pre>
    * Delete IconPhoto for ProgramScope Entity.
    * </pre>
    * @param id
    */
   public static Operation<Object> deleteIconPic(Number	 id) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programscope/v1/iconpic");
      // The iconpic path is shared with get and set; DELETE here removes the image.
      operation.setMethod(HttpRequestMethod.DELETE);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      return operation;
   }

}
