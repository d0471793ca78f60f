package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Report Actor Data Transfer Object{@link ReportActorDTO} <br>
 * Acts as a holder for the ActorDTO as well as Roles of that Actor<br>
 * 
 */
public class ReportActorDTO extends BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private ActorDTO actor;
	private List<RoleDTO> roles;

	public ActorDTO getActor() {
		return actor;
	}

	public void setActor(ActorDTO actor) {
		this.actor = actor;
	}

	public List<RoleDTO> getRoles() {
		return roles;
	}

	public void setRoles(List<RoleDTO> roles) {
		this.roles = roles;
	}

	/**
	 * The list is created on the first add, so roles stays null until then. The live list is
	 * returned, not a copy.
	 */
	public List<RoleDTO> addRole(RoleDTO role) {
		if (roles == null) {
			roles = new ArrayList<RoleDTO>();
		}
		roles.add(role);
		return roles;
	}

	/**
	 * When no roles were ever set, nothing happens and null is returned. Otherwise remove drops
	 * only the first role that equals the argument.
	 */
	public List<RoleDTO> removeRole(RoleDTO role) {
		if (roles != null) {
			roles.remove(role);
		}
		return roles;
	}
}
