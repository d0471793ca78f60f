/*
 * Carries an actor reference for an assessment: an id, a numeric actorId, a string actorType and a
 * tenant id, with null fields omitted in JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AssessmentActorDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * actorId is an Integer here, unlike the String actorId in ActorDTO, so values cannot be
	 * copied between the two as they are.
	 */
	private Integer actorId;
	private String actorType;
	private Integer tenant;

	/**
	 * id and tenant have setters only.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getActorId() {
		return actorId;
	}

	public void setActorId(Integer actorId) {
		this.actorId = actorId;
	}

	public String getActorType() {
		return actorType;
	}

	public void setActorType(String actorType) {
		this.actorType = actorType;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}
}
