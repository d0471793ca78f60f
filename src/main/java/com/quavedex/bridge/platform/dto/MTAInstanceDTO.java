/*
 * Records one instance of an activity: its materialTransActivityId and productionStepId as plain
 * Integer references, a GlobalRefDataDTO status, the assigned ActorDTO, and start and end times.
 * Every field has a getter and a setter.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class MTAInstanceDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * These two ids point to other records by number instead of nesting them, the same pair
	 * PPIActivityDTO holds.
	 */
	private Integer materialTransActivityId;
	private Integer productionStepId;
	private GlobalRefDataDTO status;
	private ActorDTO assignedTo;
	private Date actualStartDateTime;
	private Date endDateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMaterialTransActivityId() {
		return materialTransActivityId;
	}

	public void setMaterialTransActivityId(Integer materialTransActivityId) {
		this.materialTransActivityId = materialTransActivityId;
	}

	public Integer getProductionStepId() {
		return productionStepId;
	}

	public void setProductionStepId(Integer productionStepId) {
		this.productionStepId = productionStepId;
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

	/**
	 * Returns the stored Date itself, so calling setTime on it changes this instance's value too.
	 */
	public Date getActualStartDateTime() {
		return actualStartDateTime;
	}

	public void setActualStartDateTime(Date actualStartDateTime) {
		this.actualStartDateTime = actualStartDateTime;
	}

	public Date getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Accepts any Date or null; no order between start and end is enforced here.
	 */
	public void setEndDateTime(Date endDateTime) {
		this.endDateTime = endDateTime;
	}
}
