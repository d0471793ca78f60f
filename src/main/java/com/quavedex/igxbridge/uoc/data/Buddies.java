/*
 * Holds one buddy feedback entry: the actor's name and contact, a status and an instance id, and a
 * feedback type with its response. The six public string constants pair one to one with the six
 * fields, but nothing in this class reads them. The fields change only through their setters.
 */
package com.quavedex.igxbridge.uoc.data;

public class Buddies {
    /**
     * Each key has its own spelling, such as "UserName" for actorName. Code that looks up a value
     * by key needs the constant, not the field name.
     */
    public static final String ACTOR_NAME="UserName";
    public static final String FEEDBACK_TYPE="FeedbackType";
    public static final String FEEDBACK_RESPONSE="Response";
    public static final String USER_CONTACT="Contact";
    public static final String MTA_STATUS="MTA_Status";
    public static final String MTA_INSTANCE_ID="MTAInstanceId";

    /**
     * This is an Integer, so null means no instance id was set.
     */
    private Integer mtaInstanceId;

    private String actorName;

    private String mtaStatus;

    private String feedbackType;



    private String feedbackResponse;

    private String userContact;

    public String getActorName() {
        return actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getMtaStatus() {
        return mtaStatus;
    }

    public void setMtaStatus(String mtaStatus) {
        this.mtaStatus = mtaStatus;
    }




    public Integer getMtaInstanceId() {
        return mtaInstanceId;
    }

    public void setMtaInstanceId(Integer mtaInstanceId) {
        this.mtaInstanceId = mtaInstanceId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackResponse() {
        return feedbackResponse;
    }

    public void setFeedbackResponse(String feedbackResponse) {
        this.feedbackResponse = feedbackResponse;
    }

    public String getUserContact() {
        return userContact;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    @Override
    public String toString() {
        return "Buddies{" +
                "actorName='" + actorName + '\'' +
                ", mtaStatus='" + mtaStatus + '\'' +
                ", mtaInstanceId=" + mtaInstanceId +
                ", feedbackType='" + feedbackType + '\'' +
                ", feedbackResponse='" + feedbackResponse + '\'' +
                ", userContact='" + userContact + '\'' +
                '}';
    }



}
