/*
 * Records one request execution: its status, request and action times, work node, three entity
 * references, stakeholders and contribution values. Id, status and the contribution value list can
 * be read and written. The other fields can only be set, and nulls are left out of JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class RequestExecutionDetailDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Status is a LinkedCodeDTO, which wraps a single code string, so code that checks the status
	 * has to read getStatus().getCode() and first check that the status is not null.
	 */
	private LinkedCodeDTO status;
	/**
	 * Both timestamps have setters only. The stored Date is the caller's own object, not a copy.
	 */
	private Date requestedDateTime;
	private Date actionDateTime;
	private WorkNodeDTO workNode;
	/**
	 * Each entity reference is stored as two fields: a String id and a LinkedCodeDTO type. For
	 * example, setting requestorEntityId to "42" without setting requestorEntityType gives an id
	 * whose kind is unknown, because the two setters are independent and nothing links them.
	 */
	private String contributedOnEntityId;
	private LinkedCodeDTO contributedOnEntityType;
	private String requestorEntityId;
	private LinkedCodeDTO requestorEntityType;
	private String contributorEntityId;
	private LinkedCodeDTO contributorEntityType;
	/**
	 * Write-only, unlike contributionValueList below, which has both a getter and a setter.
	 */
	private List<ReqExecDetailStakeholderDTO> reqExecDetailStakeholderList;
	/**
	 * The getter returns the stored list itself, so changes made through it change this object,
	 * and it is null until the setter is called.
	 */
	private List<ContributionValueDTO> contributionValueList;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public LinkedCodeDTO getStatus() {
		return status;
	}

	public void setStatus(LinkedCodeDTO status) {
		this.status = status;
	}

	public void setRequestedDateTime(Date requestedDateTime) {
		this.requestedDateTime = requestedDateTime;
	}

	public void setActionDateTime(Date actionDateTime) {
		this.actionDateTime = actionDateTime;
	}

	public void setWorkNode(WorkNodeDTO workNode) {
		this.workNode = workNode;
	}

	public void setContributedOnEntityId(String contributedOnEntityId) {
		this.contributedOnEntityId = contributedOnEntityId;
	}

	public void setContributedOnEntityType(LinkedCodeDTO contributedOnEntityType) {
		this.contributedOnEntityType = contributedOnEntityType;
	}

	public void setRequestorEntityId(String requestorEntityId) {
		this.requestorEntityId = requestorEntityId;
	}

	public void setRequestorEntityType(LinkedCodeDTO requestorEntityType) {
		this.requestorEntityType = requestorEntityType;
	}

	public void setContributorEntityId(String contributorEntityId) {
		this.contributorEntityId = contributorEntityId;
	}

	public void setContributorEntityType(LinkedCodeDTO contributorEntityType) {
		this.contributorEntityType = contributorEntityType;
	}

	public void setReqExecDetailStakeholderList(List<ReqExecDetailStakeholderDTO> reqExecDetailStakeholderList) {
		this.reqExecDetailStakeholderList = reqExecDetailStakeholderList;
	}

	public List<ContributionValueDTO> getContributionValueList() {
		return contributionValueList;
	}

	public void setContributionValueList(List<ContributionValueDTO> contributionValueList) {
		this.contributionValueList = contributionValueList;
	}
}
