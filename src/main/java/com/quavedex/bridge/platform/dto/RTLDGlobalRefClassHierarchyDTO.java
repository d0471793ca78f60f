/*
 * Records one link pairing a class entry (classCode) with a parent class entry (parentClassCode),
 * both RTLDGlobalRefClassDTO, plus an Integer id for the link itself; all three may be null.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * Represents the DataTransfer Object for RTLDGlobalRefClassHierarchy
 *
 */
public class RTLDGlobalRefClassHierarchyDTO extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    private RTLDGlobalRefClassDTO classCode;

    /**
     * Same type as classCode, so either setter accepts the same objects; only the field used tells
     * the child apart from the parent.
     */
    private RTLDGlobalRefClassDTO parentClassCode;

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

    public RTLDGlobalRefClassDTO getClassCode() {
        return classCode;
    }

    public void setClassCode(RTLDGlobalRefClassDTO classCode) {
        this.classCode = classCode;
    }

    public RTLDGlobalRefClassDTO getParentClassCode() {
        return parentClassCode;
    }

    public void setParentClassCode(RTLDGlobalRefClassDTO parentClassCode) {
        this.parentClassCode = parentClassCode;
    }

}
