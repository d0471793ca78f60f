/*
 * Records one link pairing a data entry (dataCode) with a parent data entry (parentDataCode), both
 * RTLDGlobalRefDataDTO, plus an Integer id for the link itself; all three may be null.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * Represents the DataTransfer Object for RTLDGlobalRefDataHierarchy
 *
 */
public class RTLDGlobalRefDataHierarchyDTO extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    private RTLDGlobalRefDataDTO dataCode;

    /**
     * Same type as dataCode, so either setter accepts the same objects; only the field used tells
     * the child apart from the parent.
     */
    private RTLDGlobalRefDataDTO parentDataCode;

    /**
     * @return id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public RTLDGlobalRefDataDTO getDataCode() {
        return dataCode;
    }

    public void setDataCode(RTLDGlobalRefDataDTO dataCode) {
        this.dataCode = dataCode;
    }

    public RTLDGlobalRefDataDTO getParentDataCode() {
        return parentDataCode;
    }

    public void setParentDataCode(RTLDGlobalRefDataDTO parentDataCode) {
        this.parentDataCode = parentDataCode;
    }

}
