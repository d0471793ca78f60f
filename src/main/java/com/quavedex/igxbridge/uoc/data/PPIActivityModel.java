/*
 * Carries one row of activity mapping data, with each field filled from the database column named
 * in its microorm @Column annotation. All fields are Integer wrappers, so each stays null until
 * the mapping or a setter fills it.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class PPIActivityModel implements Serializable {
    /**
     * The column string, not the field name, decides which column is read. mtaId, stepId and
     * mappedActivityId each differ from their column names, and renaming a field leaves its
     * mapping unchanged.
     */
    @Column("mta_trans_activity_id")
    private Integer mtaId;

    @Column("production_step_id")
    private Integer stepId;

    @Column("mapped_id")
    private Integer mappedActivityId;

    @Column("ppi_app_id")
    private Integer ppiAppId;

    @Column("ppi_id")
    private Integer ppiId;

    public PPIActivityModel() {

    }

    public Integer getPpiAppId() {
        return ppiAppId;
    }

    public void setPpiAppId(Integer ppiAppId) {
        this.ppiAppId = ppiAppId;
    }

    public Integer getPpiId() {
        return ppiId;
    }

    public void setPpiId(Integer ppiId) {
        this.ppiId = ppiId;
    }

    public Integer getMtaId() {
        return mtaId;
    }

    public void setMtaId(Integer mtaId) {
        this.mtaId = mtaId;
    }

    public Integer getStepId() {
        return stepId;
    }

    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }


    public Integer getMappedActivityId() {
        return mappedActivityId;
    }

    public void setMappedActivityId(Integer mappedActivityId) {
        this.mappedActivityId = mappedActivityId;
    }

    @Override
    public String toString() {
        return "PPIActivityModel{" +
                "mappedActivityId=" + mappedActivityId +
                ", ppiAppId=" + ppiAppId +
                ", ppiId=" + ppiId +
                ", mtaId=" + mtaId +
                ", stepId=" + stepId +
                '}';
    }
}
