/*
 * Describes a work node. It holds an id and tenant, name and description entries, a manager actor,
 * code-valued classifications (context, major and minor type, entity type, activation status), an
 * entity id, an inventory Integer and an operational date range. It also holds child lists of
 * accounts, assets, facilities, product SKUs, serving grids and attachments. Its accessors store
 * and return references without copying or checks. WorkForceDTO points at one of these, and its
 * child lists include WorkNodeAssetDTO and WorkNodeFacilityDTO objects.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class WorkNodeDTO extends BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer tenant;
	private List<PTLDMLTextDTO> description; 
	private List<PTLDMLTextDTO> name; 
	private PTLDActorDTO manager;
	private LinkedCodeDTO contextCode;
	private List<WorkNodeAccountDTO> workNodeAccountList;
	private List<WorkNodeAssetDTO> workNodeAssetList;
	private List<WorkNodeFacilityDTO> workNodeFacilityList;
	private List<WorkNodeProductSKUDTO> workNodeProductSKUList;
	private List<WorkNodeServingGridDTO> workNodeServingGridList;
	private List<PTLDAttachmentDTO> attachmentList;
	/**
	 * The field name starts with an uppercase letter, but its accessors are getActivationStatus
	 * and setActivationStatus. Bean tooling that reads accessors therefore sees the property
	 * activationStatus, and renaming the field alone leaves that name unchanged.
	 */
	private LinkedCodeDTO ActivationStatus;
	/**
	 * entityID and entityType are set separately; nothing checks that a non-null id comes with a
	 * type.
	 */
	private Integer entityID;
	private LinkedCodeDTO entityType;
	/**
	 * A single Integer stored as given; it is not derived from the asset or product SKU lists.
	 */
	private Integer inventory;
	private LinkedCodeDTO majorType;
	private LinkedCodeDTO minorType;
	/**
	 * operationalFrom and operationalTill are never compared, so a till date before the from date,
	 * or either one left null, is stored without error.
	 */
	private Date operationalFrom;
	private Date operationalTill;
	public LinkedCodeDTO getMajorType() {
		return majorType;
	}

	public PTLDActorDTO getManager() {
		return manager;
	}

	public void setMajorType(LinkedCodeDTO majorType) {
		this.majorType = majorType;
	}

	public LinkedCodeDTO getMinorType() {
		return minorType;
	}

	public void setMinorType(LinkedCodeDTO minorType) {
		this.minorType = minorType;
	}

	public Integer getInventory() {
		return inventory;
	}

	public void setInventory(Integer inventory) {
		this.inventory = inventory;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public List<PTLDMLTextDTO> getDescription() {
		return description;
	}

	public void setDescription(List<PTLDMLTextDTO> description) {
		this.description = description;
	}

	public List<PTLDMLTextDTO> getName() {
		return name;
	}

	public void setName(List<PTLDMLTextDTO> name) {
		this.name = name;
	}

	public void setManager(PTLDActorDTO manager) {
		this.manager = manager;
	}

	
	public List<WorkNodeAccountDTO> getWorkNodeAccountList() {
		return workNodeAccountList;
	}

	public void setWorkNodeAccountList(List<WorkNodeAccountDTO> workNodeAccountList) {
		this.workNodeAccountList = workNodeAccountList;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it adds assets to this node; all
	 * list getters here behave the same way.
	 */
	public List<WorkNodeAssetDTO> getWorkNodeAssetList() {
		return workNodeAssetList;
	}

	public void setWorkNodeAssetList(List<WorkNodeAssetDTO> workNodeAssetList) {
		this.workNodeAssetList = workNodeAssetList;
	}

	public List<WorkNodeFacilityDTO> getWorkNodeFacilityList() {
		return workNodeFacilityList;
	}

	public void setWorkNodeFacilityList(List<WorkNodeFacilityDTO> workNodeFacilityList) {
		this.workNodeFacilityList = workNodeFacilityList;
	}

	public List<WorkNodeProductSKUDTO> getWorkNodeProductSKUList() {
		return workNodeProductSKUList;
	}

	/**
	 * Returns the held mutable Date, so calling setTime on it shifts this node's operational end
	 * as well.
	 */
	public Date getOperationalTill() {
		return operationalTill;
	}

	public void setOperationalTill(Date operationalTill) {
		this.operationalTill = operationalTill;
	}

	public Date getOperationalFrom() {
		return operationalFrom;
	}

	public void setOperationalFrom(Date operationalFrom) {
		this.operationalFrom = operationalFrom;
	}

	public void setWorkNodeProductSKUList(List<WorkNodeProductSKUDTO> workNodeProductSKUList) {
		this.workNodeProductSKUList = workNodeProductSKUList;
	}

	public List<WorkNodeServingGridDTO> getWorkNodeServingGridList() {
		return workNodeServingGridList;
	}

	public void setWorkNodeServingGridList(List<WorkNodeServingGridDTO> workNodeServingGridList) {
		this.workNodeServingGridList = workNodeServingGridList;
	}

	public List<PTLDAttachmentDTO> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<PTLDAttachmentDTO> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public LinkedCodeDTO getActivationStatus() {
		return ActivationStatus;
	}

	/**
	 * The parameter is named dto but is stored like any other setter value; passing null clears
	 * the status.
	 */
	public void setActivationStatus(LinkedCodeDTO dto) {
		this.ActivationStatus = dto;
	}

	public LinkedCodeDTO getContextCode() {
		return contextCode;
	}

	public Integer getEntityID() {
		return entityID;
	}

	public void setEntityID(Integer entityID) {
		this.entityID = entityID;
	}

	public LinkedCodeDTO getEntityType() {
		return entityType;
	}

	public void setEntityType(LinkedCodeDTO entityType) {
		this.entityType = entityType;
	}

	public void setContextCode(LinkedCodeDTO contextCode) {
		this.contextCode = contextCode;
	}
	
	public Integer getTenant() {
		return tenant;
	}
	
	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

}
