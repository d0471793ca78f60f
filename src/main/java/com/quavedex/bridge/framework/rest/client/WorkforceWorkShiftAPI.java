package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkforceWorkShiftDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories that only describe requests; nothing is sent here. Each call returns a fresh
 * Operation with its own random identifier. The URL prefix is read when the operation is built, so
 * an operation built earlier keeps the prefix that was in force then.
 */
public class WorkforceWorkShiftAPI{

	/**
	 * Description - This method is used to create a single WorkforceWorkShift.
	 * 
	 * Request - WorkforceWorkShiftDTO workforceworkshiftdto
	 * 
	 * Response - childObject.workforceworkshift
	 * 
	 **/
	
	public static Operation<WorkforceWorkShiftDTO> createWorkforceWorkShift(final WorkforceWorkShiftDTO _message){
		final Operation<WorkforceWorkShiftDTO> operation = new Operation<WorkforceWorkShiftDTO>(WorkforceWorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Create, update, get, deactivate and patch all share this path, and only the HTTP method
		// tells them apart. Changing this URL means checking the other four builders as well.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * Description - This method is used to update WorkforceWorkShifts.
	 * 
	 * Request - List of WorkforceWorkShiftDTO workforceworkshiftdtos
	 * 
	 * Response - childObject.workforceworkshift
	 * 
	 **/
	
	public static Operation<List<WorkforceWorkShiftDTO>> updateWorkforceWorkShifts(final List<WorkforceWorkShiftDTO> _message){
		// The type token is the element class because List<WorkforceWorkShiftDTO>.class cannot be
		// written in Java. The TRUE list flag below is what marks the body and result as a list.
		final Operation<List<WorkforceWorkShiftDTO>> operation = new Operation<List<WorkforceWorkShiftDTO>>(WorkforceWorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * Description - Get List of WorkforceWorkShift based on criteria.
	 * 
	 * Request - String criteria
	 * 
	 * Request - Integer start
	 * 
	 * Request - Integer range
	 * 
	 * Request - String[] excludeAttributes
	 * 
	 * Request - String[] includeAttributes
	 * 
	 * Response - childObject.workforceworkshift
	 * 
	 **/
	
	public static Operation<List<WorkforceWorkShiftDTO>> getWorkforceWorkShift(final String _criteria, final Integer _start, final Integer _range, final String[] _excludeAttributes, final String[] _includeAttributes){
		final Operation<List<WorkforceWorkShiftDTO>> operation = new Operation<List<WorkforceWorkShiftDTO>>(WorkforceWorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1");
		operation.setMethod(HttpRequestMethod.GET);
		// The flag is TRUE even though this request has no body, so it follows the list-shaped
		// result rather than the presence of a message.
		operation.setIsListMessage(Boolean.TRUE);
		// Each filter is sent only when non-null. A null leaves the parameter out rather than
		// sending the text "null".
		if(_criteria != null){
			operation.addUriParam("criteria","" + _criteria);
		}
		if(_start != null){
			operation.addUriParam("start","" + _start);
		}
		if(_range != null){
			operation.addUriParam("range","" + _range);
		}
		if(_excludeAttributes != null){
			// Names are joined with commas, so {"name","code"} goes as "name,code". An empty array
			// still sends the parameter with an empty value, and a null element is written as
			// "null".
			operation.addUriParam("excludeAttributes", String.join(",", _excludeAttributes));
		}
		if(_includeAttributes != null){
			operation.addUriParam("includeAttributes", String.join(",", _includeAttributes));
		}
		return operation;
	}

	/**
	 * Description - This method is used to deactivate a workforce work shift.
	 * 
	 * Request - Integer workForceWorkShiftId
	 * 
	 * Request - String reason
	 * 
	 * Response - childObject
	 * 
	 **/
	
	public static Operation<Object> deactivateWorkforceWorkShift(final Integer _workForceWorkShiftId, final String _reason){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(_workForceWorkShiftId != null){
			// The wire name "workforceWorkShiftId" differs in case from the Java parameter name.
			// Keep the wire spelling if the parameter is renamed.
			operation.addUriParam("workforceWorkShiftId","" + _workForceWorkShiftId);
		}
		if(_reason != null){
			operation.addUriParam("reason","" + _reason);
		}
		return operation;
	}

	/**
	 * Description - This method is used to partially update a list of Work Force Work Shifts.
	 * 
	 * Request - List of WorkforceWorkShiftDTO workShiftDTOs
	 * 
	 * Response - childObject.workshiftDTO
	 * 
	 **/
	
	public static Operation<List<WorkforceWorkShiftDTO>> patchWorkforceWorkShifts(final List<WorkforceWorkShiftDTO> _message){
		final Operation<List<WorkforceWorkShiftDTO>> operation = new Operation<List<WorkforceWorkShiftDTO>>(WorkforceWorkShiftDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * Description - Get count of WorkforceWorkShift based on criteria.
	 * 
	 * Request - String criteria
	 * 
	 * Response - childObject
	 * 
	 **/
	
	public static Operation<Integer> getWorkforceWorkShiftCountByCriteria(final String _criteria){
		final Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This is the same resource as the list query with a /count suffix. Only criteria is
		// accepted, so start and range play no part in the count.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(_criteria != null){
			operation.addUriParam("criteria","" + _criteria);
		}
		return operation;
	}

	/**
	 * Description - This method returns base metadata information of iconpic related to workforceworkshift based on id.
	 * 
	 * Request - Number Id
	 * 
	 * Response - childObject.workforceworkshift_icon_pic
	 * 
	 **/
	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(final Number _id){
		final Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(_id != null){
			// "" + _id uses the Number's own toString, so an Integer 12 goes as "12" while a
			// Double 12.0 goes as "12.0".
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1/iconpic");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added without a null check, unlike id. Both go through addParam rather than
		// addUriParam, so id travels with the file and not in the URI.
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/workforceworkshift/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(_id != null){
			operation.addUriParam("id","" + _id);
		}
		return operation;
	}

}
