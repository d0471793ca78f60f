/*
 * Builds request descriptions for the SCLevelBatch REST resource without sending them. Each static
 * method creates a new Operation, gives it a fresh random UUID, and sets a URL of
 * LearningTLDPrefixUtil.getTLDPrefix() plus a fixed path. It then chooses the HTTP method, sets
 * the list flag and attaches a body or parameters. Record methods use the v2 path and icon-picture
 * methods use v1 paths. No state is shared, so calls can come in any order and each returned
 * Operation stands alone.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SCLevelBatchDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class SCLevelBatchAPI {

/**
 * Single-record create: the DTO becomes the POST body and the result is typed as one
 * SCLevelBatchDTO, which is why the list flag is false.
 */
public static com.quavedex.bridge.coreapi.Operation<SCLevelBatchDTO> createSCLevelBatch( SCLevelBatchDTO message){

Operation<SCLevelBatchDTO> operation = new Operation<SCLevelBatchDTO>(SCLevelBatchDTO.class); 
// A new random UUID on every call means two Operations built from identical arguments still carry
// different identifiers.
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v2");
operation.setMethod(HttpRequestMethod.POST);
operation.setIsListMessage(false);
operation.setMessage(message);
return operation;
}

/**
 * The raw Operation type lets a builder created for the element class SCLevelBatchDTO be returned
 * as an Operation of List, with the list flag set to true below.
 */
public static com.quavedex.bridge.coreapi.Operation<List<SCLevelBatchDTO>> updateSCLevelBatchs( List<SCLevelBatchDTO> message){

Operation operation = new Operation<SCLevelBatchDTO>(SCLevelBatchDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v2");
operation.setMethod(HttpRequestMethod.PUT);
operation.setIsListMessage(true);
operation.setMessage(message);
return operation;
}

/**
 * Paged query where every argument is optional: only non-null ones become URI parameters, so all
 * nulls give the bare v2 URL.
 */
public static com.quavedex.bridge.coreapi.Operation<List<SCLevelBatchDTO>> getSCLevelBatch( String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes){

Operation operation = new Operation<SCLevelBatchDTO>(SCLevelBatchDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v2");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(true);
if(criteria!=null)
operation.addUriParam("criteria",""+criteria);
if(start!=null)
operation.addUriParam("start",""+start);
if(range!=null)
operation.addUriParam("range",""+range);
// Names are joined with commas, e.g. {"name","status"} becomes name,status; an empty array is
// still sent with an empty value, and a null element becomes the text null.
if(excludeAttributes!=null)
operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
if(includeAttributes!=null)
operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
return operation;
}

/**
 * Deactivation is a DELETE on the same v2 URL, with the id and reason as URI parameters rather
 * than in the path; either one is dropped when null.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> deactivateSCLevelBatch( Integer sCLevelBatchId,String reason){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v2");
operation.setMethod(HttpRequestMethod.DELETE);
operation.setIsListMessage(false);
if(sCLevelBatchId!=null)
operation.addUriParam("sCLevelBatchId",""+sCLevelBatchId);
if(reason!=null)
operation.addUriParam("reason",""+reason);
return operation;
}

public static com.quavedex.bridge.coreapi.Operation<List<SCLevelBatchDTO>> patchSCLevelBatchs( List<SCLevelBatchDTO> message){

Operation operation = new Operation<SCLevelBatchDTO>(SCLevelBatchDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v2");
operation.setMethod(HttpRequestMethod.PATCH);
operation.setIsListMessage(true);
operation.setMessage(message);
return operation;
}

/**
 * Uses the /count sub-path with an optional criteria string and types the result as a single
 * Integer.
 */
public static com.quavedex.bridge.coreapi.Operation<Integer> getSCLevelBatchCountByCriteria( String criteria){

Operation<Integer> operation = new Operation<Integer>(Integer.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v2/count");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(criteria!=null)
operation.addUriParam("criteria",""+criteria);
return operation;
}
public static com.quavedex.bridge.coreapi.Operation<Object> getIconpic( Number id,String encodingType){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v1/iconpic");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
// The text comes from the Number's own toString, so a Long 7 gives 7 but a Double 7.0 gives 7.0.
if(id!=null)
operation.addUriParam("id",""+id);
if(encodingType!=null)
operation.addUriParam("encodingType",""+encodingType);
return operation;
}

/**
 * Upload goes through addParam, not the addUriParam used by every other method in this class.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> setIconpic( File file,Number id){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v1/iconpic");
operation.setMethod(HttpRequestMethod.PUT);
operation.setIsListMessage(false);
// The file is added even when null, while the id below is added only when present.
operation.addParam("file", file);
if(id!=null)
operation.addParam("id",""+id);
return operation;
}
public static com.quavedex.bridge.coreapi.Operation<Object> deleteIconPic( Number id){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v1/iconpic");
operation.setMethod(HttpRequestMethod.DELETE);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
return operation;
}
/**
 * Metadata comes from a separate iconpicbasemetadata path and is typed as CMSBaseMetadataObject
 * rather than Object.
 */
public static com.quavedex.bridge.coreapi.Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id){

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( LearningTLDPrefixUtil.getTLDPrefix()+"/api/sclevelbatch/v1/iconpicbasemetadata");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
return operation;
}
}
