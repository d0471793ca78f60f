/*
 * Builds request descriptions for the tenant coupon denomination REST resource and returns them
 * unsent. Unlike similar builders, its URLs start from CommonTLDPrefixUtil rather than
 * ProgramTLDPrefixUtil, followed by /api/tenantcoupondenomination/v1 or a sub-path. Each static
 * method creates its own Operation with a new random UUID, sets the HTTP method and list-message
 * flag, and then attaches either a message or the non-null arguments as parameters. The methods
 * share no state and depend on no call order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantCouponDenominationDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TenantCouponDenominationAPI {
	/**
	 * The single DTO becomes the message with the list flag FALSE. The prefix is fetched on every
	 * call, not stored in this class.
	 */
	public static Operation<TenantCouponDenominationDTO> createTenantCouponDenomination(TenantCouponDenominationDTO obj){
		Operation operation = new Operation<TenantCouponDenominationDTO>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * Null arguments are skipped one by one, so any subset can be sent. For example, range 10 and
	 * excludeAttributes {"a","b"} yield range "10" and excludeAttributes "a,b". The list flag is
	 * TRUE while the constructor gets the element class.
	 */
	public static Operation<List<TenantCouponDenominationDTO>> getTenantCouponDenomination(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes){
		Operation operation = new Operation<List<TenantCouponDenominationDTO>>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1");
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
	 * No message body is set. The tenantCouponDenominationId and reason travel only as URI
	 * parameters, each left out when null.
	 */
	public static Operation<Object> deactivateTenantCouponDenomination(Integer tenantCouponDenominationId, String reason){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(tenantCouponDenominationId != null){
			operation.addUriParam("tenantCouponDenominationId", tenantCouponDenominationId+"");
		}
		
		if(reason != null){
			operation.addUriParam("reason", reason+"");
		}
		
		return operation;
	}
	/**
	 * Identical to updateTenantCouponDenominations except for PATCH in place of PUT.
	 */
	public static Operation<List<TenantCouponDenominationDTO>> patchTenantCouponDenominations(List<TenantCouponDenominationDTO> obj){
		Operation operation = new Operation<List<TenantCouponDenominationDTO>>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * Replaces records with a PUT whose body is the given list. The list flag is TRUE and the
	 * class argument is the element type.
	 */
	public static Operation<List<TenantCouponDenominationDTO>> updateTenantCouponDenominations(List<TenantCouponDenominationDTO> obj){
		Operation operation = new Operation<List<TenantCouponDenominationDTO>>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(obj);
		return operation;
	}
	/**
	 * Sent as a GET to /iconpic. The Number id is rendered with toString, so Integer 3 becomes "3"
	 * and Double 3.5 becomes "3.5".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1/iconpic");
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
	 * Parameters here go through addParam, not addUriParam. The file is always added, and the id
	 * only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		
		return operation;
	}
	/**
	 * A DELETE on the same /iconpic path used by getIconpic and setIconpic, carrying just the
	 * optional id.
	 */
	public static Operation<Object> deleteIconPic(Number id){
		Operation operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		return operation;
	}
	/**
	 * The result is typed to CMSBaseMetadataObject and the path ends in /iconpicbasemetadata. The
	 * id handling matches the other icon methods.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix()+"/api/tenantcoupondenomination/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		
		return operation;
	}
}
