/*
 * Builds request descriptors for the ptldtenantrefclass REST resource. Every static method creates
 * a fresh Operation tagged with a random UUID and sets the URL to the ProgramTLDPrefixUtil prefix
 * plus a fixed path. It then sets the HTTP method and the list flag, attaches either a DTO payload
 * or named parameters, and hands the Operation back. Nothing is shared between calls, and create,
 * update, list, deactivate, count and icon methods can be used in any order. Records are
 * deactivated by a String code rather than a numeric id.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDTenantRefClassDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Only static factories; each returns a separate, newly configured Operation.
 */
public  class PTLDTenantRefClassAPI {
   /**
    * Create a new Ptldtenantrefclass
    * @param body  : pTLDTenantRefClass
    */
   public static Operation<PTLDTenantRefClassDTO> createPTLDTenantRefClass(PTLDTenantRefClassDTO body)
   {
	   Operation<PTLDTenantRefClassDTO>  operation = new Operation<PTLDTenantRefClassDTO>(PTLDTenantRefClassDTO.class);
	   // The identifier is random per call, so two operations built from identical arguments still
	   // differ here.
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   // The prefix is fetched on every call, so its current value is baked into the URL at build
	   // time; with prefix "/p" the URL is "/p/api/ptldtenantrefclass/v1".
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1");
	   operation.setMethod(HttpRequestMethod.POST);
	   operation.setIsListMessage(false);
	   // The single DTO becomes the message; the list flag above tells the Operation it is not a
	   // collection.
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * Update Ptldtenantrefclass
    * @param body  : pTLDTenantRefClass
    */
   public static Operation<List<PTLDTenantRefClassDTO>> updatePTLDTenantRefClasss(List<PTLDTenantRefClassDTO> body)
   {
	   // The element class, not List, is passed as the type token, and setIsListMessage(true)
	   // below marks the payload as a list of these DTOs.
	   Operation<List<PTLDTenantRefClassDTO>>  operation = new Operation<List<PTLDTenantRefClassDTO>>(PTLDTenantRefClassDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1");
	   operation.setMethod(HttpRequestMethod.PUT);
	   operation.setIsListMessage(true);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * List Ptldtenantrefclass. 
    * @param criteria  : filter criteria
    * @param start  : offset
    * @param range  : number of records to fetch
    * @param excludeAttributes  : attribute names to exclude
    * @param includeAttributes  : attribute names to include
    */
   public static Operation<List<PTLDTenantRefClassDTO>> getPTLDTenantRefClass(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes)
   {
	   Operation<List<PTLDTenantRefClassDTO>>  operation = new Operation<List<PTLDTenantRefClassDTO>>(PTLDTenantRefClassDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(true);
	   // Null arguments are skipped entirely, so an unfiltered, unpaged list request carries no
	   // query parameters.
	   if(criteria!=null) operation.addUriParam("criteria", ""+criteria);
	   if(start!=null) operation.addUriParam("start", ""+start);
	   // A range of 25 is sent as the text "25"; the conversion is plain string concatenation.
	   if(range!=null) operation.addUriParam("range", ""+range);
	   if(excludeAttributes!=null) operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
	   // The include names are comma-joined, e.g. {"code","label"} becomes "code,label"; an empty
	   // array still sends the parameter with an empty value.
	   if(includeAttributes!=null) operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
	   return operation; 
   }

   /**
    * Deactivates Ptldtenantrefclass entity
    * @param pTLDTenantRefClassCode  : pTLDTenantRefClassCode
    * @param reason  : reason for deactivation
    */
   public static Operation<Object> deactivatePTLDTenantRefClass(String pTLDTenantRefClassCode, String reason)
   {
	   Operation<Object>  operation = new Operation<Object>(Object.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1");
	   operation.setMethod(HttpRequestMethod.DELETE);
	   operation.setIsListMessage(false);
	   // The key is a String code here, sent under the name pTLDTenantRefClassCode; DELETE on the
	   // base URL is what marks the call as deactivation.
	   if(pTLDTenantRefClassCode!=null) operation.addUriParam("pTLDTenantRefClassCode", ""+pTLDTenantRefClassCode);
	   // The reason text is concatenated onto an empty string, so it is sent exactly as given.
	   if(reason!=null) operation.addUriParam("reason", ""+reason);
	   return operation; 
   }

   /**
    * Bulk patch.
    * @param body  : pTLDTenantRefClass
    */
   public static Operation<List<PTLDTenantRefClassDTO>> patchPTLDTenantRefClasss(List<PTLDTenantRefClassDTO> body)
   {
	   Operation<List<PTLDTenantRefClassDTO>>  operation = new Operation<List<PTLDTenantRefClassDTO>>(PTLDTenantRefClassDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1");
	   // Shares URL, type token and list flag with the PUT update; only PATCH tells the server to
	   // apply a partial change.
	   operation.setMethod(HttpRequestMethod.PATCH);
	   operation.setIsListMessage(true);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * Get number of PTLDTenantRefClass records matching criteria
    * @param criteria  : filter criteria
    */
   public static Operation<Integer> getPTLDTenantRefClassCountByCriteria(String criteria)
   {
	   Operation<Integer>  operation = new Operation<Integer>(Integer.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   // The /count subpath yields one Integer, hence the non-list flag; without criteria no
	   // filter parameter is added.
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1/count");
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1/iconpicbasemetadata");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   // The parameter is named "id", not iconpicContentId; a Long 12 is sent as "12", while a
	   // Double 12.0 would be sent as "12.0".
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   // encodingType is forwarded only when non-null and is not validated here.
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.PUT);
	   operation.setIsListMessage(false);
	   // Upload entries go through addParam instead of addUriParam. The file is attached
	   // unconditionally, and the id only when non-null.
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldtenantrefclass/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.DELETE);
	   operation.setIsListMessage(false);
	   // Removal reuses the iconpic path used for upload and fetch; the DELETE method is the only
	   // difference.
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   return operation; 
   }


    
}
