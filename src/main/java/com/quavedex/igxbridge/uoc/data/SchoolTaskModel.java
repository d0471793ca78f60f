/*
 * Receives one row of a school task query through micro-orm, matching each @Column name to a
 * result column. A row gives a process and step, planned, ongoing and completed task counts, the
 * school's completed percentage and the organisation's average completed percentage. Nothing here
 * derives the percentage from the counts; both come from the query or the setters as supplied.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * POJO representing school task model mapped from query columns
 */
public class SchoolTaskModel {
    @Column("Process")
    private String Process;

    @Column("Step")
    private String Step;

    @Column("Planned")
    private Integer Planned;

    @Column("Ongoing")
    private Integer Ongoing;

    @Column("Completed")
    private Integer Completed;

    /**
     * Read as a Float from the column named exactly "Completed %"; its scale is set by the query
     * and is not checked here.
     */
    @Column("Completed %")
    private Float CompletedPercent;

    @Column("Org Avg Tasks Completed %")
    private Float OrgAvgTasksCompletedPercent;

    /**
     * Getters return the boxed values as stored, so callers that unbox them must handle null.
     */
    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public String getStep() {
        return Step;
    }

    public void setStep(String step) {
        Step = step;
    }

    public Integer getPlanned() {
        return Planned;
    }

    public void setPlanned(Integer planned) {
        Planned = planned;
    }

    public Integer getOngoing() {
        return Ongoing;
    }

    public void setOngoing(Integer ongoing) {
        Ongoing = ongoing;
    }

    public Integer getCompleted() {
        return Completed;
    }

    public void setCompleted(Integer completed) {
        Completed = completed;
    }

    public Float getCompletedPercent() {
        return CompletedPercent;
    }

    public void setCompletedPercent(Float completedPercent) {
        CompletedPercent = completedPercent;
    }

    public Float getOrgAvgTasksCompletedPercent() {
        return OrgAvgTasksCompletedPercent;
    }

    public void setOrgAvgTasksCompletedPercent(Float orgAvgTasksCompletedPercent) {
        OrgAvgTasksCompletedPercent = orgAvgTasksCompletedPercent;
    }

    @Override
    public String toString() {
        return "SchoolTaskModel{" +
                "Process='" + Process + '\'' +
                ", Step='" + Step + '\'' +
                ", Planned=" + Planned +
                ", Ongoing=" + Ongoing +
                ", Completed=" + Completed +
                ", CompletedPercent=" + CompletedPercent +
                ", OrgAvgTasksCompletedPercent=" + OrgAvgTasksCompletedPercent +
                '}';
    }
}
