/*
 * Holds one contract: an Integer id, a major type from GlobalRefDataDTO, a minor type from
 * TenantRefDataDTO, a tenant, a domain, multi-language name and description lists, and a list of
 * governors. Equality and hashing depend only on id. toString prints every field, including each
 * list through its elements' own toString.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class ContractDTO extends BaseDTO implements Serializable 
{
	private static final long serialVersionUID = 1L;
	private Integer id;
	private GlobalRefDataDTO contractMajorType;
	private TenantRefDataDTO contractMinorType;
	private CustomTenantDTO tenant;
	/**
	 * Lists are stored and returned by reference, so a caller's edits to a returned list change
	 * this contract.
	 */
	private List<MLTextDTO> descriptionList;
	private List<MLTextDTO> nameList;
	private DomainDTO domain;
	private List<ContractGovernorDTO> contractGovernorList;
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public List<MLTextDTO> getDescriptionList() {
		return descriptionList;
	}
	public void setDescriptionList(List<MLTextDTO> descriptionList) {
		this.descriptionList = descriptionList;
	}
	public DomainDTO getDomain() {
		return domain;
	}
	public void setDomain(DomainDTO domain) {
		this.domain = domain;
	}
	public GlobalRefDataDTO getContractMajorType() {
		return contractMajorType;
	}
	public void setContractMajorType(GlobalRefDataDTO contractMajorType) {
		this.contractMajorType = contractMajorType;
	}
	public TenantRefDataDTO getContractMinorType() {
		return contractMinorType;
	}
	public void setContractMinorType(TenantRefDataDTO contractMinorType) {
		this.contractMinorType = contractMinorType;
	}
	public CustomTenantDTO getTenant() {
		return tenant;
	}
	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}
	public List<MLTextDTO> getNameList() {
		return nameList;
	}
	public void setNameList(List<MLTextDTO> nameList) {
		this.nameList = nameList;
	}
	public List<ContractGovernorDTO> getContractGovernorList() {
		return contractGovernorList;
	}
	public void setContractGovernorList(List<ContractGovernorDTO> contractGovernorList) {
		this.contractGovernorList = contractGovernorList;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// An Integer hashes to its own value, so id 42 gives 31 * 1 + 42 = 73, and a null id gives
		// 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContractDTO other = (ContractDTO) obj;
		// All contracts with no id are equal to one another, whatever else they hold.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Printing a contract renders every governor, name and description entry, so large lists
		// give long log lines.
		return "ContractDTO [id=" + id + ", contractMajorType=" + contractMajorType + ", contractMinorType="
				+ contractMinorType + ", tenant=" + tenant + ", descriptionList=" + descriptionList + ", nameList="
				+ nameList + ", domain=" + domain + ", contractGovernorList=" + contractGovernorList + "]";
	}
	
	
}
