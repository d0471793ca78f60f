/*
 * Builds HTTP request descriptors for the program reference data endpoints. Each static method
 * creates a new Operation, tags it with a fresh random UUID, and joins the prefix from
 * ProgramTLDPrefixUtil to a fixed path under /api/programrefdata/v1. It then sets the HTTP verb
 * and whether the message is a list. Finally it attaches a body, query parameters or form
 * parameters and hands the Operation back to the caller. The methods share no state beyond that
 * prefix lookup, so they can be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProgramRefDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* Program Reference Data Rest API Service
*/

public class ProgramRefDataAPI {

   /**
    * Creates a ProgramRefData.
    * <pre>
    * Method to create a ProgramRefData.
    * </pre>
    * @param programRefData
    */
   public static Operation<ProgramRefDataDTO> createProgramRefData(ProgramRefDataDTO	 programRefData) {
      // The class passed to Operation matches the declared type argument, and the FALSE list flag
      // below marks the body as a single DTO.
      final Operation<ProgramRefDataDTO> operation = new Operation<>(ProgramRefDataDTO.class);
      // A new random UUID is made on every call, so two operations built from identical arguments
      // still carry different identifiers.
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The prefix is fetched on each call and put in front of the path, so a change in what
      // getTLDPrefix returns affects only operations built afterwards.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1");
      operation.setMethod(HttpRequestMethod.POST);
      operation.setIsListMessage(Boolean.FALSE);
      operation.setMessage(programRefData);
      return operation;
   }

   /**
    * Update Program Reference Data.
    * <pre>
    * Method to update Program Reference Data.
    * </pre>
    * @param programRefData
    */
   public static Operation<List<ProgramRefDataDTO>> updateProgramRefDatas(List<ProgramRefDataDTO>	 programRefData) {
      // The raw Operation takes only the element class, and its raw type lets it be returned as
      // Operation<List<ProgramRefDataDTO>> through an unchecked conversion. setIsListMessage(TRUE)
      // is what records that the message is a list.
      final Operation operation = new Operation<>(ProgramRefDataDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1");
      operation.setMethod(HttpRequestMethod.PUT);
      operation.setIsListMessage(Boolean.TRUE);
      // The whole list goes as one message in one PUT to the base path, the same path that create
      // posts to; only the verb and the list flag tell the two apart.
      operation.setMessage(programRefData);
      return operation;
   }

   /**
    * Get Program Reference Data.
    * <pre>
    * Get Program Reference Data
    * </pre>
    * @param criteria
    * @param start
    * @param range
    * @param excludeAttributes
    * @param includeAttributes
    */
   public static Operation<List<ProgramRefDataDTO>> getProgramRefData(String	 criteria, Integer	 start, Integer	 range, String[]	 excludeAttributes, String[]	 includeAttributes) {
      final Operation operation = new Operation<>(ProgramRefDataDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.TRUE);
      // Each filter is added only when non-null, because "" + null would send the literal text
      // "null". Leaving an argument null omits that query parameter entirely.
      if( criteria != null) {
         operation.addUriParam("criteria",""+criteria);
      }
      // String concatenation turns the Integer into query text, so start 0 and range 25 become "0"
      // and "25".
      if( start != null) {
         operation.addUriParam("start",""+start);
      }
      if( range != null) {
         operation.addUriParam("range",""+range);
      }
      if( excludeAttributes != null) {
         // The array is sent as one comma-separated value, so {"name","code"} becomes "name,code".
         // An empty array is non-null and yields an empty-string parameter rather than none.
         operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
      }
      if( includeAttributes != null) {
         operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
      }
      return operation;
   }

   /**
    * Deactivate Program Reference Data.
    * <pre>
    * Deactivate Program Reference Data
    * </pre>
    * @param programRefDataId
    * @param reason
    */
   public static Operation<Object> deactivateProgramRefData(Integer	 programRefDataId, String	 reason) {
      // DELETE on the base collection path, with the id and reason in the query string rather than
      // in the path. The result is typed only as Object.
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1");
      operation.setMethod(HttpRequestMethod.DELETE);
      operation.setIsListMessage(Boolean.FALSE);
      if( programRefDataId != null) {
         // The query key is programRefDataId, whereas the icon methods below use plain id.
         operation.addUriParam("programRefDataId",""+programRefDataId);
      }
      if( reason != null) {
         operation.addUriParam("reason",""+reason);
      }
      return operation;
   }

   /**
    * Partially modify Program Reference Data.
    * <pre>
    * Partially modify Program Reference Data.
    * </pre>
    * @param programRefDataListPatch
    */
   public static Operation<List<ProgramRefDataDTO>> patchProgramRefDatas(List<ProgramRefDataDTO>	 programRefDataListPatch) {
      // Built the same way as updateProgramRefDatas apart from the PATCH verb, so the list body
      // carries the partial changes.
      final Operation operation = new Operation<>(ProgramRefDataDTO.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1");
      operation.setMethod(HttpRequestMethod.PATCH);
      operation.setIsListMessage(Boolean.TRUE);
      operation.setMessage(programRefDataListPatch);
      return operation;
   }

   /**
    * Count Program Reference Data.
    * <pre>
    * Count Program Reference Data
    * </pre>
    * @param criteria
    */
   public static Operation<Integer> getProgramRefDataCountByCriteria(String	 criteria) {
      final Operation<Integer> operation = new Operation<>(Integer.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // The /count subpath is typed as Integer with the single-object flag, and takes only the
      // criteria filter: it has no paging or attribute parameters.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1/count");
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
    * Get IconPic BaseMetadata for ProgramRefData  Entity.
    * </pre>
    * @param id
    */
   public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number	 id) {
      final Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      // Metadata and the image use the same id key but different subpaths, iconpicbasemetadata
      // here versus iconpic below.
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1/iconpicbasemetadata");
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
    * Get IconPhoto for ProgramRefData  Entity.
    * </pre>
    * @param id
    * @param encodeType
    */
   public static Operation<Object> getIconpic(Number	 id, String	 encodeType) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1/iconpic");
      operation.setMethod(HttpRequestMethod.GET);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      if( encodeType != null) {
         // The Java parameter encodeType is sent under the query key encodingType.
         operation.addUriParam("encodingType",""+encodeType);
      }
      return operation;
   }

   /**
    * Set IconPic.
    * <pre>
    * Set IconPic for ProgramRefData  Entity.
    * </pre>
    * @param file
    * @param id
    */
   public static Operation<Object> setIconpic(File	 file, Number	 id) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1/iconpic");
      operation.setMethod(HttpRequestMethod.PUT);
      operation.setIsListMessage(Boolean.FALSE);
      // The upload uses addParam rather than addUriParam. The file is passed unconditionally,
      // while id is added only when non-null.
      operation.addParam("file",file);
      if( id != null) {
         operation.addParam("id",""+id);
      }
      return operation;
   }

   /**
    * Delete IconPic.
    * <pre>
    * Delete IconPhoto for ProgramRefData Entity.
    * </pre>
    * @param id
    */
   public static Operation<Object> deleteIconPic(Number	 id) {
      final Operation<Object> operation = new Operation<>(Object.class);
      operation.setOperationIdentifier(UUID.randomUUID().toString());
      operation.setUrl( ProgramTLDPrefixUtil.getTLDPrefix()+ "/api/programrefdata/v1/iconpic");
      // This is the same iconpic path as getIconpic and setIconpic; only the DELETE verb separates
      // removing the image from reading or replacing it.
      operation.setMethod(HttpRequestMethod.DELETE);
      operation.setIsListMessage(Boolean.FALSE);
      if( id != null) {
         operation.addUriParam("id",""+id);
      }
      return operation;
   }

}
