/*
 * Describes one KPI for a tenant. It holds multilingual name and description lists of KPIMLTextDTO
 * entries, and four KPIDataSetDTO references for the actual, goal, status and trend values. Every
 * field is nullable and is set on its own. The class adds no equals or hashCode of its own and
 * runs no checks.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class KPIDTO extends BaseDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private Integer tenant;
  private Integer id;
  /**
   * Name and description are lists so one KPI can carry text in several languages, with each
   * KPIMLTextDTO pairing a language code with its text.
   */
  private List<KPIMLTextDTO> kpiDescription;
  private List<KPIMLTextDTO> kpiName;
  private KPIDataSetDTO actualValueDataSet;
  private KPIDataSetDTO goalValueDataSet;
  private KPIDataSetDTO statusValueDataSet;
  private KPIDataSetDTO trendValueDataSet;
  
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
  
  public List<KPIMLTextDTO> getKpiDescription() {
    return kpiDescription;
  }

  /**
   * Stores the caller's list reference rather than a copy, so later changes to that list show up
   * in this KPI.
   */
  public void setKpiDescription(List<KPIMLTextDTO> kpiDescription) {
    this.kpiDescription = kpiDescription;
  }

  public List<KPIMLTextDTO> getKpiName() {
    return kpiName;
  }

  public void setKpiName(List<KPIMLTextDTO> kpiName) {
    this.kpiName = kpiName;
  }

  public KPIDataSetDTO getActualValueDataSet() {
    return actualValueDataSet;
  }

  public void setActualValueDataSet(KPIDataSetDTO actualValueDataSet) {
    this.actualValueDataSet = actualValueDataSet;
  }

  public KPIDataSetDTO getGoalValueDataSet() {
    return goalValueDataSet;
  }

  public void setGoalValueDataSet(KPIDataSetDTO goalValueDataSet) {
    this.goalValueDataSet = goalValueDataSet;
  }

  public KPIDataSetDTO getStatusValueDataSet() {
    return statusValueDataSet;
  }

  public void setStatusValueDataSet(KPIDataSetDTO statusValueDataSet) {
    this.statusValueDataSet = statusValueDataSet;
  }

  public KPIDataSetDTO getTrendValueDataSet() {
    return trendValueDataSet;
  }

  public void setTrendValueDataSet(KPIDataSetDTO trendValueDataSet) {
    this.trendValueDataSet = trendValueDataSet;
  }
  
  
}
