/*
 * Holds one row of school name, a time value and an emotion. Each String field is filled from the
 * column named in its @Column annotation and exposed through plain getters and setters, and
 * toString prints all three.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class FellowEmotionModel {
    @Column(value = "SchoolName")
    private  String SchoolName;
    /**
     * Date is read from the maxTime column, not from a column called Date.
     */
    @Column(value = "maxTime")
    private String Date;
    @Column(value = "Emotion")
    private String Emotion;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getEmotion() {
        return Emotion;
    }

    public void setEmotion(String emotion) {
        Emotion = emotion;
    }

    @Override
    public String toString() {
        return "FellowEmotionModel{" +
                "SchoolName='" + SchoolName + '\'' +
                ", Date='" + Date + '\'' +
                ", Emotion='" + Emotion + '\'' +
                '}';
    }
}
