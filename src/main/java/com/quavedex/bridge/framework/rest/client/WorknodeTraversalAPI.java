package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CapacityDTO;
import com.quavedex.bridge.platform.dto.TargetDTO;
import com.quavedex.bridge.platform.dto.WorkNodeTraversalDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Builders for the work node traversal resource. Unlike the other resources here, each action has
 * its own path segment instead of sharing one path across HTTP methods.
 */
public class WorknodeTraversalAPI{

	/**
	 * Description - This method is used to create single worknodetraversals.
	 * 
	 * Request - Integer parentWorkNodeId
	 * 
	 * Request - WorkNodeTraversalDTO workNodeTraversalDTO
	 * 
	 * Response - childObject.worknodetraversals
	 * 
	 **/
	
	public static Operation<WorkNodeTraversalDTO> createWorkNode(final Integer _parentWorkNodeId, final WorkNodeTraversalDTO _message){
		final Operation<WorkNodeTraversalDTO> operation = new Operation<WorkNodeTraversalDTO>(WorkNodeTraversalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The parent id goes in the URI while the node itself is the body. A null parent id leaves
		// the parameter off.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/createwntworknode/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(_parentWorkNodeId != null){
			operation.addUriParam("parentWorkNodeId","" + _parentWorkNodeId);
		}
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * Description - This method is used to get the immediate children of a specific work node.
	 * 
	 * Request - Integer WorkNodeId
	 * 
	 * Request - String langCode
	 * 
	 * Response - childObject.worknodetraversals
	 * 
	 **/
	
	public static Operation<WorkNodeTraversalDTO> getChildWorkNodes(final Integer _workNodeId, final String _langCode){
		final Operation<WorkNodeTraversalDTO> operation = new Operation<WorkNodeTraversalDTO>(WorkNodeTraversalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/getchildworknodes/v1");
		operation.setMethod(HttpRequestMethod.GET);
		// The immediate children come back inside a single traversal DTO, not as a list, so the
		// list flag stays FALSE. Compare getInitialSubtree, which does return a list.
		operation.setIsListMessage(Boolean.FALSE);
		if(_workNodeId != null){
			operation.addUriParam("workNodeId","" + _workNodeId);
		}
		if(_langCode != null){
			operation.addUriParam("langCode","" + _langCode);
		}
		return operation;
	}

	/**
	 * Description - This method is used to get Work Node Branch (path from root).
	 * 
	 * Request - Integer WorkNodeId
	 * 
	 * Request - Integer RootWorkNodeId
	 * 
	 * Request - String langCode
	 * 
	 * Response - childObject.worknodetraversals
	 * 
	 **/
	
	public static Operation<WorkNodeTraversalDTO> getWorkNodeBranch(final Integer _workNodeId, final Integer _rootWorkNodeId, final String _langCode){
		final Operation<WorkNodeTraversalDTO> operation = new Operation<WorkNodeTraversalDTO>(WorkNodeTraversalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/getworknodebranch/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Each of the three parameters is optional, and any null one is left off the query.
		if(_workNodeId != null){
			operation.addUriParam("workNodeId","" + _workNodeId);
		}
		if(_rootWorkNodeId != null){
			operation.addUriParam("rootWorkNodeId","" + _rootWorkNodeId);
		}
		if(_langCode != null){
			operation.addUriParam("langCode","" + _langCode);
		}
		return operation;
	}

	/**
	 * Description - This method is used to get Initial Sub Tree.
	 * 
	 * Request - String langCode
	 * 
	 * Response - childObject.worknodetraversals
	 * 
	 **/
	
	public static Operation<List<WorkNodeTraversalDTO>> getInitialSubtree(final String _langCode){
		// The type token is the element class because a List class literal cannot be written. The
		// TRUE flag marks the result as a list.
		final Operation<List<WorkNodeTraversalDTO>> operation = new Operation<List<WorkNodeTraversalDTO>>(WorkNodeTraversalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/getinitialsubtree/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(_langCode != null){
			operation.addUriParam("langCode","" + _langCode);
		}
		return operation;
	}

	/**
	 * Description - This method is used to update a single worknodetraversals.
	 * 
	 * Request - WorkNodeTraversalDTO workNodeTraversalDTO
	 * 
	 * Response - childObject.worknodetraversals
	 * 
	 **/
	
	public static Operation<WorkNodeTraversalDTO> updateWorkNode(final WorkNodeTraversalDTO _message){
		final Operation<WorkNodeTraversalDTO> operation = new Operation<WorkNodeTraversalDTO>(WorkNodeTraversalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// No id is passed separately; only the DTO is sent as the body.
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/updatewntworknode/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * Description - This method is used to delete worknodetraversals.
	 * 
	 * Request - Integer workNodeId
	 * 
	 * Response - childObject
	 * 
	 **/
	
	public static Operation<Object> deleteWorkNode(final Integer _workNodeId){
		final Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/deletewntworknode/v1");
		// DELETE with the id as a URI parameter and no body. With a null id the request is built
		// with no id parameter at all.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(_workNodeId != null){
			operation.addUriParam("workNodeId","" + _workNodeId);
		}
		return operation;
	}

	/**
	 * Description - This method is used to update worknode targets.
	 * 
	 * Request - List of TargetDTO targetDtoList
	 * 
	 * Response - childObject.targetchildobject
	 * 
	 **/
	
	public static Operation<List<TargetDTO>> updateWorkNodeTargets(final List<TargetDTO> _message){
		// The whole list is sent in one PUT. The element class is the type token and the list flag
		// is TRUE; updateCapacities below follows the same pattern.
		final Operation<List<TargetDTO>> operation = new Operation<List<TargetDTO>>(TargetDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/updatetargets/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * Description - This method is used to update worknode capacities.
	 * 
	 * Request - List of CapacityDTO capacityDtoList
	 * 
	 * Response - childObject.capacitychildobject
	 * 
	 **/
	
	public static Operation<List<CapacityDTO>> updateCapacities(final List<CapacityDTO> _message){
		final Operation<List<CapacityDTO>> operation = new Operation<List<CapacityDTO>>(CapacityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/updatecapacities/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(_message);
		return operation;
	}

	/**
	 * This method returns base metadata information of iconpic related to worknodetraversal based on id.
	 * 
	 * Request - Number Id
	 * 
	 * Response - childObject.worknodetraversal_icon_pic
	 * 
	 **/
	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(final Number _id){
		final Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(_id != null){
			// "" + _id uses the Number's own toString, so a Long 7 goes as "7" but a Double 7.0
			// goes as "7.0".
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/v1/iconpic");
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file and id are both added through addParam rather than addUriParam. Only id is
		// null-checked.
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
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodetraversal/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(_id != null){
			operation.addUriParam("id","" + _id);
		}
		return operation;
	}

}
