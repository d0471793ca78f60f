/*
 * Describes one parent-child link between two PPI records, with each side identified by an Integer
 * id, a String tag and a String app id. All six values are read from the columns named in their
 * @Column annotations. The class extends BaseModel, but its own toString prints only the six
 * fields declared here.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class PPIHierarchyModel extends BaseModel implements Serializable{

    @Column("child_ppi_id")
    private Integer childPPIId;

    /**
     * Declared ahead of most of the fields it prints, which works because Java resolves fields
     * regardless of declaration order. It does not call super.toString, so nothing from BaseModel
     * appears in the output.
     */
    @Override
    public String toString() {
        return "PPIHierarchyModel{" +
                "childPPIId=" + childPPIId +
                ", parentPPIId=" + parentPPIId +
                ", childPPITag='" + childPPITag + '\'' +
                ", parentPPITag='" + parentPPITag + '\'' +
                ", childPPIAppId='" + childPPIAppId + '\'' +
                ", parentPPIAppId='" + parentPPIAppId + '\'' +
                '}';
    }

    @Column("parent_ppi_id")
    private Integer parentPPIId;

    @Column("child_ppi_tag")
    private String childPPITag;

    @Column("parent_ppi_tag")
    private String parentPPITag;

    /**
     * The app ids are Strings here, whereas PPIModel keeps appId and assignedToAppId as Integer,
     * so comparing them across the two classes needs a conversion.
     */
    @Column("child_ppi_app_id")
    private String childPPIAppId;

    @Column("parent_ppi_app_id")
    private String parentPPIAppId;
    public PPIHierarchyModel() {
    }

    public Integer getChildPPIId() {
        return childPPIId;
    }

    public void setChildPPIId(Integer childPPIId) {
        this.childPPIId = childPPIId;
    }

    public Integer getParentPPIId() {
        return parentPPIId;
    }

    public void setParentPPIId(Integer parentPPIId) {
        this.parentPPIId = parentPPIId;
    }

    public String getChildPPITag() {
        return childPPITag;
    }

    public void setChildPPITag(String childPPITag) {
        this.childPPITag = childPPITag;
    }

    public String getParentPPITag() {
        return parentPPITag;
    }

    public void setParentPPITag(String parentPPITag) {
        this.parentPPITag = parentPPITag;
    }

    public String getChildPPIAppId() {
        return childPPIAppId;
    }

    public void setChildPPIAppId(String childPPIAppId) {
        this.childPPIAppId = childPPIAppId;
    }

    public String getParentPPIAppId() {
        return parentPPIAppId;
    }

    public void setParentPPIAppId(String parentPPIAppId) {
        this.parentPPIAppId = parentPPIAppId;
    }
}
