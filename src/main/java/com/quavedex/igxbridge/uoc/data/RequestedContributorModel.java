/*
 * Carries one contributor entry as seven text fields with getters and setters and no logic. Values
 * such as time spent and the contributed date stay unparsed strings, so any formatting happens
 * wherever they are set or read.
 */
package com.quavedex.igxbridge.uoc.data;

public class RequestedContributorModel {
    private String school;
    private String mileStone;
    private String contributor;
    private String emotion;
    private String stakeHolderInvolvement;
    /**
     * Kept as a String, not a number or duration, so no unit or format is checked here.
     */
    private String timeSpent;
    /**
     * Free-form date text; nothing here parses or orders it.
     */
    private String contributedDate;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMileStone() {
        return mileStone;
    }

    public void setMileStone(String mileStone) {
        this.mileStone = mileStone;
    }

    public String getContributor() {
        return contributor;
    }

    public void setContributor(String contributor) {
        this.contributor = contributor;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getStakeHolderInvolvement() {
        return stakeHolderInvolvement;
    }

    public void setStakeHolderInvolvement(String stakeHolderInvolvement) {
        this.stakeHolderInvolvement = stakeHolderInvolvement;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(String timeSpent) {
        this.timeSpent = timeSpent;
    }

    public String getContributedDate() {
        return contributedDate;
    }

    public void setContributedDate(String contributedDate) {
        this.contributedDate = contributedDate;
    }

    @Override
    public String toString() {
        return "RequestedContributorModel{" +
                "school='" + school + '\'' +
                ", mileStone='" + mileStone + '\'' +
                ", contributor='" + contributor + '\'' +
                ", emotion='" + emotion + '\'' +
                ", stakeHolderInvolvement='" + stakeHolderInvolvement + '\'' +
                ", timeSpent='" + timeSpent + '\'' +
                ", contributedDate='" + contributedDate + '\'' +
                '}';
    }
}
