/*
 * Describes one facility held in a WorkNodeDTO's facility list: an id, name and description
 * entries, an address and a list of contacts. Its accessors store and return references without
 * copying or checks.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class WorkNodeFacilityDTO extends BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	private List<PTLDMLTextDTO> description; 
	private List<PTLDMLTextDTO> name; 
	private PTLDAddressDTO address; 
	/**
	 * Contacts form a nested list, so serializing a facility also writes each
	 * WorkNodeFacilityContactDTO it holds.
	 */
	private List<WorkNodeFacilityContactDTO> workNodeFacilityContactList;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public List<PTLDMLTextDTO> getDescription() {
		return description;
	}
	public void setDescription(List<PTLDMLTextDTO> description) {
		this.description = description;
	}
	public List<PTLDMLTextDTO> getName() {
		return name;
	}
	public void setName(List<PTLDMLTextDTO> name) {
		this.name = name;
	}
	public PTLDAddressDTO getAddress() {
		return address;
	}
	public void setAddress(PTLDAddressDTO address) {
		this.address = address;
	}
	public List<WorkNodeFacilityContactDTO> getWorkNodeFacilityContactList() {
		return workNodeFacilityContactList;
	}
	public void setWorkNodeFacilityContactList(List<WorkNodeFacilityContactDTO> workNodeFacilityContactList) {
		this.workNodeFacilityContactList = workNodeFacilityContactList;
	}
	
	
}
