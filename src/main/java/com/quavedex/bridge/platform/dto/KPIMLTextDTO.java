/*
 * Holds one piece of KPI text tagged with a language code. It is the element type of the name and
 * description lists on KPIDTO, and its fields are plain nullable values.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class KPIMLTextDTO extends BaseDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private Integer id;
  private String langaugeCode;
  private String text;
  
  public Integer getId() {
    return id;
  }
  
  public void setId(Integer id) {
    this.id = id;
  }
  
  public String getLangaugeCode() {
    return langaugeCode;
  }
  
  public void setLangaugeCode(String langaugeCode) {
    this.langaugeCode = langaugeCode;
  }
  
  public String getText() {
    return text;
  }
  
  public void setText(String text) {
    this.text = text;
  }
  
  
}
