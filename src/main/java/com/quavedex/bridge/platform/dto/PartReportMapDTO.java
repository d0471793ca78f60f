/*
 * Pairs one PartDTO with a LinkedDataSetDTO and an integer layout position, each held through a
 * plain getter and setter. Unlike the other DTOs here, it does not extend BaseDTO and defines no
 * equals or hashCode.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDataSetDTO;

import java.io.Serializable;

/**
 * PartReportMap dto for storing the position and the dataset associated with respective parts
 *
 */
public class PartReportMapDTO implements Serializable {
    private static final long     serialVersionUID = 1L;
    private PartDTO         part;
    private LinkedDataSetDTO dataSet;
    /**
     * Primitive int, so an unset position reads as 0 rather than null and cannot be told apart
     * from an explicit position 0.
     */
    private int layoutPosition;
    public PartDTO getPart() {
        return part;
    }
    public void setPart(PartDTO part) {
    
        this.part = part;
    }
    public LinkedDataSetDTO getDataSet() {
        return dataSet;
    }
    public void setDataSet(LinkedDataSetDTO dataSet) {
    
        this.dataSet = dataSet;
    }
    public int getLayoutPosition() {
        return layoutPosition;
    }
    public void setLayoutPosition(int layoutPosition) {
    
        this.layoutPosition = layoutPosition;
    }
    
    
  
}
