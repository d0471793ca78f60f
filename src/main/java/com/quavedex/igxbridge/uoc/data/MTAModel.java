package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * A material transformation activity (micro milestone) of a sprint. The status is not a column:
 * it is filled from the executed instances.
 */
public class MTAModel {
    @Column("material_trans_activity_id")
    private Integer materialTransActivityId;
    @Column("name")
    private String name;
    @Column("production_step_id")
    private Integer productionStepId;
    @Column("complexity")
    private Integer complexity;
    private String status;

    public Integer getMaterialTransActivityId() {
        return materialTransActivityId;
    }

    public String getName() {
        return name;
    }

    public Integer getProductionStepId() {
        return productionStepId;
    }

    public Integer getComplexity() {
        return complexity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
