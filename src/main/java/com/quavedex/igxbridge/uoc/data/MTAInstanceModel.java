/*
 * Serializable holder for one instance row: step and activity ids, status, production process
 * instance ids, assignment ids, an operation identifier, actual start and end times and a
 * unit-of-measure pair. Each field is bound to a column by @Column. With no declared constructor
 * it gets the implicit no-argument one, so every field starts null and is filled through setters
 * or column binding. toString prints every field.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;
import java.util.Date;

import org.chalup.microorm.annotations.Column;

public class MTAInstanceModel implements Serializable {

    @Column(value = "production_step_id")
    private Integer productionStepId;
    @Column(value = "material_trans_activity_id")
    private Integer materialTransActivityId;
    @Column(value = "status")
    private String mtaInstanceStatus;
    @Column(value = "production_process_instance_id")
    private Integer ppiId;
    /**
     * mtaAppId reads the _id column. mtaInstanceId below reads mta_instance_id, and
     * materialTransActivityId reads material_trans_activity_id; these are three separate values,
     * not aliases.
     */
    @Column(value = "_id")
    private Integer mtaAppId;

    public Integer getProductionStepId() {
        return productionStepId;
    }

    public void setProductionStepId(Integer productionStepId) {
        this.productionStepId = productionStepId;
    }

    public Integer getMaterialTransActivityId() {
        return materialTransActivityId;
    }

    public void setMaterialTransActivityId(Integer materialTransActivityId) {
        this.materialTransActivityId = materialTransActivityId;
    }

    public String getMtaInstanceStatus() {
        return mtaInstanceStatus;
    }

    public void setMtaInstanceStatus(String mtaInstanceStatus) {
        this.mtaInstanceStatus = mtaInstanceStatus;
    }

    public Integer getPpiId() {
        return ppiId;
    }

    public void setPpiId(Integer ppiId) {
        this.ppiId = ppiId;
    }

    public Integer getMtaAppId() {
        return mtaAppId;
    }

    public void setMtaAppId(Integer mtaAppId) {
        this.mtaAppId = mtaAppId;
    }

    public Integer getPpiAppId() {
        return ppiAppId;
    }

    public void setPpiAppId(Integer ppiAppId) {
        this.ppiAppId = ppiAppId;
    }

    public Integer getAssignedToAppId() {
        return assignedToAppId;
    }

    public void setAssignedToAppId(Integer assignedToAppId) {
        this.assignedToAppId = assignedToAppId;
    }

    public Integer getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(Integer assignedTo) {
        this.assignedTo = assignedTo;
    }

    /**
     * ppiAppId is an Integer here, while MTADataModel keeps the same column in a primitive long,
     * so a value copied from here into that class needs a null check before unboxing.
     */
    @Column(value = "ppi_app_id")
    private Integer ppiAppId;

    /**
     * Three assignment columns sit side by side: assigned_to_actor_id_app, assigned_to_actor_id
     * and assigned_to_actor_id_p_a_id. The class does not tie any of them to the others.
     */
    @Column(value = "assigned_to_actor_id_app")
    private Integer assignedToAppId;


    @Column(value = "assigned_to_actor_id")
    private Integer assignedTo;

    public Integer getAssignedToPAID() {
        return assignedToPAID;
    }

    public void setAssignedToPAID(Integer assignedToPAID) {
        this.assignedToPAID = assignedToPAID;
    }

    @Column(value = "assigned_to_actor_id_p_a_id")
    private Integer assignedToPAID;


    /**
     * operation_id maps to a String field, unlike the other ids here, which are Integers.
     */
    @Column(value = "operation_id")
    private String operationIdentifier;

    public String getOperationIdentifier() {
        return operationIdentifier;
    }

    public void setOperationIdentifier(String operationIdentifier) {
        this.operationIdentifier = operationIdentifier;
    }

    /**
     * Start and end times are mutable java.util.Date objects, and the getters and setters pass the
     * same reference, so changing a returned Date changes this model. Nothing here checks that the
     * end time follows the start time.
     */
    @Column(value = "actual_start_date_time")
    private Date actualStartDateTime;
    @Column(value = "actual_end_date_time")
    private Date actualEndDateTime;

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

    @Column(value = "mta_instance_id")
    private Integer mtaInstanceId;

    public Integer getMtaInstanceId() {
        return mtaInstanceId;
    }

    public void setMtaInstanceId(Integer mtaInstanceId) {
        this.mtaInstanceId = mtaInstanceId;
    }

    /**
     * The unit-of-measure type and value are both Strings, so a numeric value is not parsed here.
     */
    @Column(value = "uom_type")
    private String uomType;

    @Column(value = "uom_value")
    private String uomValue;

    public String getUomType() {
        return uomType;
    }

    public void setUomType(String uomType) {
        this.uomType = uomType;
    }

    public String getUomValue() {
        return uomValue;
    }

    public void setUomValue(String uomValue) {
        this.uomValue = uomValue;
    }

    /**
     * Dates print through Date.toString and strings are quoted; unset fields print as null.
     */
    @Override
    public String toString() {
        return "MTAInstanceModel{" +
                "mtaAppId=" + mtaAppId +
                ", productionStepId=" + productionStepId +
                ", materialTransActivityId=" + materialTransActivityId +
                ", mtaInstanceStatus='" + mtaInstanceStatus + '\'' +
                ", ppiId=" + ppiId +
                ", ppiAppId=" + ppiAppId +
                ", assignedToAppId=" + assignedToAppId +
                ", assignedTo=" + assignedTo +
                ", assignedToPAID=" + assignedToPAID +
                ", operationIdentifier='" + operationIdentifier + '\'' +
                ", actualStartDateTime=" + actualStartDateTime +
                ", actualEndDateTime=" + actualEndDateTime +
                ", mtaInstanceId=" + mtaInstanceId +
                ", uomType='" + uomType + '\'' +
                ", uomValue='" + uomValue + '\'' +
                '}';
    }
}
