/*
 * Receives one row of a school effort query through micro-orm, which copies each result column
 * into the field whose @Column name matches. Each row pairs a process and step with planned,
 * ongoing and actual counts and two percentages: the school's own effort and the organisation
 * average. Values only come in through mapping or the setters; nothing here computes or checks
 * them.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * POJO representing school effort model mapped from query columns
 */
public class SchoolEffortModel {

    /**
     * Column names must match the query's result column names exactly, spaces and the % sign
     * included, as in "Effort %".
     */
    @Column("Process")
    private String Process;

    @Column("Step")
    private String Step;

    /**
     * Boxed Integer and Float fields start as null, so a field that is never filled reads as null
     * rather than 0.
     */
    @Column("Planned")
    private Integer Planned;

    @Column("Ongoing")
    private Integer Ongoing;

    @Column("Actual")
    private Integer Actual;

    @Column("Effort %")
    private Float EffortPercent;

    @Column("Org Avg Effort Taken %")
    private Float OrgAvgEffortTakenPercent;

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

    public Integer getActual() {
        return Actual;
    }

    public void setActual(Integer actual) {
        Actual = actual;
    }

    public Float getEffortPercent() {
        return EffortPercent;
    }

    public void setEffortPercent(Float effortPercent) {
        EffortPercent = effortPercent;
    }

    public Float getOrgAvgEffortTakenPercent() {
        return OrgAvgEffortTakenPercent;
    }

    public void setOrgAvgEffortTakenPercent(Float orgAvgEffortTakenPercent) {
        OrgAvgEffortTakenPercent = orgAvgEffortTakenPercent;
    }

    @Override
    public String toString() {
        return "SchoolEffortModel{" +
                "Process='" + Process + '\'' +
                ", Step='" + Step + '\'' +
                ", Planned=" + Planned +
                ", Ongoing=" + Ongoing +
                ", Actual=" + Actual +
                ", EffortPercent=" + EffortPercent +
                ", OrgAvgEffortTakenPercent=" + OrgAvgEffortTakenPercent +
                '}';
    }
}
