/*
 * Holds an organisation's name, id, tenant, a LinkedDTO named impact and three child lists
 * (contact persons, identifiers, bank details) as a mutable bean whose accessors store and return
 * references unchanged. Equality and hashing use only id, in the same way as OrgProfileDTO.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

public class OrganizationDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * Only field read by equals and hashCode; with id 7 the hash is 31 + 7 = 38, and with a null
	 * id it is 31.
	 */
	private Integer id;
	private CustomTenantDTO tenant;
	private LinkedDTO impact;
	private List<OrgContactPersonDTO> orgContactPersonList;
	private List<OrganizationIdentifierDTO> organizationIdentifierList;
	private List<OrgBankDetailDTO> orgBankDetailList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
	
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
	
		this.id = id;
	}

	

	public CustomTenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(CustomTenantDTO tenant) {
	
		this.tenant = tenant;
	}

	public LinkedDTO getImpact() {
		return impact;
	}

	public void setImpact(LinkedDTO impact) {
	
		this.impact = impact;
	}

	public List<OrgContactPersonDTO> getOrgContactPersonList() {
		return orgContactPersonList;
	}

	public void setOrgContactPersonList(List<OrgContactPersonDTO> orgContactPersonList) {
	
		this.orgContactPersonList = orgContactPersonList;
	}

	public List<OrganizationIdentifierDTO> getOrganizationIdentifierList() {
		return organizationIdentifierList;
	}

	public void setOrganizationIdentifierList(List<OrganizationIdentifierDTO> organizationIdentifierList) {
	
		this.organizationIdentifierList = organizationIdentifierList;
	}

	public List<OrgBankDetailDTO> getOrgBankDetailList() {
		return orgBankDetailList;
	}

	public void setOrgBankDetailList(List<OrgBankDetailDTO> orgBankDetailList) {
	
		this.orgBankDetailList = orgBankDetailList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass rather than instanceof, so a subclass instance with the same id is still
		// unequal.
		if(getClass() != obj.getClass()) {
			return false;
		}
		OrganizationDTO other = (OrganizationDTO) obj;
		// Null ids match each other; a null id never matches a set one.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Each list is printed through its own toString, so every bank detail, identifier and
		// contact person entry appears as that element's toString renders it.
		return "OrganizationDTO{" + "name='" + name + '\'' + ", id=" + id + ", tenant=" + tenant + ", impact=" + impact
				+ ", orgContactPersonList=" + orgContactPersonList + ", organizationIdentifierList="
				+ organizationIdentifierList + ", orgBankDetailList=" + orgBankDetailList + '}';
	}
}
