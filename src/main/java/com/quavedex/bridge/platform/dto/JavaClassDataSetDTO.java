package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * This object wraps the java class for a data set.
 */
public class JavaClassDataSetDTO extends DataSetWithInternalDetailsDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Class name kept as plain text; nothing here checks that it names a loadable class.
   */
  private String javaClass;

  public String getJavaClass() {
    return javaClass;
  }

  public void setJavaClass(String javaClass) {
    this.javaClass = javaClass;
  }  
}
