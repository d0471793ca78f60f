/*
 * Describes a learning plan register for a tenant. It is tied to an entity by an id and a type
 * string, and carries a context code, a duration and a multilingual name. It can hold a list of
 * further LearningPlanRegisterDTO objects, so registers nest into a tree. Null fields are left out
 * of JSON output.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class LearningPlanRegisterDTO extends BaseDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Integer id;

  private Integer duration;

  private Integer tenant;

  /**
   * entityId and entityType are set separately, and nothing here checks that they match each other
   * or a real entity.
   */
  private Integer entityId;

  private List<LTLDMLTextDTO> learningPlanRegisterName;

  private String contextCode;

  private String entityType;

  /**
   * Nested registers must form a tree. If a register appeared in its own list, directly or deeper
   * down, Jackson serialization would recurse without end.
   */
  private List<LearningPlanRegisterDTO> learningPlanRegisterList;

  public Integer getEntityId() {
    return entityId;
  }

  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public Integer getDuration() {
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getEntityType() {
    return entityType;
  }

  public void setEntityType(String entityType) {
    this.entityType = entityType;
  }

  public Integer getTenant() {
    return tenant;
  }

  public void setTenant(Integer tenant) {
    this.tenant = tenant;
  }

  public String getContextCode() {
    return contextCode;
  }

  public void setContextCode(String contextCode) {
    this.contextCode = contextCode;
  }

  public List<LTLDMLTextDTO> getLearningPlanRegisterName() {
    return learningPlanRegisterName;
  }

  public void setLearningPlanRegisterName(List<LTLDMLTextDTO> learningPlanRegisterName) {
    this.learningPlanRegisterName = learningPlanRegisterName;
  }


  public List<LearningPlanRegisterDTO> getLearningPlanRegisterList() {
    return learningPlanRegisterList;
  }


  public void setLearningPlanRegisterList(
      List<LearningPlanRegisterDTO> learningPlanRegisterList) {
    this.learningPlanRegisterList = learningPlanRegisterList;
  }

}
