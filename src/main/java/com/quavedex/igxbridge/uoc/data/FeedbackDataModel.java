/*
 * Holds one feedback record read through MicroOrm, with each field filled from the column named in
 * its @Column annotation. Several field names differ from their columns, so mappings and SQL must
 * use the column names, not the Java names. The ids are Integer wrappers, so a value that is never
 * set stays null instead of 0. The update time is kept as an unparsed String.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class FeedbackDataModel {

    @Column("mta_instance_id")
    private Integer mtaInstanceId;

    /**
     * Filled from mta_instance_app_id, even though the field name is shorter.
     */
    @Column("mta_instance_app_id")
    private Integer mtaIAppId;

    /**
     * The status column maps to mtaStatus, and the response column below maps to feedbackValue.
     */
    @Column("status")
    private String mtaStatus;

    @Column("feedback_type")
    private String feedbackType;

    @Column("response")
    private String feedbackValue;

    /**
     * The column is response_by_actor, without the Id ending that the field name has.
     */
    @Column("response_by_actor")
    private Integer responseByActorId;

    @Column("from_actor_id")
    private Integer fromActorId;

    @Column("feedback_id")
    private Integer feedbackId;

    /**
     * Kept as the raw column text; no date parsing happens here.
     */
    @Column("app_updated_datetime")
    private String appUpdatedDatetime;

    public Integer getMtaInstanceId() {
        return mtaInstanceId;
    }

    public void setMtaInstanceId(Integer mtaInstanceId) {
        this.mtaInstanceId = mtaInstanceId;
    }

    public Integer getMtaIAppId() {
        return mtaIAppId;
    }

    public void setMtaIAppId(Integer mtaIAppId) {
        this.mtaIAppId = mtaIAppId;
    }

    public String getMtaStatus() {
        return mtaStatus;
    }

    public void setMtaStatus(String mtaStatus) {
        this.mtaStatus = mtaStatus;
    }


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

    public Integer getResponseByActorId() {
        return responseByActorId;
    }

    public void setResponseByActorId(Integer responseByActorId) {
        this.responseByActorId = responseByActorId;
    }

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

    public String getAppUpdatedDatetime() {
        return appUpdatedDatetime;
    }

    public void setAppUpdatedDatetime(String appUpdatedDatetime) {
        this.appUpdatedDatetime = appUpdatedDatetime;
    }

    @Override
    public String toString() {
        // Prints the ids, the status and the feedback fields; appUpdatedDatetime is not included.
        return "FeedbackDataModel{" +
                "mtaInstanceId=" + mtaInstanceId +
                ", mtaIAppId=" + mtaIAppId +
                ", mtaStatus='" + mtaStatus + '\'' +
                ", feedbackType='" + feedbackType + '\'' +
                ", feedbackValue='" + feedbackValue + '\'' +
                ", responseByActorId=" + responseByActorId +
                ", fromActorId=" + fromActorId +
                ", feedbackId=" + feedbackId +
                '}';
    }
}
