/*
 * Describes a skill with a code, an integer difficulty level, a domain string, multilingual name
 * and description lists of LTLDMLTextDTO, and a skill type given as a LinkedCodeDTO. Fields are
 * nullable and set one by one. No range checks are made, so any difficulty value is accepted,
 * including a negative one.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;
import java.util.List;

public class LTLDSkillDTO extends BaseDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Integer id;

  private String skillCode;

  private Integer difficultyLevel;

  private String domain;

  /**
   * The lists hold one LTLDMLTextDTO per text entry. The setters keep the caller's list itself
   * rather than a copy.
   */
  private List<LTLDMLTextDTO> skillName;

  private List<LTLDMLTextDTO> skillDesc;

  private LinkedCodeDTO skillType;


  public String getSkillCode() {
    return skillCode;
  }


  public void setSkillCode(String skillCode) {
    this.skillCode = skillCode;
  }


  public Integer getDifficultyLevel() {
    return difficultyLevel;
  }


  public void setDifficultyLevel(Integer difficultyLevel) {
    this.difficultyLevel = difficultyLevel;
  }


  public String getDomain() {
    return domain;
  }


  public void setDomain(String domain) {
    this.domain = domain;
  }


  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public List<LTLDMLTextDTO> getSkillDesc() {
    return skillDesc;
  }

  public void setSkillDesc(List<LTLDMLTextDTO> skillDesc) {
    this.skillDesc = skillDesc;
  }

  public List<LTLDMLTextDTO> getSkillName() {
    return skillName;
  }

  public void setSkillName(List<LTLDMLTextDTO> skillName) {
    this.skillName = skillName;
  }

  public LinkedCodeDTO getSkillType() {
    return skillType;
  }

  public void setSkillType(LinkedCodeDTO skillType) {
    this.skillType = skillType;
  }

}
