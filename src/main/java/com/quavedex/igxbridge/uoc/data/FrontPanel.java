/*
 * Mutable data holder for one work node: its ids, name, image, completion percentage, academic
 * year, last update, university, country and rankings, plus a list of SLO entries. Every field
 * starts at a non-null default (empty string, zero, "0" or an empty list), so getters return null
 * only after a setter was given null. SLO is an inner, non-static class, so each SLO object must
 * be created through an enclosing FrontPanel instance, for example panel.new SLO(). Callers fill
 * SLO objects, add them through getSloList() or replace the list with setSloList, and read the
 * isSloOpen and isCurrentSlo flags.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.ArrayList;
import java.util.List;

/**
 * FrontPanel Class
 */
public class FrontPanel {

    /**
     * SLO Class.
     */
    public class SLO{

        /**
         * These fields are public and also have accessors, and both routes read and write the same
         * storage. isBl starts true; the rest start at zero or an empty string.
         */
        public long schoolId =0;
        public String className ="";
        public double sloPercentage =0.0;
        public boolean isBl = true;
        public String assessmentType ="";
        public String academicYearLabel = "";

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public double getSloPercentage() {
            return sloPercentage;
        }

        public void setSloPercentage(double sloPercentage) {
            this.sloPercentage = sloPercentage;
        }

        public boolean isBl() {
            return isBl;
        }

        public void setBl(boolean bl) {
            isBl = bl;
        }

        public String getAssessmentType() {
            return assessmentType;
        }

        public void setAssessmentType(String assessmentType) {
            this.assessmentType = assessmentType;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public String getAcademicYearLabel() {
            return academicYearLabel;
        }

        public void setAcademicYearLabel(String academicYearLabel) {
            this.academicYearLabel = academicYearLabel;
        }
    }

    private int workNodeId = 0;
    private int entityId =0;
    private String workNodeName ="";
    private String imageUrl ="";
    /**
     * Stored as a double; nothing here limits it to the range 0 to 100.
     */
    private double mmCompletionPercentage = 0.0;
    private String academicYear="";
    private String lastUpdate= "";
    private String university ="";
    private String country ="";
    /**
     * Rankings are kept as text and default to "0" rather than empty, so an unset ranking still
     * reads as a number.
     */
    private String universityWiseRanking = "0";
    private String countryWiseRanking = "0";

    /**
     * The two SLO flags start opposite: not open, but current.
     */
    private boolean isSloOpen =false;
    private boolean isCurrentSlo = true;

    /**
     * The list is held by reference. getSloList returns the live list, so adding to it changes
     * this panel, and setSloList stores the caller's list itself rather than a copy.
     */
    private List<SLO> sloList = new ArrayList<>();

    /**
     * @return the sloList
     */
    public List<SLO> getSloList() {
        return sloList;
    }

    /**
     * @param sloList set list 
     */
    public void setSloList(List<SLO> sloList) {
        this.sloList = sloList;
    }

    /**
     * @return work node id
     */
    public int getWorkNodeId() {
        return workNodeId;
    }

    /**
     * @param workNodeId set work node id 
     */
    public void setWorkNodeId(int workNodeId) {
        this.workNodeId = workNodeId;
    }

    /**
     * @return work node name 
     */
    public String getWorkNodeName() {
        return workNodeName;
    }

    /**
     * @param workNodeName set work node name 
     */
    public void setWorkNodeName(String workNodeName) {
        this.workNodeName = workNodeName;
    }

    /**
     * @return image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @param imageUrl set image url
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * @return entity id
     */
    public int getEntityId() {
        return entityId;
    }

    /**
     * @param entityId set entity id 
     */
    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    /**
     * @return mm completion percentage
     */
    public double getMmCompletionPercentage() {
        return mmCompletionPercentage;
    }

    /**
     * @param mmCompletionPercentage set mm completion percentage 
     */
    public void setMmCompletionPercentage(double mmCompletionPercentage) {
        this.mmCompletionPercentage = mmCompletionPercentage;
    }

    /**
     * @return academic year
     */
    public String getAcademicYear() {
        return academicYear;
    }

    /**
     * @param academicYear set academic year
     */
    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public boolean isSloOpen() {
        return isSloOpen;
    }

    public void setSloOpen(boolean sloOpen) {
        isSloOpen = sloOpen;
    }

    /**
     * @return current slo
     */
    public boolean isCurrentSlo() {
        return isCurrentSlo;
    }

    /**
     * @param isCurrentSlo set current slo
     */
    public void setCurrentSlo(boolean isCurrentSlo) {
        this.isCurrentSlo = isCurrentSlo;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getUniversityWiseRanking() {
        return universityWiseRanking;
    }

    public void setUniversityWiseRanking(String universityWiseRanking) {
        this.universityWiseRanking = universityWiseRanking;
    }

    public String getCountryWiseRanking() {
        return countryWiseRanking;
    }

    public void setCountryWiseRanking(String countryWiseRanking) {
        this.countryWiseRanking = countryWiseRanking;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // Calls sloList.size(), so it throws NullPointerException after setSloList(null). With
        // entityId 7, three SLOs and name "Lab" it yields "7  list  3work node name >>Lab", with
        // no space before "work".
        return entityId+"  list  "+sloList.size() +"work node name >>"+workNodeName;
    }
}
