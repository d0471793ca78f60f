/*
 * Holds a ContractActorDTO handler, a GlobalRefDataDTO handler role and a tenant under an Integer
 * id. Only the id takes part in equals and hashCode, so two handlers with the same id but
 * different roles or tenants are equal.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class ContractHandlerDTO extends BaseDTO implements Serializable 
{
	private static final long serialVersionUID = 1L;
	private GlobalRefDataDTO handlerRole;
	private Integer id;
	private ContractActorDTO handler;
	private CustomTenantDTO tenant;
	
	
	public GlobalRefDataDTO getHandlerRole() {
		return handlerRole;
	}
	public void setHandlerRole(GlobalRefDataDTO handlerRole) {
		this.handlerRole = handlerRole;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public ContractActorDTO getHandler() {
		return handler;
	}
	public void setHandler(ContractActorDTO handler) {
		this.handler = handler;
	}
	public CustomTenantDTO getTenant() {
		return tenant;
	}
	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same scheme as the other DTOs: id 3 gives 34, and a null id gives 31.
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
		ContractHandlerDTO other = (ContractHandlerDTO) obj;
		// A null id matches only another null id.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// The nested role, handler and tenant are printed through their own toString.
		return "ContractHandlerDTO [handlerRole=" + handlerRole + ", id=" + id + ", handler=" + handler + ", tenant="
				+ tenant + "]";
	}
	
}
