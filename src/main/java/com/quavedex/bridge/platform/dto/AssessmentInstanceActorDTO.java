/*
 * Carries an actor reference with an id, an Integer actor id and a String actor type, all written
 * through setters and with no getters to read them back.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AssessmentInstanceActorDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer actorId;
	private String actorType;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setActorId(Integer actorId) {
		this.actorId = actorId;
	}

	public void setActorType(String actorType) {
		this.actorType = actorType;
	}
}
