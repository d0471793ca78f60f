/*
 * Records one run of a production process: its category, status, assignee, supervisor, work node,
 * start and end times, and mapped activities. Every field can be set. Every field except workNode
 * can also be read, and null fields are dropped from JSON output.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ProductionProcessInstanceDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Refers to the process by its Integer id rather than embedding a ProductionProcessDTO, so
	 * reading the process definition needs a separate lookup by this id.
	 */
	private Integer productionProcessId;
	private TenantRefDataDTO category;
	private GlobalRefDataDTO status;
	private ActorDTO assignedTo;
	private CustomUserDTO supervisor;
	/**
	 * Has a setter and no getter, so code that sets the work node cannot read it back from this
	 * object.
	 */
	private Integer workNode;
	/**
	 * The setters store the caller's Date object itself. Later changes made to that Date through
	 * the caller's reference show up here as well.
	 */
	private Date actualStartDateTime;
	private Date endDateTime;
	/**
	 * Stays null until setMappedActivity is called. The setter keeps the caller's list, not a
	 * copy, so adding to that list later also changes this object.
	 */
	private List<PPIActivityDTO> mappedActivity;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getProductionProcessId() {
		return productionProcessId;
	}

	public void setProductionProcessId(Integer productionProcessId) {
		this.productionProcessId = productionProcessId;
	}

	public TenantRefDataDTO getCategory() {
		return category;
	}

	public void setCategory(TenantRefDataDTO category) {
		this.category = category;
	}

	public GlobalRefDataDTO getStatus() {
		return status;
	}

	public void setStatus(GlobalRefDataDTO status) {
		this.status = status;
	}

	public ActorDTO getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(ActorDTO assignedTo) {
		this.assignedTo = assignedTo;
	}

	public CustomUserDTO getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(CustomUserDTO supervisor) {
		this.supervisor = supervisor;
	}

	public void setWorkNode(Integer workNode) {
		this.workNode = workNode;
	}

	public Date getActualStartDateTime() {
		return actualStartDateTime;
	}

	public void setActualStartDateTime(Date actualStartDateTime) {
		this.actualStartDateTime = actualStartDateTime;
	}

	public Date getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(Date endDateTime) {
		this.endDateTime = endDateTime;
	}

	public List<PPIActivityDTO> getMappedActivity() {
		return mappedActivity;
	}

	public void setMappedActivity(List<PPIActivityDTO> mappedActivity) {
		this.mappedActivity = mappedActivity;
	}
}
