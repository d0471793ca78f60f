/*
 * Records one status history entry as strings: the user's emotion, time spent, stakeholder
 * involvement and creation time. It is Serializable, so it can be passed or stored as a whole;
 * nothing here validates or converts the values.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

public class StatusHistoryData implements Serializable {

    private String userEmotion;
    /**
     * Hours and minutes are kept in two separate strings; combining them into one duration is left
     * to the caller.
     */
    private String hoursSpent;
    private String minSpent;
    private String stackHolderInvolvement;
    private String createdDateTime;

    public String getUserEmotion() {
        return userEmotion;
    }

    public void setUserEmotion(String userEmotion) {
        this.userEmotion = userEmotion;
    }

    public String getHoursSpent() {
        return hoursSpent;
    }

    public void setHoursSpent(String hoursSpent) {
        this.hoursSpent = hoursSpent;
    }

    public String getMinSpent() {
        return minSpent;
    }

    public void setMinSpent(String minSpent) {
        this.minSpent = minSpent;
    }

    public String getStackHolderInvolvement() {
        return stackHolderInvolvement;
    }

    public void setStackHolderInvolvement(String stackHolderInvolvement) {
        this.stackHolderInvolvement = stackHolderInvolvement;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    @Override
    public String toString() {
        return "StatusHistoryData{" +
                "userEmotion='" + userEmotion + '\'' +
                ", hoursSpent='" + hoursSpent + '\'' +
                ", minSpent='" + minSpent + '\'' +
                ", stackHolderInvolvement='" + stackHolderInvolvement + '\'' +
                ", createdDateTime='" + createdDateTime + '\'' +
                '}';
    }
}
