/*
 * Receives one per-process row from a query through micro-orm, placing side by side the task
 * completion percentage, the effort percentage and an efficiency figure. All three are taken as
 * the query supplies them; none is derived from the others here.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * POJO representing task vs effort model mapped from query columns
 */
public class SchoolTaskVsEffortModel {
    @Column("Process")
    private String Process;

    @Column("Tasks Completed %")
    private Float TasksCompletedPercent;

    @Column("Effort %")
    private Float EffortPercent;

    /**
     * Mapped from the column "% Efficiency", where the % sign comes first; the query's column name
     * must match it exactly.
     */
    @Column("% Efficiency")
    private Float Efficiency;

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public Float getTasksCompletedPercent() {
        return TasksCompletedPercent;
    }

    public void setTasksCompletedPercent(Float tasksCompletedPercent) {
        TasksCompletedPercent = tasksCompletedPercent;
    }

    public Float getEffortPercent() {
        return EffortPercent;
    }

    public void setEffortPercent(Float effortPercent) {
        EffortPercent = effortPercent;
    }

    public Float getEfficiency() {
        return Efficiency;
    }

    public void setEfficiency(Float efficiency) {
        Efficiency = efficiency;
    }

    @Override
    public String toString() {
        return "SchoolTaskVsEffortModel{" +
                "Process='" + Process + '\'' +
                ", TasksCompletedPercent=" + TasksCompletedPercent +
                ", EffortPercent=" + EffortPercent +
                ", Efficiency=" + Efficiency +
                '}';
    }
}
