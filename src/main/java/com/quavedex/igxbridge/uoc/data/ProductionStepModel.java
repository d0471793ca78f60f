/*
 * Holds one production step together with its benefit, activity and assessment figures, each
 * filled from the column named in its @Column annotation. Two more flags carry no @Column
 * annotation and change only through their setters. PlanSprintModel extends this class with sprint
 * and scope counts, so it inherits every column and flag here. Because this class implements
 * Serializable, the subclass is serializable as well.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * Bean class for production steps
 */
public class ProductionStepModel implements Serializable {

    @Column("production_process_id")
    private Integer productionProcessId;

    @Column("production_step_id")
    private Integer productionStepId;

    @Column("name")
    private String name;

    /**
     * The selected benefit is an Integer while the total benefit is a String, so the total must be
     * parsed before the two can be compared or divided.
     */
    @Column("SELECTED_BENEFIT")
    private Integer selectedBenefit;

    @Column("TOTAL_BENEFIT")
    private String totalBenefit;

    /**
     * selectedPercentage is a Float, but assessmentPercentage, read from PercentageObtained, is a
     * String, so any arithmetic on the assessment figure needs a parse first.
     */
    @Column("SELECTED_PERCENTAGE")
    private Float selectedPercentage;

    @Column("PercentageObtained")
    private String assessmentPercentage;

    /**
     * Total_Activity and Selected_Activity give the step's activity counts. Both are Integer, so
     * either stays null when it is not loaded.
     */
    @Column("Total_Activity")
    private Integer totalActivity;

    @Column("Selected_Activity")
    private Integer selectedActivity;

    /**
     * The assessment fields keep the underscore names of their columns, which is why their
     * accessors are named getAssessment_id and similar.
     */
    @Column("assessment_id")
    private Integer assessment_id;

    @Column("assessment_instance_id")
    private Integer assessment_instance_id;

    @Column("assessee_id")
    private Integer assessee_id;

    @Column("assessment_instance_app_id")
    private Integer assessment_instance_app_id;

    private boolean isAssessmentTakenForCurrentYear = false;

    /**
     * Starts true, so a newly built step counts as selected until setSelected(false) is called.
     */
    private boolean isSelected = true;

    public Integer getProductionProcessId() {
        return productionProcessId;
    }

    public void setProductionProcessId(Integer productionProcessId) {
        this.productionProcessId = productionProcessId;
    }

    public Integer getProductionStepId() {
        return productionStepId;
    }

    public void setProductionStepId(Integer productionStepId) {
        this.productionStepId = productionStepId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSelectedBenefit() {
        return selectedBenefit;
    }

    public void setSelectedBenefit(Integer selectedBenefit) {
        this.selectedBenefit = selectedBenefit;
    }

    public String getTotalBenefit() {
        return totalBenefit;
    }

    public void setTotalBenefit(String totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    public Float getSelectedPercentage() {
        return selectedPercentage;
    }

    public void setSelectedPercentage(Float selectedPercentage) {
        this.selectedPercentage = selectedPercentage;
    }

    public String getAssessmentPercentage() {
        return assessmentPercentage;
    }

    public void setAssessmentPercentage(String assessmentPercentage) {
        this.assessmentPercentage = assessmentPercentage;
    }

    public Integer getTotalActivity() {
        return totalActivity;
    }

    public void setTotalActivity(Integer totalActivity) {
        this.totalActivity = totalActivity;
    }

    public Integer getSelectedActivity() {
        return selectedActivity;
    }

    public void setSelectedActivity(Integer selectedActivity) {
        this.selectedActivity = selectedActivity;
    }

    public Integer getAssessment_id() {
        return assessment_id;
    }

    public void setAssessment_id(Integer assessment_id) {
        this.assessment_id = assessment_id;
    }

    public Integer getAssessment_instance_id() {
        return assessment_instance_id;
    }

    public void setAssessment_instance_id(Integer assessment_instance_id) {
        this.assessment_instance_id = assessment_instance_id;
    }

    public Integer getAssessee_id() {
        return assessee_id;
    }

    public void setAssessee_id(Integer assessee_id) {
        this.assessee_id = assessee_id;
    }

    public Integer getAssessment_instance_app_id() {
        return assessment_instance_app_id;
    }

    public void setAssessment_instance_app_id(Integer assessment_instance_app_id) {
        this.assessment_instance_app_id = assessment_instance_app_id;
    }

    /**
     * Quotes the activity and assessment numbers as if they were text. It leaves out
     * assessment_instance_app_id and both flags.
     */
    @Override
    public String toString() {
        return "ProductionStepModel{" +
                "productionProcessId=" + productionProcessId +
                ", productionStepId=" + productionStepId +
                ", name='" + name + '\'' +
                ", selectedBenefit=" + selectedBenefit +
                ", totalBenefit='" + totalBenefit + '\'' +
                ", selectedPercentage=" + selectedPercentage +
                ", assessmentPercentage='" + assessmentPercentage + '\'' +
                ", totalActivity='" + totalActivity + '\'' +
                ", selectedActivity='" + selectedActivity + '\'' +
                ", assessment_id='" + assessment_id + '\'' +
                ", assessment_instance_id='" + assessment_instance_id + '\'' +
                ", assessee_id='" + assessee_id + '\'' +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter shares the field's name, so this. is needed to write the field rather than the
     * parameter.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isAssessmentTakenForCurrentYear() {
        return isAssessmentTakenForCurrentYear;
    }

    public void setAssessmentTakenForCurrentYear(boolean isAssessmentTakenForCurrentYear) {
        this.isAssessmentTakenForCurrentYear = isAssessmentTakenForCurrentYear;
    }
}
