/*
 * Describes HTTP requests for the SchoolRegAction REST resource, one static factory per endpoint.
 * Each factory fills a new Operation with a random UUID, a URL built from
 * LearningTLDPrefixUtil.getTLDPrefix() and a fixed path, a method, a list flag, and either a
 * message body or parameters. It then returns the Operation unsent. Create, query, update, patch,
 * deactivate and count use the v2 path, and the icon-picture calls use v1 paths. The methods keep
 * no state between calls, so no call order is required.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SchoolRegActionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class SchoolRegActionAPI {

/**
 * The single DTO is the POST body, and the non-list flag matches the single SchoolRegActionDTO
 * result type.
 */
public static com.quavedex.bridge.coreapi.Operation<SchoolRegActionDTO> createSchoolRegAction( SchoolRegActionDTO message){

Operation<SchoolRegActionDTO> operation = new Operation<SchoolRegActionDTO>(SchoolRegActionDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
// The prefix is fetched anew on every call, so each Operation uses whatever LearningTLDPrefixUtil
// returns at build time.
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v2");
operation.setMethod(HttpRequestMethod.POST);
operation.setIsListMessage(false);
operation.setMessage(message);
return operation;
}

/**
 * Bulk PUT of a list; the Operation is built for the element class only and returned through a raw
 * type as a List result, with the list flag true.
 */
public static com.quavedex.bridge.coreapi.Operation<List<SchoolRegActionDTO>> updateSchoolRegActions( List<SchoolRegActionDTO> message){

Operation operation = new Operation<SchoolRegActionDTO>(SchoolRegActionDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v2");
operation.setMethod(HttpRequestMethod.PUT);
operation.setIsListMessage(true);
operation.setMessage(message);
return operation;
}

/**
 * Each filter or paging argument is added only when non-null. For example, criteria null, start 0
 * and range 25 yield just start=0 and range=25.
 */
public static com.quavedex.bridge.coreapi.Operation<List<SchoolRegActionDTO>> getSchoolRegAction( String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes){

Operation operation = new Operation<SchoolRegActionDTO>(SchoolRegActionDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v2");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(true);
if(criteria!=null)
operation.addUriParam("criteria",""+criteria);
if(start!=null)
operation.addUriParam("start",""+start);
if(range!=null)
operation.addUriParam("range",""+range);
// An empty array still adds the parameter with an empty string, since String.join of nothing is
// empty.
if(excludeAttributes!=null)
operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
if(includeAttributes!=null)
operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
return operation;
}

/**
 * Uses DELETE on the plain v2 URL. The record is identified only through the schoolRegActionId URI
 * parameter, so a null id sends no id at all.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> deactivateSchoolRegAction( Integer schoolRegActionId,String reason){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v2");
operation.setMethod(HttpRequestMethod.DELETE);
operation.setIsListMessage(false);
if(schoolRegActionId!=null)
operation.addUriParam("schoolRegActionId",""+schoolRegActionId);
if(reason!=null)
operation.addUriParam("reason",""+reason);
return operation;
}

/**
 * Same URL, body and list flag as updateSchoolRegActions; only the HTTP method differs, PATCH
 * instead of PUT.
 */
public static com.quavedex.bridge.coreapi.Operation<List<SchoolRegActionDTO>> patchSchoolRegActions( List<SchoolRegActionDTO> message){

Operation operation = new Operation<SchoolRegActionDTO>(SchoolRegActionDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v2");
operation.setMethod(HttpRequestMethod.PATCH);
operation.setIsListMessage(true);
operation.setMessage(message);
return operation;
}

/**
 * Count requests use the /count sub-path and expect one Integer, so the list flag is false.
 */
public static com.quavedex.bridge.coreapi.Operation<Integer> getSchoolRegActionCountByCriteria( String criteria){

Operation<Integer> operation = new Operation<Integer>(Integer.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v2/count");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(criteria!=null)
operation.addUriParam("criteria",""+criteria);
return operation;
}
/**
 * Icon reads use the v1 iconpic path; encodingType is sent as given and skipped when null.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> getIconpic( Number id,String encodingType){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v1/iconpic");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
if(encodingType!=null)
operation.addUriParam("encodingType",""+encodingType);
return operation;
}

/**
 * The upload adds file and id with addParam instead of addUriParam. The file is added
 * unconditionally, while id is converted to text only when non-null.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> setIconpic( File file,Number id){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v1/iconpic");
operation.setMethod(HttpRequestMethod.PUT);
operation.setIsListMessage(false);
operation.addParam("file", file);
if(id!=null)
operation.addParam("id",""+id);
return operation;
}
/**
 * Deletes the icon picture with the optional id as a URI parameter on the v1 iconpic path.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> deleteIconPic( Number id){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v1/iconpic");
operation.setMethod(HttpRequestMethod.DELETE);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
return operation;
}
/**
 * Returns the picture's metadata typed as CMSBaseMetadataObject, from its own iconpicbasemetadata
 * path.
 */
public static com.quavedex.bridge.coreapi.Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id){

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/schoolregaction/v1/iconpicbasemetadata");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
return operation;
}
}
