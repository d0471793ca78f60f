/*
 * Describes an assessment as read from the database: its id, tenant, active flag, total mark,
 * question paper set code and id, question list, name, type and domain, each mapped by a MicroOrm
 * @Column. Two more fields, markObtained and questionModels, have no column, so a cursor read
 * leaves them at 0 and null. They are filled only through their setters or the full constructor.
 * The no-argument constructor gives an empty instance that a mapper or caller fills afterwards,
 * while the twelve-argument one sets every field at once.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.List;

import org.chalup.microorm.annotations.Column;

public class AssessmentModel{

    /**
     * These fields have package-private access, so other classes in this package can read and
     * write them directly without going through the setters.
     */
    @Column("assessment_id")
    Integer assessmentId;

    @Column("tenant")
    Integer tenantId;

    /**
     * This is a primitive boolean, so a value that is never set reads as false. Its accessors are
     * isActive and setActive.
     */
    @Column("is_active")
    boolean isActive;

    @Column("total_mark")
    Integer totalMark;

    @Column("qp_set_code")
    String qpSetCode;

    @Column("qp_set_id")
    Integer qpSetId;

    /**
     * Kept as a raw String; nothing in this class turns it into the separate questionModels list.
     */
    @Column("question_list")
    String questionList;

    @Column("name")
    String name;

    @Column("assessment_type")
    String assessmentType;

    @Column("domain")
    String domain;

    /**
     * Not a column, and a primitive int, so it stays 0 until setMarkObtained or the full
     * constructor sets it.
     */
    int markObtained;

    List<QuestionModel> questionModels;

    public AssessmentModel() {
    }

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public Integer getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(Integer totalMark) {
        this.totalMark = totalMark;
    }

    public String getQpSetCode() {
        return qpSetCode;
    }

    public void setQpSetCode(String qpSetCode) {
        this.qpSetCode = qpSetCode;
    }

    public Integer getQpSetId() {
        return qpSetId;
    }

    public void setQpSetId(Integer qpSetId) {
        this.qpSetId = qpSetId;
    }

    public String getQuestionList() {
        return questionList;
    }

    public void setQuestionList(String questionList) {
        this.questionList = questionList;
    }

    public List<QuestionModel> getQuestionModels() {
        return questionModels;
    }

    public void setQuestionModels(List<QuestionModel> questionModels) {
        this.questionModels = questionModels;
    }

    public int getMarkObtained() {
        return markObtained;
    }

    public void setMarkObtained(int markObtained) {
        this.markObtained = markObtained;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(String assessmentType) {
        this.assessmentType = assessmentType;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * The arguments follow field declaration order. Swapping two arguments of the same type, such
     * as totalMark and qpSetId (both Integer), still compiles but stores each value in the other's
     * field.
     */
    public AssessmentModel(Integer assessmentId, Integer tenantId, boolean isActive, Integer totalMark, String qpSetCode, Integer qpSetId, String questionList, String name, String assessmentType, String domain, int markObtained, List<QuestionModel> questionModels) {
        this.assessmentId = assessmentId;
        this.tenantId = tenantId;
        this.isActive = isActive;
        this.totalMark = totalMark;
        this.qpSetCode = qpSetCode;
        this.qpSetId = qpSetId;
        this.questionList = questionList;
        this.name = name;
        this.assessmentType = assessmentType;
        this.domain = domain;
        this.markObtained = markObtained;
        this.questionModels = questionModels;
    }

    @Override
    public String toString() {
        // questionModels is printed through List.toString, which calls toString on each
        // QuestionModel.
        return "AssessmentModel{" +
                "assessmentId=" + assessmentId +
                ", tenantId=" + tenantId +
                ", isActive=" + isActive +
                ", totalMark=" + totalMark +
                ", qpSetCode='" + qpSetCode + '\'' +
                ", qpSetId=" + qpSetId +
                ", questionList='" + questionList + '\'' +
                ", name='" + name + '\'' +
                ", assessmentType='" + assessmentType + '\'' +
                ", domain='" + domain + '\'' +
                ", markObtained=" + markObtained +
                ", questionModels=" + questionModels +
                '}';
    }
}
