/*
 * Describes one entry of a learning plan. It holds a code, a position, a duration, a multilingual
 * name and description, attachments, the register section it belongs to, a session type, and
 * free-text activity, aids and outcomes. Each field is nullable and set independently. The JSON
 * include setting keeps null fields out of serialized output, so readers see only the parts that
 * were filled in.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson drops null properties when writing. For example, a detail with only id and code set
 * serializes with just those two properties from this class, plus any non-null inherited ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LearningPlanDetailDTO extends BaseDTO implements Serializable{
  private static final long serialVersionUID = 1L;

  private Integer id;
  
  private String code;
  
  /**
   * This is the entry's position within its plan. Nothing here enforces uniqueness or a range, so
   * two entries may share the same value.
   */
  private Integer order;
    
  private Integer duration;

  private List<LTLDMLTextDTO> learningPlanDetailName;

  private List<LTLDMLTextDTO> learningPlanDetailDescription;


  /**
   * Attachments are held as LTLDAttachmentDTO entries. The setter keeps the caller's list
   * reference, so edits to that list change this detail.
   */
  private List<LTLDAttachmentDTO> attachmentList;

  private LearningPlanRegisterSectionDTO learningPlanRegisterSection;
  
  private LinkedCodeDTO sessionType;
  
  /**
   * orderName is a separate string next to the numeric order, and nothing keeps the two in step.
   */
  private String orderName;
  
  private Integer tenant;
  
  private String activity;
  
  private String aids;
  
  private String outcomes;
  
  
  public String getOutcomes() {
    return outcomes;
  }


  public void setOutcomes(String outcomes) {
    this.outcomes = outcomes;
  }


  public String getAids() {
    return aids;
  }


  public void setAids(String aids) {
    this.aids = aids;
  }


  public String getActivity() {
    return activity;
  }


  public void setActivity(String activity) {
    this.activity = activity;
  }


  public String getOrderName() {
    return orderName;
  }


  public void setOrderName(String orderName) {
    this.orderName = orderName;
  }


  public Integer getTenant() {	
    return tenant;
  }


  public void setTenant(Integer tenant) {
    this.tenant = tenant;
  }
  
  public LinkedCodeDTO getSessionType() {
    return sessionType;
  }


  public void setSessionType(LinkedCodeDTO sessionType) {
    this.sessionType = sessionType;
  }



  public Integer getOrder() {
    return order;
  }


  public void setOrder(Integer order) {
    this.order = order;
  }


  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public String getCode() {
    return code;
  }


  public void setCode(String code) {
    this.code = code;
  }


  public Integer getDuration() {
    return duration;
  }


  public void setDuration(Integer duration) {
    this.duration = duration;
  }


  public List<LTLDMLTextDTO> getLearningPlanDetailName() {
    return learningPlanDetailName;
  }


  public void setLearningPlanDetailName(List<LTLDMLTextDTO> learningPlanDetailName) {
    this.learningPlanDetailName = learningPlanDetailName;
  }


  public List<LTLDMLTextDTO> getLearningPlanDetailDescription() {
    return learningPlanDetailDescription;
  }


  public void setLearningPlanDetailDescription(
      List<LTLDMLTextDTO> learningPlanDetailDescription) {
    this.learningPlanDetailDescription = learningPlanDetailDescription;
  }


  public List<LTLDAttachmentDTO> getAttachmentList() {
    return attachmentList;
  }


  public void setAttachmentList(List<LTLDAttachmentDTO> attachmentList) {
    this.attachmentList = attachmentList;
  }


  public LearningPlanRegisterSectionDTO getLearningPlanRegisterSection() {
    return learningPlanRegisterSection;
  }


  public void setLearningPlanRegisterSection(
      LearningPlanRegisterSectionDTO learningPlanRegisterSection) {
    this.learningPlanRegisterSection = learningPlanRegisterSection;
  }
}
