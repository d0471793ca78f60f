/*
 * Groups the data of one PTLD action reason record as a mutable bean: its id and register; actor
 * fields such as owner, raisedBy, assignedBy, resolvedBy, verifiedBy and reopenedBy; LinkedCodeDTO
 * codes for type, status, priority, categories, benefit, effort and complexity; title, summary,
 * description and resolution text, each a list of PTLDMLTextDTO; dates; and plain Integer
 * references such as tenant, meeting, agenda, entity and skill. Every accessor stores or returns
 * the field reference with no checks, copies or defaults. It declares no equals, hashCode or
 * toString, so those come from BaseDTO or Object.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PTLDActionReasonDTO extends BaseDTO implements Serializable{
	
	/**
	 * Explicit so deserialization does not depend on the compiler-computed default UID; every
	 * nested DTO and list stored here must also be serializable for writing to succeed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed like the other Integer fields, so an unset value is null, not 0.
	 */
	private Integer                                     id; 
	private LinkedCodeDTO                               recordMajorType;
	/**
	 * Accessor names keep the field's lower-case p (getpTLDActionReasonAgainstList), so anything
	 * that matches properties by accessor name depends on that exact spelling.
	 */
	private List<PTLDActionReasonAgainstDTO>            pTLDActionReasonAgainstList;
	private PTLDRegisterDTO                             register;
	private PTLDActorDTO                                owner;
	private PTLDActorDTO                                resolvedBy;
	private PTLDActorDTO                                raisedBy;
	private PTLDActorDTO                                assignedBy;
	private PTLDActorDTO                                verifiedBy;
	private PTLDActorDTO                                reopenedBy;
	private LinkedCodeDTO                               priority;
	private LinkedCodeDTO                               majorCategory;
	private LinkedCodeDTO                               majorSubCategory;
	private LinkedCodeDTO                               actionReasonStatus;
	private LinkedCodeDTO                               resolutionType;
	private LinkedCodeDTO                               minorCategory;
	private LinkedCodeDTO                               minorSubCategory;
	private LinkedCodeDTO                               benefit;
	private LinkedCodeDTO                               effort;
	private LinkedCodeDTO                               complexity;
	/**
	 * Unlike the single actor fields above, stakeholders are a list that may hold any number of
	 * actors, or be null.
	 */
	private List<PTLDActorDTO>                          stakeholder;
	/**
	 * Each text field is a list of PTLDMLTextDTO entries rather than one String; an empty list and
	 * null are distinct states that callers may need to handle separately.
	 */
	private List<PTLDMLTextDTO>                         title;
	private List<PTLDMLTextDTO>                         summary;
	private List<PTLDMLTextDTO>                         resolutionDescription;
	private List<PTLDMLTextDTO>                         description;
	/**
	 * A bare Integer key, not a nested DTO, so only the id travels with this object.
	 */
	private Integer                                     createdInMeeting;
	private Date                                        targetDateTime;
	private Date                                        actualDateTime;
	private Date                                        startDateTime;
	/**
	 * Tenant is a plain Integer here, whereas OrgProfileDTO and OrganizationDTO hold a
	 * CustomTenantDTO, so moving a tenant between these types needs a conversion.
	 */
	private Integer                                     tenant;
	/**
	 * Its accessors are getRevisedDataTime and setRevisedDataTime, matching this field name
	 * exactly.
	 */
	private Date                                        revisedDataTime;
	private LinkedCodeDTO                               entityType;
	private Integer                                     entityID;
	private Integer                                     skillID;
	private Integer                                     mtaInstanceId;
	/**
	 * Boxed count, so an unset value is null; nothing in this class increments it, and callers
	 * replace the whole value.
	 */
	private Integer                                     votes;
    private  LinkedCodeDTO                              recordMinorType;
    private LinkedCodeDTO     contextCode;
    
    /**
     * Another list with the lower-case p accessor pattern, getpTLDActionTypeList.
     */
    private List<PTLDActionTypeDTO>                        pTLDActionTypeList; 
   	private Integer                                     agendaId;
   	
	/**
	 * Returns the stored value as is; null means no agenda id was set.
	 */
	public Integer getAgendaId() {
		return agendaId;
	}

	public void setAgendaId(Integer agendaId) {
		this.agendaId = agendaId;
	}

	/**
	 * Returns the live list, so caller edits change this DTO.
	 */
	public List<PTLDActionTypeDTO> getpTLDActionTypeList() {
		return pTLDActionTypeList;
	}

	public void setpTLDActionTypeList(List<PTLDActionTypeDTO> pTLDActionTypeList) {
		this.pTLDActionTypeList = pTLDActionTypeList;
	}

	/**
	 * Dates are stored and returned as the same mutable java.util.Date instance, so calling
	 * setTime on a returned value alters this DTO.
	 */
	public Date getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}

	public Integer getVotes() {
		return votes;
	}

	public void setVotes(Integer votes) {
		this.votes = votes;
	}

	public Date getRevisedDataTime() {
		return revisedDataTime;
	}

	public void setRevisedDataTime(Date revisedDataTime) {
		this.revisedDataTime = revisedDataTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMtaInstanceId() {
		return mtaInstanceId;
	}

	public void setMtaInstanceId(Integer mtaInstanceId) {
		this.mtaInstanceId = mtaInstanceId;
	}

	public Integer getSkillID() {
		return skillID;
	}

	public void setSkillID(Integer skillID) {
		this.skillID = skillID;
	}

	public Date getTargetDateTime() {
		return targetDateTime;
	}

	public void setTargetDateTime(Date targetDateTime) {
		this.targetDateTime = targetDateTime;
	}

	public Integer getEntityID() {
		return entityID;
	}

	public void setEntityID(Integer entityID) {
		this.entityID = entityID;
	}

	public Date getActualDateTime() {
		return actualDateTime;
	}

	public void setActualDateTime(Date actualDateTime) {
		this.actualDateTime = actualDateTime;
	}

	public Integer getTenant() {
		return tenant;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	public Integer getCreatedInMeeting() {
		return createdInMeeting;
	}

	public void setCreatedInMeeting(Integer createdInMeeting) {
		this.createdInMeeting = createdInMeeting;
	}

	/**
	 * Returns the live list reference, so adding an entry to the result changes this object's
	 * description.
	 */
	public List<PTLDMLTextDTO> getDescription() {
		return description;
	}

	public void setDescription(List<PTLDMLTextDTO> description) {
		this.description = description;
	}

	public List<PTLDMLTextDTO> getResolutionDescription() {
		return resolutionDescription;
	}

	public void setResolutionDescription(List<PTLDMLTextDTO> resolutionDescription) {
		this.resolutionDescription = resolutionDescription;
	}

	public List<PTLDMLTextDTO> getSummary() {
		return summary;
	}

	public void setSummary(List<PTLDMLTextDTO> summary) {
		this.summary = summary;
	}

	public List<PTLDMLTextDTO> getTitle() {
		return title;
	}

	public void setTitle(List<PTLDMLTextDTO> title) {
		this.title = title;
	}

	public List<PTLDActorDTO> getStakeholder() {
		return stakeholder;
	}

	/**
	 * Keeps the passed list, so later changes the caller makes to it show up here.
	 */
	public void setStakeholder(List<PTLDActorDTO> stakeholder) {
		this.stakeholder = stakeholder;
	}

	public PTLDRegisterDTO getRegister() {
		return register;
	}

	public void setRegister(PTLDRegisterDTO register) {
		this.register = register;
	}

	/**
	 * Returns the owner actor reference directly; a null return means no owner was set.
	 */
	public PTLDActorDTO getOwner() {
		return owner;
	}

	public void setOwner(PTLDActorDTO owner) {
		this.owner = owner;
	}

	public PTLDActorDTO getResolvedBy() {
		return resolvedBy;
	}

	public void setResolvedBy(PTLDActorDTO resolvedBy) {
		this.resolvedBy = resolvedBy;
	}

	public PTLDActorDTO getRaisedBy() {
		return raisedBy;
	}

	public void setRaisedBy(PTLDActorDTO raisedBy) {
		this.raisedBy = raisedBy;
	}

	public PTLDActorDTO getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(PTLDActorDTO assignedBy) {
		this.assignedBy = assignedBy;
	}

	public PTLDActorDTO getVerifiedBy() {
		return verifiedBy;
	}

	public void setVerifiedBy(PTLDActorDTO verifiedBy) {
		this.verifiedBy = verifiedBy;
	}

	public PTLDActorDTO getReopenedBy() {
		return reopenedBy;
	}

	public void setReopenedBy(PTLDActorDTO reopenedBy) {
		this.reopenedBy = reopenedBy;
	}

	public List<PTLDActionReasonAgainstDTO> getpTLDActionReasonAgainstList() {
		return pTLDActionReasonAgainstList;
	}

	public void setpTLDActionReasonAgainstList(List<PTLDActionReasonAgainstDTO> pTLDActionReasonAgainstList) {
		this.pTLDActionReasonAgainstList = pTLDActionReasonAgainstList;
	}

	/**
	 * Code fields come back as the stored LinkedCodeDTO reference, null until set.
	 */
	public LinkedCodeDTO getRecordMajorType() {
		return recordMajorType;
	}

	public void setRecordMajorType(LinkedCodeDTO recordMajorType) {
		this.recordMajorType = recordMajorType;
	}

	public LinkedCodeDTO getComplexity() {
		return complexity;
	}

	public void setComplexity(LinkedCodeDTO complexity) {
		this.complexity = complexity;
	}

	public LinkedCodeDTO getBenefit() {
		return benefit;
	}

	public void setBenefit(LinkedCodeDTO benefit) {
		this.benefit = benefit;
	}

	public LinkedCodeDTO getEffort() {
		return effort;
	}

	public void setEffort(LinkedCodeDTO effort) {
		this.effort = effort;
	}

	public LinkedCodeDTO getPriority() {
		return priority;
	}

	public void setPriority(LinkedCodeDTO priority) {
		this.priority = priority;
	}

	public LinkedCodeDTO getMajorCategory() {
		return majorCategory;
	}

	public void setMajorCategory(LinkedCodeDTO majorCategory) {
		this.majorCategory = majorCategory;
	}

	public LinkedCodeDTO getMajorSubCategory() {
		return majorSubCategory;
	}

	public void setMajorSubCategory(LinkedCodeDTO majorSubCategory) {
		this.majorSubCategory = majorSubCategory;
	}

	public LinkedCodeDTO getActionReasonStatus() {
		return actionReasonStatus;
	}

	public void setActionReasonStatus(LinkedCodeDTO actionReasonStatus) {
		this.actionReasonStatus = actionReasonStatus;
	}

	public LinkedCodeDTO getResolutionType() {
		return resolutionType;
	}

	public void setResolutionType(LinkedCodeDTO resolutionType) {
		this.resolutionType = resolutionType;
	}

	public LinkedCodeDTO getMinorCategory() {
		return minorCategory;
	}

	public void setMinorCategory(LinkedCodeDTO minorCategory) {
		this.minorCategory = minorCategory;
	}

	public LinkedCodeDTO getMinorSubCategory() {
		return minorSubCategory;
	}

	public void setMinorSubCategory(LinkedCodeDTO minorSubCategory) {
		this.minorSubCategory = minorSubCategory;
	}

	public LinkedCodeDTO getEntityType() {
		return entityType;
	}

	public void setEntityType(LinkedCodeDTO entityType) {
		this.entityType = entityType;
	}

	/**
	 * As with the other code accessors, no lookup or validation happens; the stored reference is
	 * returned.
	 */
	public LinkedCodeDTO getContextCode() {
		return contextCode;
	}

	public void setContextCode(LinkedCodeDTO contextCode) {
		this.contextCode = contextCode;
	}

	public LinkedCodeDTO getRecordMinorType() {
		return recordMinorType;
	}

	public void setRecordMinorType(LinkedCodeDTO recordMinorType) {
		this.recordMinorType = recordMinorType;
	}

	


}
