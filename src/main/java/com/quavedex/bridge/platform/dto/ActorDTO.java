/*
 * Carries an actor's numeric id, its string actorId and its type; fields left null are omitted
 * when Jackson writes it.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ActorDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String actorId;
	private GlobalRefDataDTO actorType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	/**
	 * actorType can be set but has no getter in this class.
	 */
	public void setActorType(GlobalRefDataDTO actorType) {
		this.actorType = actorType;
	}
}
