/*
 * Holds one PPI record: its ids, type, assignment, status, actual start and end times, work node
 * and operation identifier. Each field is bound to a database column through a microorm @Column
 * annotation. Every field is an object type, so any of them may be null, and the getters and
 * setters simply read and replace the stored reference. The class implements Serializable, so
 * every field it holds must be serializable too, which Integer, String and Date are.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;
import java.util.Date;

import org.chalup.microorm.annotations.Column;

public class PPIModel implements Serializable {

    @Column("ppi_id")
    private Integer ppiId;

    @Column("ppd_id")
    private Integer ppdId;

    /**
     * Builds a readable dump of every field. Date values appear through Date.toString, and unset
     * fields appear as the text null.
     */
    @Override
    public String toString() {
        return "PPIModel{" +
                "ppiId=" + ppiId +
                ", ppdId=" + ppdId +
                ", ppiType='" + ppiType + '\'' +
                ", assignedTo=" + assignedTo +
                ", superVisorId=" + superVisorId +
                ", status='" + status + '\'' +
                ", actualStartDateTime=" + actualStartDateTime +
                ", actualEndDateTime=" + actualEndDateTime +
                ", workNode=" + workNode +
                ", operationIdentifier='" + operationIdentifier + '\'' +
                ", appId=" + appId +
                ", assignedToAppId=" + assignedToAppId +
                '}';
    }

    public PPIModel(){
    }

    /**
     * ppiType is stored as free text rather than as a PPIData value, so no check limits which
     * strings it can hold.
     */
    @Column("ppi_type")
    private String ppiType;

    @Column("assigned_to")
    private Integer assignedTo;

    @Column("supervisor_id")
    private Integer superVisorId;

    @Column("status")
    private String status;

    /**
     * Stored as java.util.Date, which is mutable. The getter hands out this same instance, so a
     * caller that changes it also changes this model.
     */
    @Column("actual_start_date_time")
    private Date actualStartDateTime;

    @Column("actual_end_date_time")
    private Date actualEndDateTime;

    @Column("work_node_id")
    private Integer workNode;

    @Column("operation_id")
    private String  operationIdentifier;

    /**
     * appId reads the _id column, separate from ppiId, so a record carries two distinct
     * identifiers, _id and ppi_id.
     */
    @Column("_id")
    private Integer appId;

    /**
     * assignedToAppId sits beside assignedTo the same way appId sits beside ppiId, adding a second
     * assignment value read from assigned_to_app_id.
     */
    @Column("assigned_to_app_id")
    private Integer assignedToAppId;

    public Integer getPpiId() {
        return ppiId;
    }

    public void setPpiId(Integer ppiId) {
        this.ppiId = ppiId;
    }

    public Integer getPpdId() {
        return ppdId;
    }

    public void setPpdId(Integer ppdId) {
        this.ppdId = ppdId;
    }

    public String getPpiType() {
        return ppiType;
    }

    public void setPpiType(String ppiType) {
        this.ppiType = ppiType;
    }

    public Integer getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(Integer assignedTo) {
        this.assignedTo = assignedTo;
    }

    public Integer getSuperVisorId() {
        return superVisorId;
    }

    public void setSuperVisorId(Integer superVisorId) {
        this.superVisorId = superVisorId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getActualStartDateTime() {
        return actualStartDateTime;
    }

    public void setActualStartDateTime(Date actualStartDateTime) {
        this.actualStartDateTime = actualStartDateTime;
    }

    public Date getActualEndDateTime() {
        return actualEndDateTime;
    }

    public void setActualEndDateTime(Date actualEndDateTime) {
        this.actualEndDateTime = actualEndDateTime;
    }

    public Integer getWorkNode() {
        return workNode;
    }

    public void setWorkNode(Integer workNode) {
        this.workNode = workNode;
    }

    public String getOperationIdentifier() {
        return operationIdentifier;
    }

    public void setOperationIdentifier(String operationIdentifier) {
        this.operationIdentifier = operationIdentifier;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getAssignedToAppId() {
        return assignedToAppId;
    }

    public void setAssignedToAppId(Integer assignedToAppId) {
        this.assignedToAppId = assignedToAppId;
    }
}
