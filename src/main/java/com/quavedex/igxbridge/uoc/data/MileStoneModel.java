/*
 * Holds one milestone row (activity id, name, step id, weight, complexity, effort and an
 * assessment value) plus an added flag. Identity rests on materialTransId alone: equals and
 * hashCode use nothing else, so hash-based collections treat milestones with the same id as one
 * entry.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class MileStoneModel {
    @Column(value = "material_trans_activity_id")
    private Integer materialTransId;

    @Column(value = "name")
    private String name;

    @Column(value = "production_step_id")
    private Integer productionStepId;

    /**
     * weight comes from the ACTIVITY_WEIGHT column and is a nullable Float.
     */
    @Column(value = "ACTIVITY_WEIGHT")
    private Float weight;

    @Column(value = "complexity")
    private Integer complexity;

    public Integer getEffort() {
        return effort;
    }

    public void setEffort(Integer effort) {
        this.effort = effort;
    }

    @Column(value = "effort")
    private Integer effort;

    public String getAssessmentResult() {
        return assessmentResult;
    }

    public void setAssessmentResult(String assessmentResult) {
        this.assessmentResult = assessmentResult;
    }

    /**
     * assessmentResult reads the AssessmentSelection column.
     */
    @Column(value = "AssessmentSelection")
    private String assessmentResult;


    public Integer getMaterialTransId() {
        return materialTransId;
    }

    public void setMaterialTransId(Integer materialTransId) {
        this.materialTransId = materialTransId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProductionStepId() {
        return productionStepId;
    }

    public void setProductionStepId(Integer productionStepId) {
        this.productionStepId = productionStepId;
    }

    /**
     * Equal only when obj is a MileStoneModel and both ids are non-null and equal; name, weight
     * and the other fields are ignored. Two objects with id 12 and different names are equal; ids
     * 12 and null are not equal, and neither are two objects whose ids are both null.
     */
    @Override
    public boolean equals(Object obj) {

        boolean result = false;

        if ((obj != null) && (obj instanceof MileStoneModel)) {

            final MileStoneModel milestoneModel = (MileStoneModel) obj;

            if ((this.materialTransId != null) && (milestoneModel.materialTransId != null)) {

                result = this.materialTransId.equals(milestoneModel.materialTransId);
            }
            else {

                result = false;
            }
        }
        else if (obj == null) {

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Uses the id's hash, or 0 when the id is null, which is consistent with equals because
        // equals also compares only the id.
        return (this.materialTransId == null ? 0 : this.materialTransId.hashCode());
    }

    private boolean added;

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Integer getComplexity() {
        return complexity;
    }

    public void setComplexity(Integer complexity) {
        this.complexity = complexity;
    }

    @Override
    public String toString() {
        // Prints added but leaves out complexity, effort and assessmentResult.
        return "MileStoneModel{" +
                "materialTransId=" + materialTransId +
                ", name='" + name + '\'' +
                ", productionStepId=" + productionStepId +
                ", weight=" + weight +
                ", added=" + added +
                '}';
    }
}
