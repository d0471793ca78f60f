/*
 * Produces Operation objects describing requests to the program reference data hierarchy endpoints
 * under /api/programrefdatahierarchy/v1. Every method follows the same sequence: new Operation
 * with a type token, fresh UUID identifier, prefix from ProgramTLDPrefixUtil plus a fixed path,
 * HTTP verb and list flag. It then adds a body for writes, query parameters for reads and deletes,
 * or form parameters for the icon upload. The methods hold no fields and do not depend on one
 * another, so each call stands alone and yields a separate Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramRefDataHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* Program Reference Data Hierarchy Rest API Service
*/

public class ProgramRefDataHierarchyAPI {

   /**
    * Creates a ProgramRefDataHierarchy.
    * <pre>
    * Method to create a ProgramRefDataHierarchy.
    * </pre>
    * @param programRefDataHierarchy
    */
   public static Operation<ProgramRefDataHierarchyDTO> createProgramRefDataHierarchy(ProgramRefDataHierarchyDTO	 programRefDataHierarchy) {
      // The type token and the FALSE list flag together describe one hierarchy DTO as the message.
      final Operation<ProgramRefDataHierarchyDTO> operation = new Operation<>(ProgramRefDataHierarchyDTO.class);
      // The identifier is regenerated per call; retrying with the same arguments produces a
      // distinct operation id.
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The prefix is read at build time and concatenated directly before the path. For example, a
      // prefix "/p" gives "/p/api/programrefdatahierarchy/v1".
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1");
      operation.setMethod(HttpRequestMethod.POST);
      operation.setIsListMessage(Boolean.FALSE);
      operation.setMessage(programRefDataHierarchy);
      return operation;
   }

   /**
    * Update Program Reference Data Hierarchy.
    * <pre>
    * Method to update Program Reference Data Hierarchy.
    * </pre>
    * @param programRefDataHierarchy
    */
   public static Operation<List<ProgramRefDataHierarchyDTO>> updateProgramRefDataHierarchys(List<ProgramRefDataHierarchyDTO>	 programRefDataHierarchy) {
      // Declared raw so that an Operation built with the element class can be returned under the
      // List type argument. The TRUE list flag, not the class token, signals that the message
      // holds several DTOs.
      final Operation operation = new Operation<>(ProgramRefDataHierarchyDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1");
      operation.setMethod(HttpRequestMethod.PUT);
      operation.setIsListMessage(Boolean.TRUE);
      // The caller's list becomes the message as a whole, so one PUT carries every hierarchy entry
      // passed in.
      operation.setMessage(programRefDataHierarchy);
      return operation;
   }

   /**
    * Get Program Reference Data Hierarchy.
    * <pre>
    * Get Program Reference Data Hierarchy
    * </pre>
    * @param criteria
    * @param start
    * @param range
    * @param excludeAttributes
    * @param includeAttributes
    */
   public static Operation<List<ProgramRefDataHierarchyDTO>> getProgramRefDataHierarchy(String	 criteria, Integer	 start, Integer	 range, String[]	 excludeAttributes, String[]	 includeAttributes) {
      final Operation operation = new Operation<>(ProgramRefDataHierarchyDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.TRUE);
      // Each optional argument becomes a query parameter only when supplied; without these checks,
      // a null would be concatenated into the string "null".
      if( criteria != null) {
         operation.addUriParam("criteria",""+criteria);
      }
      // Paging values are stringified through concatenation, so start 50 with range 10 is sent as
      // "50" and "10".
      if( start != null) {
         operation.addUriParam("start",""+start);
      }
      if( range != null) {
         operation.addUriParam("range",""+range);
      }
      if( excludeAttributes != null) {
         // The attribute names are joined with commas, so {"parent","child"} becomes
         // "parent,child". A zero-length array still adds the key, with an empty value.
         operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
      }
      if( includeAttributes != null) {
         operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
      }
      return operation;
   }

   /**
    * Deactivate Program Reference Data Hierarchy.
    * <pre>
    * Deactivate Program Reference Data Hierarchy{link: ProgramRefDataHierarchyDTO}
    * </pre>
    * @param dtoId
    * @param reason
    */
   public static Operation<Object> deactivateProgramRefDataHierarchy(Integer	 dtoId, String	 reason) {
      // Deactivation is a DELETE on the collection path. The identifier travels as a query
      // parameter instead of a path segment, and the response is left as Object.
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1");
      operation.setMethod(HttpRequestMethod.DELETE);
      operation.setIsListMessage(Boolean.FALSE);
      if( dtoId != null) {
         // The Java argument dtoId is sent under the key programRefDataHierarchyId.
         operation.addUriParam("programRefDataHierarchyId",""+dtoId);
      }
      if( reason != null) {
         // The reason is optional; a null reason omits the key instead of sending the text "null".
         operation.addUriParam("reason",""+reason);
      }
      return operation;
   }

   /**
    * Partially modify Program Reference Data Hierarchy.
    * <pre>
    * Partially modify Program Reference Data Hierarchy.
    * </pre>
    * @param programRefDataHierarchyListPatch
    */
   public static Operation<List<ProgramRefDataHierarchyDTO>> patchProgramRefDataHierarchys(List<ProgramRefDataHierarchyDTO>	 programRefDataHierarchyListPatch) {
      // Mirrors updateProgramRefDataHierarchys except for the PATCH verb, so the list carries
      // partial modifications rather than full replacements.
      final Operation operation = new Operation<>(ProgramRefDataHierarchyDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1");
      operation.setMethod(HttpRequestMethod.PATCH);
      operation.setIsListMessage(Boolean.TRUE);
      operation.setMessage(programRefDataHierarchyListPatch);
      return operation;
   }

   /**
    * Count Program Reference Data Hierarchy.
    * <pre>
    * Count Program Reference Data Hierarchy
    * </pre>
    * @param criteria
    */
   public static Operation<Integer> getProgramRefDataHierarchyCountByCriteria(String	 criteria) {
      final Operation<Integer> operation = new Operation<>(Integer.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // Counting goes to the /count subpath and expects a single Integer. Only the criteria filter
      // applies here; start, range and attribute lists have no counterpart.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1/count");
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
    * Get IconPic BaseMetadata for ProgramRefDataHierarchy  Entity.
    * </pre>
    * @param id
    */
   public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number	 id) {
      final Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The metadata endpoint returns a CMSBaseMetadataObject, typed by the class token above, and
      // keys the entity by id.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1/iconpicbasemetadata");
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
    * Get IconPhoto for ProgramRefDataHierarchy  Entity.
    * </pre>
    * @param id
    * @param encodeType
    */
   public static Operation<Object> getIconpic(Number	 id, String	 encodeType) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1/iconpic");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      if( encodeType != null) {
         // The method argument is named encodeType, but the query key sent is encodingType.
         operation.addUriParam("encodingType",""+encodeType);
      }
      return operation;
   }

   /**
    * Set IconPic.
    * <pre>
    * Set IconPic for ProgramRefDataHierarchy  Entity.
    * </pre>
    * @param file
    * @param id
    */
   public static Operation<Object> setIconpic(File	 file, Number	 id) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1/iconpic");
      operation.setMethod(HttpRequestMethod.PUT);
      operation.setIsListMessage(Boolean.FALSE);
      // The icon upload is the only method here using addParam instead of addUriParam. The file is
      // attached even when null, while id is attached only when present.
      operation.addParam("file",file);
      if( id != null) {
         operation.addParam("id",""+id);
      }
      return operation;
   }

   /**
    * Delete IconPic.
    * <pre>
    * Delete IconPhoto for ProgramRefDataHierarchy Entity.
    * </pre>
    * @param id
    */
   public static Operation<Object> deleteIconPic(Number	 id) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdatahierarchy/v1/iconpic");
      // Shares the iconpic path with the get and set methods; the DELETE verb alone marks this as
      // removal of the image.
      operation.setMethod(HttpRequestMethod.DELETE);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      return operation;
   }

}
