/*
 * Carries one row of activity-linked data: ids, status, a feedback type and its response, a
 * unit-of-measure pair, actor ids and timestamps. Each field is bound by @Column to a column name
 * that often differs from the field name. Values arrive either through the eight-argument
 * constructor or through setters. Fields the constructor does not take start null, and toString
 * prints every field.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class MTADataModel {
    /**
     * mtaId is read from the material_trans_activity_id column.
     */
    @Column(value = "material_trans_activity_id")
    private Integer mtaId;

    public Integer getMtaId() {
        return mtaId;
    }

    public void setMtaId(Integer mtaId) {
        this.mtaId = mtaId;
    }

    @Column(value="feedback_type")
    private String feedbackType;

    /**
     * feedbackValue maps to the response column, so the type and the value come from differently
     * named columns.
     */
    @Column(value="response")
    private String feedbackValue;

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackValue() {
        return feedbackValue;
    }

    public void setFeedbackValue(String feedbackValue) {
        this.feedbackValue = feedbackValue;
    }

    @Column(value="status")
    private String mtaStatus;

    public String getMtaStatus() {
        return mtaStatus;
    }

    public void setMtaStatus(String mtaStatus) {
        this.mtaStatus = mtaStatus;
    }

    @Column(value = "production_step_id")
    private Integer productionStepId;

    public Integer getProductionStepId() {
        return productionStepId;
    }

    public void setProductionStepId(Integer productionStepId) {
        this.productionStepId = productionStepId;
    }

    public long getPpiAppId() {
        return ppiAppId;
    }

    public void setPpiAppId(long ppiAppId) {
        this.ppiAppId = ppiAppId;
    }

    /**
     * ppiAppId is a primitive long, so it defaults to 0 rather than null and toString shows 0 when
     * it is unset; the other ids are Integer and stay null.
     */
    @Column(value = "ppi_app_id")
    private long ppiAppId;

    @Column(value = "production_process_instance_id")
    private Integer ppiId;

    public Integer getPpiId() {
        return ppiId;
    }

    public void setPpiId(Integer ppiId) {
        this.ppiId = ppiId;
    }
    /**
     * The constructor never sets responseByActorId; it is set only through its setter or column
     * binding, and is null otherwise.
     */
    @Column(value = "response_by_actor")
    private Integer responseByActorId;

    public Integer getResponseByActorId() {
        return responseByActorId;
    }

    public void setResponseByActorId(Integer responseByActorId) {
        this.responseByActorId = responseByActorId;
    }

    /**
     * Timestamps are kept as Strings and are not parsed here, so their format is whatever the
     * source supplied.
     */
    @Column(value = "app_updated_datetime")
    private String appUpdatedDatetime;

    public String getAppUpdatedDatetime() {
        return appUpdatedDatetime;
    }

    public void setAppUpdatedDatetime(String appUpdatedDatetime) {
        this.appUpdatedDatetime = appUpdatedDatetime;
    }

    /**
     * Argument order differs from field declaration order: mtaId, productionStepId, ppiAppId,
     * ppiId, status, feedback type, response value, updated time. ppiAppId is unboxed from Long
     * into the primitive field, so passing null throws NullPointerException. The Integer arguments
     * may be null.
     */
    public MTADataModel(Integer mtaId, Integer productionStepId, Long ppiAppId, Integer ppiId, String mtaStatus,
                        String feedbackType, String feedbackValue, String appUpdatedDatetime) {
        this.mtaId=mtaId;
        this.productionStepId = productionStepId;
        this.ppiAppId = ppiAppId;
        this.ppiId = ppiId;
        this.mtaStatus = mtaStatus;
        this.feedbackType=feedbackType;
        this.feedbackValue=feedbackValue;
        this.appUpdatedDatetime=appUpdatedDatetime;
    }

    /**
     * None of these seven fields is a constructor parameter, so each starts null until it is set.
     */
    @Column(value = "from_actor_id")
    private Integer fromActorId;
    @Column(value = "feedback_id")
    private Integer feedbackId;
    @Column(value = "mta_instance_id")
    private Integer mtaInstanceId;
    @Column(value = "uom_type")
    private String uomType;
    @Column(value = "uom_value")
    private String uomValue;
    @Column(value = "created_datetime")
    private String createdDateTime;
    @Column(value = "app_created_datetime")
    private String appCreatedDateTime;

    public Integer getFromActorId() {
        return fromActorId;
    }

    public void setFromActorId(Integer fromActorId) {
        this.fromActorId = fromActorId;
    }

    public Integer getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(Integer feedbackId) {
        this.feedbackId = feedbackId;
    }

    public Integer getMtaInstanceId() {
        return mtaInstanceId;
    }

    public void setMtaInstanceId(Integer mtaInstanceId) {
        this.mtaInstanceId = mtaInstanceId;
    }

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

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getAppCreatedDateTime() {
        return appCreatedDateTime;
    }

    public void setAppCreatedDateTime(String appCreatedDateTime) {
        this.appCreatedDateTime = appCreatedDateTime;
    }

    /**
     * Strings are wrapped in quotes and numbers are not, so a null String prints as 'null' in
     * quotes while a null Integer prints as a bare null.
     */
    @Override
    public String toString() {
        return "MTADataModel{" +
                "mtaId=" + mtaId +
                ", productionStepId=" + productionStepId +
                ", ppiAppId=" + ppiAppId +
                ", ppiId=" + ppiId +
                ", mtaStatus='" + mtaStatus + '\'' +
                ", feedbackType='" + feedbackType + '\'' +
                ", feedbackValue='" + feedbackValue + '\'' +
                ", responseByActorId=" + responseByActorId +
                ", fromActorId=" + fromActorId +
                ", feedbackId=" + feedbackId +
                ", mtaInstanceId=" + mtaInstanceId +
                ", uomType='" + uomType + '\'' +
                ", uomValue='" + uomValue + '\'' +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", appCreatedDateTime='" + appCreatedDateTime + '\'' +
                ", appUpdatedDatetime='" + appUpdatedDatetime + '\'' +
                '}';
    }
}
