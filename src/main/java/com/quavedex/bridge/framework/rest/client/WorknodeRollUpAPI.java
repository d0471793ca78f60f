package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * Builders for roll-up and icon picture requests on the work node roll-up resource. The roll-up
 * calls use Object as the type token, so their results are not mapped to a DTO.
 */
public class WorknodeRollUpAPI{

	/**
	 * Description - This method is used to roll up capacity values.
	 * 
	 * Request - Integer workNodeId
	 * 
	 * Request - Integer resultType
	 * 
	 * Request - Float variance_planned
	 * 
	 * Request - Float variance_gross
	 * 
	 * Request - Float variance_net
	 * 
	 * Request - Float variance_utilized
	 * 
	 * Response - childObject
	 * 
	 **/
	
	public static Operation<Object> WNCapacityRollUp(final Integer _workNodeId, final Integer _resultType, final Float _variance_planned, final Float _variance_gross, final Float _variance_net, final Float _variance_utilized){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknoderollup/CapacityRollUp/v1");
		// This is a GET with no body; every input travels as a URI parameter.
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Underscored names such as variance_planned are the wire names and are sent exactly as
		// written. Any null value is left off.
		if(_workNodeId != null){
			operation.addUriParam("workNodeId","" + _workNodeId);
		}
		if(_resultType != null){
			operation.addUriParam("resultType","" + _resultType);
		}
		// Floats are written with Float.toString, so 0.5f goes as "0.5", but 0.0001f goes as
		// "1.0E-4" and 12345678f as "1.2345678E7". The receiving side has to accept that notation.
		if(_variance_planned != null){
			operation.addUriParam("variance_planned","" + _variance_planned);
		}
		if(_variance_gross != null){
			operation.addUriParam("variance_gross","" + _variance_gross);
		}
		if(_variance_net != null){
			operation.addUriParam("variance_net","" + _variance_net);
		}
		if(_variance_utilized != null){
			operation.addUriParam("variance_utilized","" + _variance_utilized);
		}
		return operation;
	}

	/**
	 * Description - This method is used to roll up target values.
	 * 
	 * Request - Integer workNodeId
	 * 
	 * Request - Integer resultType
	 * 
	 * Request - Float variance_proposed
	 * 
	 * Request - Float variance_accepted
	 * 
	 * Request - Float variance_accomplished
	 * 
	 * Response - childObject
	 * 
	 **/
	
	public static Operation<Object> WNTargetRollUp(final Integer _workNodeId, final Integer _resultType, final Float _variance_proposed, final Float _variance_accepted, final Float _variance_accomplished){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Same shape as the capacity roll-up, but it carries the proposed, accepted and
		// accomplished variances instead. The same Float formatting applies.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknoderollup/TargetRollUp/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(_workNodeId != null){
			operation.addUriParam("workNodeId","" + _workNodeId);
		}
		if(_resultType != null){
			operation.addUriParam("resultType","" + _resultType);
		}
		if(_variance_proposed != null){
			operation.addUriParam("variance_proposed","" + _variance_proposed);
		}
		if(_variance_accepted != null){
			operation.addUriParam("variance_accepted","" + _variance_accepted);
		}
		if(_variance_accomplished != null){
			operation.addUriParam("variance_accomplished","" + _variance_accomplished);
		}
		return operation;
	}

	/**
	 * This method returns base metadata information of iconpic related to worknoderollup based on id.
	 * 
	 * Request - Number Id
	 * 
	 * Response - childObject.worknoderollup_icon_pic
	 * 
	 **/
	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(final Number _id){
		final Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknoderollup/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknoderollup/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknoderollup/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// File and id are both added through addParam, and the file is added even when null.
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknoderollup/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(_id != null){
			operation.addUriParam("id","" + _id);
		}
		return operation;
	}

}
