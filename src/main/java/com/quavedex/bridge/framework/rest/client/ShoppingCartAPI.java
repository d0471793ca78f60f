/*
 * Builds unsent Operation descriptions for the ShoppingCart REST resource. Each factory gives its
 * Operation a new random UUID, a URL from CommonTLDPrefixUtil.getTLDPrefix() plus a
 * /api/ShoppingCart/v1 path, an HTTP method, a list flag, and a body or parameters. Unlike the
 * other resources, every endpoint here, records and icon pictures alike, is under v1. There is no
 * deactivate or count factory. Nothing is shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ShoppingCartDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ShoppingCartAPI {

/**
 * Query parameters are added only for non-null arguments, and attribute arrays are comma-joined,
 * so {"id","total"} becomes id,total.
 */
public static com.quavedex.bridge.coreapi.Operation<List<ShoppingCartDTO>> getShoppingCart( String criteria,Integer start,Integer range,String[] excludeAttributes,String[] includeAttributes){

Operation operation = new Operation<ShoppingCartDTO>(ShoppingCartDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
// The host prefix comes from CommonTLDPrefixUtil rather than LearningTLDPrefixUtil, and the path
// keeps the capitalised ShoppingCart segment.
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(true);
if(criteria!=null)
operation.addUriParam("criteria",""+criteria);
if(start!=null)
operation.addUriParam("start",""+start);
if(range!=null)
operation.addUriParam("range",""+range);
if(excludeAttributes!=null)
operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes));
if(includeAttributes!=null)
operation.addUriParam("includeAttributes",String.join(",", includeAttributes));
return operation;
}

/**
 * Single POST body with a single ShoppingCartDTO result, hence the false list flag.
 */
public static com.quavedex.bridge.coreapi.Operation<ShoppingCartDTO> createShoppingCart( ShoppingCartDTO message){

Operation<ShoppingCartDTO> operation = new Operation<ShoppingCartDTO>(ShoppingCartDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1");
operation.setMethod(HttpRequestMethod.POST);
operation.setIsListMessage(false);
operation.setMessage(message);
return operation;
}

/**
 * The builder is made for ShoppingCartDTO but returned through a raw type as an Operation of List;
 * the list flag is set to true.
 */
public static com.quavedex.bridge.coreapi.Operation<List<ShoppingCartDTO>> updateShoppingCarts( List<ShoppingCartDTO> message){

Operation operation = new Operation<ShoppingCartDTO>(ShoppingCartDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1");
operation.setMethod(HttpRequestMethod.PUT);
operation.setIsListMessage(true);
operation.setMessage(message);
return operation;
}

/**
 * Identical to updateShoppingCarts except that the method is PATCH.
 */
public static com.quavedex.bridge.coreapi.Operation<List<ShoppingCartDTO>> patchShoppingCarts( List<ShoppingCartDTO> message){

Operation operation = new Operation<ShoppingCartDTO>(ShoppingCartDTO.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1");
operation.setMethod(HttpRequestMethod.PATCH);
operation.setIsListMessage(true);
operation.setMessage(message);
return operation;
}
/**
 * The id is converted with string concatenation, so its text depends on the Number subtype, e.g. 5
 * for an Integer but 5.0 for a Double.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> getIconpic( Number id,String encodingType){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1/iconpic");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
if(encodingType!=null)
operation.addUriParam("encodingType",""+encodingType);
return operation;
}

/**
 * Upload uses addParam for both values; the file is added even when null, and the id only when
 * present.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> setIconpic( File file,Number id){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1/iconpic");
operation.setMethod(HttpRequestMethod.PUT);
operation.setIsListMessage(false);
operation.addParam("file", file);
if(id!=null)
operation.addParam("id",""+id);
return operation;
}
/**
 * DELETE on the iconpic path, with the id as an optional URI parameter.
 */
public static com.quavedex.bridge.coreapi.Operation<Object> deleteIconPic( Number id){

Operation<Object> operation = new Operation<Object>(Object.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1/iconpic");
operation.setMethod(HttpRequestMethod.DELETE);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
return operation;
}
/**
 * Metadata is read from the iconpicbasemetadata path and typed as CMSBaseMetadataObject.
 */
public static com.quavedex.bridge.coreapi.Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id){

Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class); 
operation.setOperationIdentifier(UUID.randomUUID().toString());
operation.setUrl( CommonTLDPrefixUtil.getTLDPrefix()+"/api/ShoppingCart/v1/iconpicbasemetadata");
operation.setMethod(HttpRequestMethod.GET);
operation.setIsListMessage(false);
if(id!=null)
operation.addUriParam("id",""+id);
return operation;
}
}
