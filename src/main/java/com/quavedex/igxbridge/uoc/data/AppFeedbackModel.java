/*
 * Mutable holder for the feedback form, with every field kept as a String; callers fill it through
 * the setters and read it back through the getters, with no checks or conversion in between. Each
 * field stays null until its setter is called.
 */
package com.quavedex.igxbridge.uoc.data;

/**
 * The app feedback form as text: app code, version and id, the user id, the text and the rating.
 */
public class AppFeedbackModel {
    private String appCode;
    private String appVersionName;
    private String appId;
    private String fromActor;
    private String feedbackText;
    /**
     * The rating is text, so a numeric rating must be formatted by the caller before
     * setFeedbackRatings and parsed again after getFeedbackRatings.
     */
    private String feedbackRatings;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFromActor() {
        return fromActor;
    }

    public void setFromActor(String fromActor) {
        this.fromActor = fromActor;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    public String getFeedbackRatings() {
        return feedbackRatings;
    }

    public void setFeedbackRatings(String feedbackRatings) {
        this.feedbackRatings = feedbackRatings;
    }
}
