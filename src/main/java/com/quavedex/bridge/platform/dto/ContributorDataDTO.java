/*
 * Holds a piece of contributed content with its context: tags, the content value and type, the
 * owning entity by type and id, a status, the contributor and a list of extra attributes. Only
 * contentValue and status can be read back; the rest are set-only.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ContributorDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * All tags share this one String, and the class does no splitting of it.
	 */
	private String tags;
	private String contentValue;
	private LTLDTenantRefDataDTO contentType;
	private LTLDTenantRefDataDTO entityType;
	/**
	 * A String id that pairs with entityType to name the entity.
	 */
	private String entityId;
	private LTLDTenantRefDataDTO status;
	private LTLDActorDTO contributor;
	private List<LTLDExtraAttributeDTO> lTLDExtraAttributeList;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setContentValue(String contentValue) {
		this.contentValue = contentValue;
	}

	public String getContentValue() {
		return contentValue;
	}

	public void setContentType(LTLDTenantRefDataDTO contentType) {
		this.contentType = contentType;
	}

	public void setEntityType(LTLDTenantRefDataDTO entityType) {
		this.entityType = entityType;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public LTLDTenantRefDataDTO getStatus() {
		return status;
	}

	public void setStatus(LTLDTenantRefDataDTO status) {
		this.status = status;
	}

	public void setContributor(LTLDActorDTO contributor) {
		this.contributor = contributor;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through here.
	 */
	public void setlTLDExtraAttributeList(List<LTLDExtraAttributeDTO> lTLDExtraAttributeList) {
		this.lTLDExtraAttributeList = lTLDExtraAttributeList;
	}
}
