/*
 * Holds one timeline entry as a plain bean whose fields are filled from database columns through
 * microorm @Column annotations, so each annotation string, not the Java field name, must match the
 * column name in the query result. It extends BaseModel and is Serializable, so instances can be
 * passed wherever serialized objects are expected. Every field is a reference type, so a freshly
 * constructed instance starts with all of them null. The getters and setters only store and return
 * values, with no validation or conversion.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;
import java.util.Date;

import org.chalup.microorm.annotations.Column;

/**
 * TimelineModel ,a POJO class mapped to timeline columns
 */

public class TimelineModel extends BaseModel implements Serializable
{

    /**
     * Boxed Integer, so a row or instance without an id reads as null rather than 0.
     */
    @Column("timeline_id")
    private Integer timelineId;
    @Column("location")
    private String location;
    @Column("tags")
    private String tags;
    @Column("timeline_desc")
    private String timelineDesc;
    @Column("title")
    private String timelineTitle;
    /**
     * Mapped to java.util.Date from the column spelled time_line_event_date, which breaks the
     * timeline_ prefix used by the other columns; the annotation must keep that exact spelling to
     * bind.
     */
    @Column("time_line_event_date")
    private Date timelineEventDate;
    @Column("timeline_emotion")
    private String timelineEmotion;
    @Column("category")
    private String category;
    @Column("sub_category")
    private String subCategory;
    @Column("type")
    private String type;
    @Column("subtype")
    private String subType;
    @Column("visibility")
    private String visibility;
    @Column("status")
    private String status;
    /**
     * Kept as text rather than a boolean, so callers must compare against whatever string values
     * the column holds.
     */
    @Column("share_emotion")
    private String emotionShareable;
    /**
     * The referenced entity id is a String, unlike the Integer timelineId, so any id format stored
     * in the column passes through unparsed.
     */
    @Column("reference_entity_id")
    private String referencedEntityId;
    @Column("reference_entity_type")
    private String referencedEntityType;
    /**
     * The field named userName is bound to the notes column, so getUserName and setUserName read
     * and write that column's value.
     */
    @Column("notes")
    private String userName;


    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public Integer getTimelineId() {
        return timelineId;
    }
    public void setTimelineId(Integer timelineId) {
        this.timelineId = timelineId;
    }
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTimelineDesc() {
        return timelineDesc;
    }

    public void setTimelineDesc(String timelineDesc) {
        this.timelineDesc = timelineDesc;
    }

    public String getTimelineTitle() {
        return timelineTitle;
    }

    public void setTimelineTitle(String timelineTitle) {
        this.timelineTitle = timelineTitle;
    }

    public Date getTimelineEventDate() {
        return timelineEventDate;
    }

    public void setTimelineEventDate(Date timelineEventDate) {
        this.timelineEventDate = timelineEventDate;
    }

    public String getTimelineEmotion() {
        return timelineEmotion;
    }

    public void setTimelineEmotion(String timelineEmotion) {
        this.timelineEmotion = timelineEmotion;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmotionShareable() {
        return emotionShareable;
    }

    public void setEmotionShareable(String emotionShareable) {
        this.emotionShareable = emotionShareable;
    }

    /**
     * Prints thirteen of the seventeen declared fields and does not call super.toString.
     * emotionShareable, referencedEntityId, referencedEntityType, userName and any BaseModel state
     * never appear in log output built from it.
     */
    @Override
    public String toString() {
        return "TimelineModel{" +
                "timelineId=" + timelineId +
                ", location='" + location + '\'' +
                ", tags='" + tags + '\'' +
                ", timelineDesc='" + timelineDesc + '\'' +
                ", timelineTitle='" + timelineTitle + '\'' +
                ", timelineEventDate=" + timelineEventDate +
                ", timelineEmotion='" + timelineEmotion + '\'' +
                ", category='" + category + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", type='" + type + '\'' +
                ", subType='" + subType + '\'' +
                ", visibility='" + visibility + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public String getReferencedEntityId() {
        return referencedEntityId;
    }

    public void setReferencedEntityId(String referencedEntityId) {
        this.referencedEntityId = referencedEntityId;
    }

    public String getReferencedEntityType() {
        return referencedEntityType;
    }

    public void setReferencedEntityType(String referencedEntityType) {
        this.referencedEntityType = referencedEntityType;
    }
}
