/*
 * Carries one assessment instance: the assessment it belongs to, the academic session, the
 * assessor and assessee actor ids, and a start and end time. Only assessmentId and academicSession
 * have @Column annotations, so a MicroOrm cursor read fills just those two. The other fields stay
 * null until a setter is called. It also inherits whatever BaseModel declares.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.Date;

import org.chalup.microorm.annotations.Column;

public class AssessmentInstanceModel extends BaseModel{



    @Column("assessment_id")
    private Integer assessmentId;

    @Column("academic_session")
    private String academicSession;

    /**
     * This is an Integer wrapper rather than an int, so null means the id was never set.
     */
    private Integer assessmentInstanceId;

    private Integer assessorActorId;

    private Integer assesseActorId;

    private Date startDateTime;

    private Date endDateTime;

    public Integer getAssessmentInstanceId() {
        return assessmentInstanceId;
    }

    public void setAssessmentInstanceId(Integer assessmentInstanceId) {
        this.assessmentInstanceId = assessmentInstanceId;
    }

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
    }

    public Integer getAssessorActorId() {
        return assessorActorId;
    }

    public void setAssessorActorId(Integer assessorActorId) {
        this.assessorActorId = assessorActorId;
    }

    public Integer getAssesseActorId() {
        return assesseActorId;
    }

    public void setAssesseActorId(Integer assesseActorId) {
        this.assesseActorId = assesseActorId;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getAcademicSession() {
        return academicSession;
    }

    public void setAcademicSession(String academicSession) {
        this.academicSession = academicSession;
    }

    @Override
    public String toString() {
        // Only the two ids are printed; the session, actor ids and times are left out of the log
        // text.
        return "AssessmentInstanceModel{" +
                "assessmentInstanceId=" + assessmentInstanceId +
                ", assessmentId=" + assessmentId +
                '}';
    }
}
