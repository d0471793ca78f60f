/*
 * Extends ProductionStepModel with sprint and scope counts, read from columns named by two public
 * constants.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class PlanSprintModel extends ProductionStepModel {

    /**
     * The column names are compile-time constants because annotation values must be constant
     * expressions. Being public, they can also be reused by queries to alias their count columns.
     */
    public static final String COLUMN_SPRINT_COUNT = "SprintCount";
    public static final String COLUMN_SCOPE_COUNT = "ScopeCount";

    @Column(COLUMN_SPRINT_COUNT)
    private Integer sprintCount;

    @Column(COLUMN_SCOPE_COUNT)
    private Integer scopeCount;

    public Integer getSprintCount() {
        return sprintCount;
    }

    public void setSprintCount(Integer sprintCount) {
        this.sprintCount = sprintCount;
    }


    public Integer getScopeCount() {
        return scopeCount;
    }

    public void setScopeCount(Integer scopeCount) {
        this.scopeCount = scopeCount;
    }

    /**
     * Prints only the two counts; none of the inherited step fields appear.
     */
    @Override
    public String toString() {
        return "PlanSprintModel{" +
                "sprintCount=" + sprintCount +
                ", scopeCount=" + scopeCount +
                '}';
    }
}
