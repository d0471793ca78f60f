/*
 * Carries one skill entry for an individual: a reference to a SkillDTO, a coded proficiency level,
 * months of experience, and coded Status and ContextCode values. Every field is a nullable object
 * filled through its setter. Equality and hashing rest on id alone, so a HashSet treats two
 * entries with the same id as one, however their other fields differ.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.Date;

public class IESkillDTO extends BaseDTO implements Serializable {
  private static final long serialVersionUID = 1L;

  private GlobalRefDataDTO Status;
  
  
  private GlobalRefDataDTO ContextCode;
  
  public GlobalRefDataDTO getStatus() {
    return Status;
  }

  public void setStatus(GlobalRefDataDTO pStatus) {
    Status = pStatus;
  }

  public GlobalRefDataDTO getContextCode() {
    return ContextCode;
  }

  public void setContextCode(GlobalRefDataDTO contextCode) {
    ContextCode = contextCode;
  }
	
	/**
	 * Re-declares the inherited timestamp accessors. They read and write the appUpdatedDateTime
	 * field held by the superclass, so this class adds no field of its own.
	 */
	@Override
	public Date getAppUpdatedDateTime() {
		return appUpdatedDateTime;
	}

	@Override
	public void setAppUpdatedDateTime(Date appUpdatedDateTime) {
		this.appUpdatedDateTime = appUpdatedDateTime;
	}
  
  private Integer experienceInMonths;

  private Integer id;
  
  /**
   * This is the proficiency level of the individual and is a coded value.
   */
  private GlobalRefDataDTO proficiencyLevel;

  /**
   * Skill is a reference to a skill maintained in the system.
   */
  private SkillDTO skill;

  public Integer getExperienceInMonths() {
    return experienceInMonths;
  }

  public void setExperienceInMonths(Integer experienceInMonths) {
    this.experienceInMonths = experienceInMonths;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public GlobalRefDataDTO getProficiencyLevel() {
    return proficiencyLevel;
  }

  public void setProficiencyLevel(GlobalRefDataDTO proficiencyLevel) {
    this.proficiencyLevel = proficiencyLevel;
  }

  public SkillDTO getSkill() {
    return skill;
  }

  public void setSkill(SkillDTO skill) {
    this.skill = skill;
  }

  /**
   * Uses only id, matching equals: id 5 gives 31 * 1 + 5 = 36, and a null id gives 31.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((id == null) ? 0 : id.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same class, so a subclass instance never equals an IESkillDTO, even with
    // the same id.
    if (getClass() != obj.getClass())
      return false;
    IESkillDTO other = (IESkillDTO) obj;
    
	    // Two entries that both have a null id compare equal, so unsaved entries collapse together
	    // in hash-based sets.
	    if (id == null) {
	      if (other.id != null)
	        return false;
	    } else if (!id.equals(other.id))
	      return false;
	    return true;
	  }
  
  @Override
  public String toString() {
    return "IESkillDTO [skill = " + skill + ",experienceInMonths = " + experienceInMonths + ",id = "
        + id + ",proficiencyLevel = " + proficiencyLevel + "]";
  }
}
