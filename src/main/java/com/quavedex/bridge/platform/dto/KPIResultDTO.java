/*
 * Records the outcome of one KPI execution for a tenant. It holds the actual, goal, status and
 * trend values as strings, the date of the run, and how many data sets did and did not execute.
 * The KPI itself is referenced through a LinkedDTO, so a result points to its KPI without
 * embedding a KPIDTO.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;

public class KPIResultDTO extends BaseDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private Integer tenant;
  /**
   * Values are kept as text, so numeric or coded results are neither converted nor validated here.
   */
  private String trendValue;
  private String goalValue;
  private String statusValue;
  private String actualValue;
  private Integer id;
  /**
   * The getter hands back the same mutable Date object, so changing that object alters this
   * result.
   */
  private Date executionDate;
  /**
   * The executed and unexecuted counts are set independently, and nothing here checks that they
   * are non-negative or add up to any total.
   */
  private Integer executedDataSets;
  private Integer unExecutedDataSets;
  private LinkedDTO kpi;
  
  public Integer getTenant() {
    return tenant;
  }
  
  public void setTenant(Integer tenant) {
    this.tenant = tenant;
  }
  
  public String getTrendValue() {
    return trendValue;
  }
  
  public void setTrendValue(String trendValue) {
    this.trendValue = trendValue;
  }
  
  public String getGoalValue() {
    return goalValue;
  }
  
  public void setGoalValue(String goalValue) {
    this.goalValue = goalValue;
  }
  
  public String getStatusValue() {
    return statusValue;
  }
  
  public void setStatusValue(String statusValue) {
    this.statusValue = statusValue;
  }
  
  public String getActualValue() {
    return actualValue;
  }
  
  public void setActualValue(String actualValue) {
    this.actualValue = actualValue;
  }
  
  public Integer getId() {
    return id;
  }
  
  public void setId(Integer id) {
    this.id = id;
  }

  public Date getExecutionDate() {
    return executionDate;
  }

  public void setExecutionDate(Date executionDate) {
    this.executionDate = executionDate;
  }

  public Integer getExecutedDataSets() {
    return executedDataSets;
  }

  public void setExecutedDataSets(Integer executedDataSets) {
    this.executedDataSets = executedDataSets;
  }

  public Integer getUnExecutedDataSets() {
    return unExecutedDataSets;
  }

  public void setUnExecutedDataSets(Integer unExecutedDataSets) {
    this.unExecutedDataSets = unExecutedDataSets;
  }

  public LinkedDTO getKpi() {
    return kpi;
  }

  public void setKpi(LinkedDTO kpi) {
    this.kpi = kpi;
  }
}
