/*
 * Links an actor to a tenant's ledger with a coded access type. Equality and hashing use id only.
 * toString prints the id, access type, tenant and actor, the last three through their own toString
 * methods.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * LedgerUserDTO is the data transfer object for LedgerUser
 */
public class LedgerUserDTO extends BaseDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Integer id;

  private GlobalRefDataDTO accessType;

  private CustomTenantDTO tenant;

  private ActorDTO actor;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public GlobalRefDataDTO getAccessType() {
    return accessType;
  }

  public void setAccessType(GlobalRefDataDTO accessType) {
    this.accessType = accessType;
  }

  public CustomTenantDTO getTenant() {
    return tenant;
  }

  public void setTenant(CustomTenantDTO tenant) {
    this.tenant = tenant;
  }

  public ActorDTO getActor() {
    return actor;
  }

  public void setActor(ActorDTO actor) {
    this.actor = actor;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Uses the same id-only scheme as equals. For example, id 12 gives 31 * 1 + 12 = 43, and a
    // null id gives 31.
    result = prime * result + ((id == null) ? 0 : id.hashCode());
    return result;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same class, so subclass instances never equal a LedgerUserDTO.
    if (getClass() != obj.getClass())
      return false;
    LedgerUserDTO other = (LedgerUserDTO) obj;
    // Two users that both have a null id compare equal, so unsaved users collapse into one entry
    // in a HashSet.
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "LedgerUserDTO [id=" + id + ", accessType=" + accessType + ", tenant=" + tenant
        + ", actor=" + actor + "]";
  }
}
