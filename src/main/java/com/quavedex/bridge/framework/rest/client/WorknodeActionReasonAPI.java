/*
 * Builds request descriptions for the worknode action reason service without sending them. Each
 * static method creates a new Operation typed by the expected response class and gives it a random
 * identifier, a URL under the prefix from ProgramTLDPrefixUtil, an HTTP method and a list flag. It
 * then attaches only the non-null arguments as parameters and returns the Operation for the caller
 * to run. The methods share no state, so they can be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeActionReasonRollUpDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WorknodeActionReasonAPI{

	/**
	 * Description - Get the work node issue count per action reason
	 * 
	 * Request - Integer workNodeId
	 * 
	 * Request - String workNodeType
	 * 
	 * Request - String langCode
	 * 
	 * Response - childObject.worknodeactionreason
	 * 
	 **/
	
	public static Operation<List<WorkNodeActionReasonRollUpDTO>> getWorkNodeIssueCount(final Integer _workNodeId, final String _workNodeType, final String _langCode){
		// The element class, not List, is passed here; the TRUE flag set below is what marks the
		// expected result as a list of these elements.
		final Operation<List<WorkNodeActionReasonRollUpDTO>> operation = new Operation<List<WorkNodeActionReasonRollUpDTO>>(WorkNodeActionReasonRollUpDTO.class);
		// A new random UUID is generated on each call, so every returned Operation carries its own
		// identifier.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeactionreason/getWorkNodeIssueCount/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Null arguments are left out rather than sent as the text "null"; a value is turned into
		// a string by concatenation, so workNodeId 42 becomes "42".
		if(_workNodeId != null){
			operation.addUriParam("workNodeId","" + _workNodeId);
		}
		if(_workNodeType != null){
			operation.addUriParam("workNodeType","" + _workNodeType);
		}
		if(_langCode != null){
			operation.addUriParam("langCode","" + _langCode);
		}
		return operation;
	}

	/**
	 * This method returns base metadata information of iconpic related to worknodeactionreason based on id.
	 * 
	 * Request - Number Id
	 * 
	 * Response - childObject.worknodeactionreason_icon_pic
	 * 
	 **/
	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(final Number _id){
		final Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeactionreason/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Without an id, no id parameter is attached at all.
		if(_id != null){
			operation.addUriParam("id","" + _id);
		}
		return operation;
	}

	/**
	 * This method returns Iconpic.
	 * 
	 * Request - Number Id
	 * 
	 * Request - String encodingType
	 * 
	 * Response - Object iconpic
	 * 
	 **/
	
	public static Operation<Object> getIconpic(final Number _id, final String _encodingType){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeactionreason/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// The encoding type is passed through as given, with no check on its value.
		if(_id != null){
			operation.addUriParam("id","" + _id);
		}
		if(_encodingType != null){
			operation.addUriParam("encodingType","" + _encodingType);
		}
		return operation;
	}

	/**
	 * This method sets Iconpic.
	 * 
	 * Request - File file
	 * 
	 * Request - Number Id
	 * 
	 * Response - Object Iconpic File
	 * 
	 **/
	
	public static Operation<Object> setIconpic(final File _file, final Number _id){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeactionreason/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added even when it is null, while the id is added only when present; both go
		// through addParam rather than addUriParam, unlike in the other methods.
		operation.addParam("file", _file);
		if(_id != null){
			operation.addParam("id","" + _id);
		}
		return operation;
	}

	/**
	 * This method deletes Iconpic.
	 * 
	 * Request - Number Id
	 * 
	 * Response - Object Iconpic File
	 * 
	 **/
	
	public static Operation<Object> deleteIconPic(final Number _id){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This is the same URL that getIconpic and setIconpic use; only the DELETE method tells
		// the requests apart.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeactionreason/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(_id != null){
			operation.addUriParam("id","" + _id);
		}
		return operation;
	}

}
