/*
 * Describes one work-force record: user role, role hierarchy structure and tenant as Integer
 * values, the WorkNodeDTO it points at, and lists of serving grids, health camps and serving
 * areas. Its accessors only store and return references, and nothing links the lists to workNode
 * or checks the ids.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class WorkForceDTO extends BaseDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Held as bare Integer values rather than reference objects; null means unset, and unboxing it
	 * into int throws NullPointerException.
	 */
	private Integer userRole;
	private Integer tenant;
	private Integer id;
	private Integer roleHierarchyStructure;
	/**
	 * A nested WorkNodeDTO, so serializing this record also writes that node together with its
	 * asset, facility and other lists.
	 */
	private WorkNodeDTO workNode;
	private List<WorkForceServingGridDTO> workForceServingGridList;
	private List<WorkForceHealthCampDTO> workForceHealthCampList;
	private List<WorkForceServingAreaDTO> workForceServingAreaList;

	public Integer getUserRole() {
		return userRole;
	}
	public void setUserRole(Integer userRole) {
		this.userRole = userRole;
	}
	public Integer getTenant() {
		return tenant;
	}
	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getRoleHierarchyStructure() {
		return roleHierarchyStructure;
	}
	public void setRoleHierarchyStructure(Integer roleHierarchyStructure) {
		this.roleHierarchyStructure = roleHierarchyStructure;
	}
	public WorkNodeDTO getWorkNode() {
		return workNode;
	}

	public void setWorkNode(WorkNodeDTO workNode) {
		this.workNode = workNode;
	}

	/**
	 * Returns the stored list itself, so edits by the caller change this DTO; the other two list
	 * getters behave the same way.
	 */
	public List<WorkForceServingGridDTO> getWorkForceServingGridList() {
		return workForceServingGridList;
	}

	public void setWorkForceServingGridList(List<WorkForceServingGridDTO> workForceServingGridList) {
		this.workForceServingGridList = workForceServingGridList;
	}

	public List<WorkForceHealthCampDTO> getWorkForceHealthCampList() {
		return workForceHealthCampList;
	}

	public void setWorkForceHealthCampList(List<WorkForceHealthCampDTO> workForceHealthCampList) {
		this.workForceHealthCampList = workForceHealthCampList;
	}

	public List<WorkForceServingAreaDTO> getWorkForceServingAreaList() {
		return workForceServingAreaList;
	}

	public void setWorkForceServingAreaList(List<WorkForceServingAreaDTO> workForceServingAreaList) {
		this.workForceServingAreaList = workForceServingAreaList;
	}

	@Override
	public String toString() {
		// Builds the text by concatenation in declaration order. Null fields print as null, and
		// workNode and the lists print through their own toString, so the result grows with the
		// size of the nested node.
		return "WorkForce{"
				+ "userRole="+this.userRole
				+ ", tenant="+this.tenant
				+ ", id="+this.id
				+ ", roleHierarchyStructure="+this.roleHierarchyStructure
				+ ", workNode="+this.workNode
				+ ", workForceServingGridList="+this.workForceServingGridList
				+ ", workForceHealthCampList="+this.workForceHealthCampList
				+ ", workForceServingAreaList="+this.workForceServingAreaList
				+ "}";
	}
}
