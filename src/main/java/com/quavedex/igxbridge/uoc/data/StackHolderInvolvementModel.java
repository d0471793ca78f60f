/*
 * Receives one row of stakeholder involvement per process and date through micro-orm, with an
 * integer involvement value.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class StackHolderInvolvementModel implements Serializable{

    /**
     * The query's "Process" column is stored in the field named Step and read through getStep.
     */
    @Column("Process")
    private String Step;

    @Column("Date")
    private String Date;

    @Column("Involvement")
    private Integer Involvement;

    public String getStep() {
        return Step;
    }

    public void setStep(String step) {
        Step = step;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public Integer getInvolvement() {
        return Involvement;
    }

    public void setInvolvement(Integer involvement) {
        Involvement = involvement;
    }
}
