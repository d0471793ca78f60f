/*
 * Plain holder for one contribution entry: the school, milestone, requestor, emotion, stakeholder
 * involvement, time spent and contribution date. Every value, time spent and the date included, is
 * kept as an unparsed String. Callers do any conversion or formatting themselves, and nothing here
 * checks the contents. An instance starts with every field null and is filled through the setters.
 */
package com.quavedex.igxbridge.uoc.data;

public class ContributorModel {

    private String school;

    private String mileStone;

    private String requestor;

    private String emotion;

    private String stakeHolderInvolvement;

    /**
     * Stored as text, not as a number or duration, so it must be parsed before it can be compared
     * or summed.
     */
    private String timeSpent;

    /**
     * A String rather than a Date, so it orders as text unless callers parse it.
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

    public String getRequestor() {
        return requestor;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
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
        return "ContributorModel{" +
                "school='" + school + '\'' +
                ", mileStone='" + mileStone + '\'' +
                ", requestor='" + requestor + '\'' +
                ", emotion='" + emotion + '\'' +
                ", stakeHolderInvolvement='" + stakeHolderInvolvement + '\'' +
                ", timeSpent='" + timeSpent + '\'' +
                ", contributedDate='" + contributedDate + '\'' +
                '}';
    }
}
