/*
 * Builds request descriptions for the target REST resource but never sends them. Each static
 * method fills a new Operation with a fresh random UUID identifier and a URL made of the
 * ProgramTLDPrefixUtil prefix plus a path under /api/target/v1. It also sets an HTTP method, a
 * list-message flag, and either a message body or named parameters. The methods share no state and
 * need no call order; the caller gets the Operation back, and nothing in this class runs it.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TargetDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TargetAPI {
	/**
	 * The body is a single DTO and the list flag is FALSE. The prefix and UUID are computed again
	 * on every call, so two calls with the same object still give operations with different
	 * identifiers.
	 */
	public static Operation<TargetDTO> createTarget(TargetDTO obj){
		Operation operation = new Operation<TargetDTO>(TargetDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(obj);
		return operation;
	}
	public static Operation<List<TargetDTO>> updateTargets(List<TargetDTO> obj){
		// The constructor receives TargetDTO.class even though the declared result is a List. The
		// TRUE list flag is what sets this apart from createTarget, which passes the same class.
		Operation operation = new Operation<List<TargetDTO>>(TargetDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * No body is sent; the target is picked only through URI parameters. A null argument leaves
	 * its key out entirely. For example, targetId 7 with reason null adds just targetId with value
	 * "7".
	 */
	public static Operation<Object> deactivateTarget(Integer targetId, String reason){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(targetId != null){
			operation.addUriParam("targetId", targetId+"");
		}
		
		if(reason != null){
			operation.addUriParam("reason", reason+"");
		}
		
		return operation;
	}
	/**
	 * The criteria handling matches getTarget, but the path ends in /count and the result is typed
	 * to Integer. With null criteria the request carries no filter parameter.
	 */
	public static Operation<Integer> getTargetCountByCriteria(String criteria){
		Operation operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(criteria != null){
			operation.addUriParam("criteria", criteria+"");
		}
		
		return operation;
	}
	/**
	 * Matches updateTargets apart from using PATCH instead of PUT. The list is passed as the body
	 * exactly as given.
	 */
	public static Operation<List<TargetDTO>> patchTargets(List<TargetDTO> obj){
		Operation operation = new Operation<List<TargetDTO>>(TargetDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * Each argument becomes a URI parameter only when it is non-null. Integers go through +"", so
	 * start 20 becomes "20". Each attribute array is comma-joined, so {"name","status"} becomes
	 * "name,status". With all five arguments null the result is a bare GET.
	 */
	public static Operation<List<TargetDTO>> getTarget(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
		Operation operation = new Operation<List<TargetDTO>>(TargetDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria != null){
			operation.addUriParam("criteria", criteria+"");
		}
		
		if(start != null){
			operation.addUriParam("start", start+"");
		}
		
		if(range != null){
			operation.addUriParam("range", range+"");
		}
		
		if(excludeAttributes != null){
			operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
		}
		
		if(includeAttributes != null){
			operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
		}
		
		return operation;
	}
	/**
	 * The Number id is turned to text by its own toString, so Integer 5 gives "5" but Double 5.0
	 * gives "5.0". The result is typed to CMSBaseMetadataObject rather than a DTO.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		return operation;
	}
	/**
	 * Uses the same /iconpic path as setIconpic and deleteIconPic, so only the HTTP method tells
	 * the three apart. The result type is left as Object.
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		if(encodingType != null){
			operation.addUriParam("encodingType", encodingType+"");
		}
		
		return operation;
	}
	/**
	 * Unlike the other methods, this one adds its values through addParam instead of addUriParam.
	 * The file is added with no null check, while a null id is still skipped.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		
		return operation;
	}
	/**
	 * Sends a DELETE carrying only the optional id, with no reason parameter as deactivateTarget
	 * has.
	 */
	public static Operation<Object> deleteIconPic(Number id){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix()+"/api/target/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		return operation;
	}
}
