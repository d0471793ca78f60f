/*
 * Builds request descriptors for the ptldtenantrefclasshierarchy REST resource. Each static method
 * makes a new Operation with its own random UUID and a URL formed from the ProgramTLDPrefixUtil
 * prefix and a fixed path. It picks the HTTP method, marks whether the payload is a list, adds a
 * body or named parameters, and returns the result. The methods share no state and may be called
 * in any order. Hierarchy records are addressed by Integer id for deactivation, and an iconpic
 * sub-resource supports metadata lookup, fetch, upload and delete.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDTenantRefClassHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories only; no instance or field state is involved.
 */
public  class PTLDTenantRefClassHierarchyAPI {
   /**
    * Create a new Ptldtenantrefclasshierarchy
    * @param body  : pTLDTenantRefClassHierarchy
    */
   public static Operation<PTLDTenantRefClassHierarchyDTO> createPTLDTenantRefClassHierarchy(PTLDTenantRefClassHierarchyDTO body)
   {
	   Operation<PTLDTenantRefClassHierarchyDTO>  operation = new Operation<PTLDTenantRefClassHierarchyDTO>(PTLDTenantRefClassHierarchyDTO.class);
	   // A new UUID for each Operation, so identical requests built twice still carry distinct
	   // identifiers.
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   // The prefix is looked up at build time, so the URL reflects whatever prefix is current
	   // then; prefix "/p" yields "/p/api/ptldtenantrefclasshierarchy/v1".
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1");
	   operation.setMethod(HttpRequestMethod.POST);
	   operation.setIsListMessage(false);
	   // One DTO is the message, matching the non-list flag on the line above.
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * Bulk patch.
    * @param body  : pTLDTenantRefClassHierarchy
    */
   public static Operation<List<PTLDTenantRefClassHierarchyDTO>> patchPTLDTenantRefClassHierarchys(List<PTLDTenantRefClassHierarchyDTO> body)
   {
	   // The element class is the type token even though the payload is a List;
	   // setIsListMessage(true) is what marks it as a collection.
	   Operation<List<PTLDTenantRefClassHierarchyDTO>>  operation = new Operation<List<PTLDTenantRefClassHierarchyDTO>>(PTLDTenantRefClassHierarchyDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1");
	   // PATCH on the same URL as the PUT update below; the method is the only thing separating
	   // the two bulk calls.
	   operation.setMethod(HttpRequestMethod.PATCH);
	   operation.setIsListMessage(true);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * Update Ptldtenantrefclasshierarchy
    * @param body  : pTLDTenantRefClassHierarchy
    */
   public static Operation<List<PTLDTenantRefClassHierarchyDTO>> updatePTLDTenantRefClassHierarchys(List<PTLDTenantRefClassHierarchyDTO> body)
   {
	   // Same element-class token and list flag as the patch method, so callers choose PUT or
	   // PATCH only by which method they call.
	   Operation<List<PTLDTenantRefClassHierarchyDTO>>  operation = new Operation<List<PTLDTenantRefClassHierarchyDTO>>(PTLDTenantRefClassHierarchyDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1");
	   operation.setMethod(HttpRequestMethod.PUT);
	   operation.setIsListMessage(true);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * List Ptldtenantrefclasshierarchy. 
    * @param criteria  : filter criteria
    * @param start  : offset
    * @param range  : number of records to fetch
    * @param excludeAttributes  : attribute names to exclude
    * @param includeAttributes  : attribute names to include
    */
   public static Operation<List<PTLDTenantRefClassHierarchyDTO>> getPTLDTenantRefClassHierarchy(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes)
   {
	   Operation<List<PTLDTenantRefClassHierarchyDTO>>  operation = new Operation<List<PTLDTenantRefClassHierarchyDTO>>(PTLDTenantRefClassHierarchyDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(true);
	   // Each argument is added only if non-null, so leaving all five null sends a bare GET to the
	   // base URL.
	   if(criteria!=null) operation.addUriParam("criteria", ""+criteria);
	   // start 0 becomes "0" and is still sent; only null omits the parameter.
	   if(start!=null) operation.addUriParam("start", ""+start);
	   if(range!=null) operation.addUriParam("range", ""+range);
	   // The array is comma-joined, e.g. {"parent","child"} gives "parent,child"; an empty array
	   // still adds an empty excludeAttributes value.
	   if(excludeAttributes!=null) operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
	   if(includeAttributes!=null) operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
	   return operation; 
   }

   /**
    * Deactivates Ptldtenantrefclasshierarchy entity
    * @param pTLDTenantRefClassHierarchyId  : pTLDTenantRefClassHierarchyId
    * @param reason  : reason for deactivation
    */
   public static Operation<Object> deactivatePTLDTenantRefClassHierarchy(Integer pTLDTenantRefClassHierarchyId, String reason)
   {
	   Operation<Object>  operation = new Operation<Object>(Object.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1");
	   // Deactivation uses DELETE on the base URL, with the record chosen by URI parameters rather
	   // than a path segment.
	   operation.setMethod(HttpRequestMethod.DELETE);
	   operation.setIsListMessage(false);
	   // The numeric id is stringified by concatenation, e.g. 305 gives "305", under the name
	   // pTLDTenantRefClassHierarchyId.
	   if(pTLDTenantRefClassHierarchyId!=null) operation.addUriParam("pTLDTenantRefClassHierarchyId", ""+pTLDTenantRefClassHierarchyId);
	   if(reason!=null) operation.addUriParam("reason", ""+reason);
	   return operation; 
   }

   /**
    * Get number of PTLDTenantRefClassHierarchy records matching criteria
    * @param criteria  : filter criteria
    */
   public static Operation<Integer> getPTLDTenantRefClassHierarchyCountByCriteria(String criteria)
   {
	   Operation<Integer>  operation = new Operation<Integer>(Integer.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   // The /count subpath returns a single Integer, so the list flag is false; null criteria
	   // means no filter is sent.
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1/count");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   if(criteria!=null) operation.addUriParam("criteria", ""+criteria);
	   return operation; 
   }

   /**
    * Getter
    * @param iconpicContentId  : iconpicContentId
    */
   public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number iconpicContentId)
   {
	   Operation<CMSBaseMetadataObject>  operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1/iconpicbasemetadata");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   // Sent as "id"; since the argument is any Number, its own string form is used, so Integer 9
	   // gives "9" and Double 9.0 gives "9.0".
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   return operation; 
   }

   /**
    * Getter
    * @param iconpicContentId  : iconpicContentId
    * @param encodingType  : encoding type
    */
   public static Operation<Object> getIconpic(Number iconpicContentId, String encodingType)
   {
	   Operation<Object>  operation = new Operation<Object>(Object.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   // encodingType is added as given, and skipped when null.
	   if(encodingType!=null) operation.addUriParam("encodingType", ""+encodingType);
	   return operation; 
   }

   /**
    * Uploads the Iconpic file.
    * @param file  : file
    * @param iconpicContentId  : iconpicContentId
    */
   public static Operation<Object> setIconpic(File file, Number iconpicContentId)
   {
	   Operation<Object>  operation = new Operation<Object>(Object.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.PUT);
	   operation.setIsListMessage(false);
	   // The upload puts both file and id through addParam, not addUriParam. The file is added
	   // with no null check, while the id is left out when null.
	   operation.addParam("file", file);
	   if(iconpicContentId!=null) operation.addParam("id", ""+iconpicContentId);
	   return operation; 
   }

   /**
    * Deletes an existing Iconpic
    * @param iconpicContentId  : iconpicContentId
    */
   public static Operation<Object> deleteIconPic(Number iconpicContentId)
   {
	   Operation<Object>  operation = new Operation<Object>(Object.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclasshierarchy/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.DELETE);
	   operation.setIsListMessage(false);
	   // Removal targets the same iconpic path as upload and fetch and differs from them only by
	   // the DELETE method.
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   return operation; 
   }


    
}
