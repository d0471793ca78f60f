/*
 * Holds one stored response row: the ids of an assessee's assessment instance, the question, the
 * section question and the chosen option, plus any free-text answer. Every field is a String, ids
 * included. Each field carries a MicroOrm @Column annotation naming the database column it is
 * filled from, so the Java names do not have to match the column names. The class does nothing
 * beyond plain getters, setters and a toString for logging.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class AIADRModel {

    @Column("assessment_instance_assessee_id")
    private String assessmentInstanceAssesseeId;

    /**
     * The getter and setter keep this mixed underscore and camelCase name. Renaming the field does
     * not change how it is mapped, because mapping follows the column name in the annotation.
     */
    @Column("assessment_instance_assessee_app_id")
    private String assessment_instance_assesseeAppId;

    @Column("option_id")
    private String optionId;

    @Column("question_id")
    private String questionId;

    @Column("response_text")
    private String responseText;

    @Column("section_question_id")
    private String sectionQuestionId;

    public String getAssessmentInstanceAssesseeId() {
        return assessmentInstanceAssesseeId;
    }

    public void setAssessmentInstanceAssesseeId(String assessmentInstanceAssesseeId) {
        this.assessmentInstanceAssesseeId = assessmentInstanceAssesseeId;
    }

    public String getAssessment_instance_assesseeAppId() {
        return assessment_instance_assesseeAppId;
    }

    public void setAssessment_instance_assesseeAppId(String assessment_instance_assesseeAppId) {
        this.assessment_instance_assesseeAppId = assessment_instance_assesseeAppId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSectionQuestionId() {
        return sectionQuestionId;
    }

    public void setSectionQuestionId(String sectionQuestionId) {
        this.sectionQuestionId = sectionQuestionId;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    @Override
    public String toString() {
        // The fields are printed in a different order from their declaration, with responseText
        // last.
        return "AIADRModel{" +
                "assessmentInstanceAssesseeId='" + assessmentInstanceAssesseeId + '\'' +
                ", assessment_instance_assesseeAppId='" + assessment_instance_assesseeAppId + '\'' +
                ", optionId='" + optionId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", sectionQuestionId='" + sectionQuestionId + '\'' +
                ", responseText='" + responseText + '\'' +
                '}';
    }
}
