/*
 * Builds request descriptors for the ptldregister REST resource. Each static method creates a new
 * Operation and gives it a random UUID identifier. It then sets the URL (the current prefix from
 * ProgramTLDPrefixUtil plus a fixed path), the HTTP method and whether the payload is a list,
 * attaches a body or parameters, and returns the Operation to the caller. The class keeps no state
 * and its methods need no call order. Repeated calls with the same arguments give separate
 * Operations with different identifiers.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.PTLDRegisterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Holds only static factory methods; it is never instantiated by the shown code and needs no setup
 * before use.
 */
public  class PTLDRegisterAPI {
   /**
    * Create a new Ptldregister
    * @param body  : pTLDRegister
    */
   public static Operation<PTLDRegisterDTO> createPTLDRegister(PTLDRegisterDTO body)
   {
	   Operation<PTLDRegisterDTO>  operation = new Operation<PTLDRegisterDTO>(PTLDRegisterDTO.class);
	   // A new UUID is drawn on every call, so retries built by calling again are not linked by
	   // identifier.
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   // The prefix is read each time an Operation is built, so a changed prefix affects only
	   // operations built afterwards; a prefix "/p" gives "/p/api/ptldregister/v1".
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1");
	   operation.setMethod(HttpRequestMethod.POST);
	   // A single DTO is the payload here, unlike the update and patch methods that send lists.
	   operation.setIsListMessage(false);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * Update Ptldregister
    * @param body  : pTLDRegister
    */
   public static Operation<List<PTLDRegisterDTO>> updatePTLDRegisters(List<PTLDRegisterDTO> body)
   {
	   // The type token is the element class rather than List; the list flag set below is what
	   // marks the payload as a collection of PTLDRegisterDTO.
	   Operation<List<PTLDRegisterDTO>>  operation = new Operation<List<PTLDRegisterDTO>>(PTLDRegisterDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1");
	   operation.setMethod(HttpRequestMethod.PUT);
	   operation.setIsListMessage(true);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * List Ptldregister. 
    * @param criteria  : filter criteria
    * @param start  : offset
    * @param range  : number of records to fetch
    * @param excludeAttributes  : attribute names to exclude
    * @param includeAttributes  : attribute names to include
    */
   public static Operation<List<PTLDRegisterDTO>> getPTLDRegister(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes)
   {
	   Operation<List<PTLDRegisterDTO>>  operation = new Operation<List<PTLDRegisterDTO>>(PTLDRegisterDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(true);
	   // Each filter is added only when its argument is non-null, so an omitted argument sends no
	   // parameter at all rather than an empty one.
	   if(criteria!=null) operation.addUriParam("criteria", ""+criteria);
	   // Integers become text through string concatenation, e.g. start 20 and range 50 give
	   // start=20 and range=50.
	   if(start!=null) operation.addUriParam("start", ""+start);
	   if(range!=null) operation.addUriParam("range", ""+range);
	   // The names are comma-joined, e.g. {"name","status"} gives "name,status"; an empty array
	   // still adds the parameter, with an empty value.
	   if(excludeAttributes!=null) operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
	   if(includeAttributes!=null) operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
	   return operation; 
   }

   /**
    * Deactivates Ptldregister entity
    * @param pTLDRegisterId  : pTLDRegisterId
    * @param reason  : reason for deactivation
    */
   public static Operation<Object> deactivatePTLDRegister(Integer pTLDRegisterId, String reason)
   {
	   Operation<Object>  operation = new Operation<Object>(Object.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1");
	   // Deactivation shares the base URL with create and list and is told apart only by DELETE
	   // plus the id and reason URI parameters.
	   operation.setMethod(HttpRequestMethod.DELETE);
	   operation.setIsListMessage(false);
	   if(pTLDRegisterId!=null) operation.addUriParam("pTLDRegisterId", ""+pTLDRegisterId);
	   if(reason!=null) operation.addUriParam("reason", ""+reason);
	   return operation; 
   }

   /**
    * Bulk patch.
    * @param body  : pTLDRegister
    */
   public static Operation<List<PTLDRegisterDTO>> patchPTLDRegisters(List<PTLDRegisterDTO> body)
   {
	   Operation<List<PTLDRegisterDTO>>  operation = new Operation<List<PTLDRegisterDTO>>(PTLDRegisterDTO.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1");
	   // Same URL and list payload as the PUT update; only the PATCH method separates the two
	   // requests.
	   operation.setMethod(HttpRequestMethod.PATCH);
	   operation.setIsListMessage(true);
	   operation.setMessage(body);
	   return operation; 
   }

   /**
    * Get number of PTLDRegister records matching criteria
    * @param criteria  : filter criteria
    */
   public static Operation<Integer> getPTLDRegisterCountByCriteria(String criteria)
   {
	   Operation<Integer>  operation = new Operation<Integer>(Integer.class);
	   operation.setOperationIdentifier(UUID.randomUUID().toString());
	   // The /count subpath answers with one Integer, so the list flag stays false; a null
	   // criteria sends no filter.
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1/count");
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1/iconpicbasemetadata");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   // The content id goes out under the name "id"; a Number is stringified as is, so Integer 7
	   // gives "7" but Double 7.0 gives "7.0".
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.GET);
	   operation.setIsListMessage(false);
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   // encodingType is passed through unchanged and only when non-null.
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.PUT);
	   operation.setIsListMessage(false);
	   // The upload uses addParam rather than addUriParam for both entries. The file is added
	   // without a null check, while the id is skipped when null.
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
	   operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/ptldregister/v1/iconpic");
	   operation.setMethod(HttpRequestMethod.DELETE);
	   operation.setIsListMessage(false);
	   // Same iconpic path as the upload and fetch methods; the DELETE method alone selects
	   // removal.
	   if(iconpicContentId!=null) operation.addUriParam("id", ""+iconpicContentId);
	   return operation; 
   }


    
}
