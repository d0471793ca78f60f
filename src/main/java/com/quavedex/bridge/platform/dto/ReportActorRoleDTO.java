package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Report Actor Data Transfer Object{@link ReportActorRoleDTO} <br>
 * Acts as a holder for the ActorDTO as well as ReportActorRoles of that Actor
 * 
 */

public class ReportActorRoleDTO extends BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private ActorDTO actor;
	/**
	 * The list holds the same type as its owner, so entries can nest to any depth.
	 */
	private List<ReportActorRoleDTO> reportActorRoles;



	public ActorDTO getActor() {
		return actor;
	}

	public void setActor(ActorDTO actor) {
		this.actor = actor;
	}

	public List<ReportActorRoleDTO> getReportActorRoles() {
		return reportActorRoles;
	}

	public void setReportActorRoles(List<ReportActorRoleDTO> reportActorRoles) {
		this.reportActorRoles = reportActorRoles;
	}



	
	/**
	 * The list is created on the first add, so it stays null until then. The live list is
	 * returned.
	 */
	public List<ReportActorRoleDTO> addReportActorRole(ReportActorRoleDTO role) {
		if (reportActorRoles == null) {
			reportActorRoles= new ArrayList<ReportActorRoleDTO>();
		}
		reportActorRoles.add(role);
		return reportActorRoles;
	}

	/**
	 * When the list was never set, null is returned. Otherwise only the first entry equal to the
	 * argument is removed.
	 */
	public List<ReportActorRoleDTO> removeReportActorRole(ReportActorRoleDTO role) {
		if (reportActorRoles != null) {
			reportActorRoles.remove(role);
		}
		return reportActorRoles;
	}
	
}
