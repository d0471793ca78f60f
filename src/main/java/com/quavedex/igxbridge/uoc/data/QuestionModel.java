/*
 * Holds one question with its text, type, subtype, weight, mandatory flag, list of OptionModel
 * choices and the recorded answer. It also supplies a comparator that orders questions by question
 * number. A caller can sort questions with QuestionNumberComparator and each question's options
 * with OptionModel.OptionNumberComparator. The answer is held in optionIdAnswered and
 * responseText, with marksScored beside them.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.Comparator;
import java.util.List;

public class QuestionModel {
    /**
     * Subtracts question numbers: for questions numbered 3 and 1 the result is 2, so question 1
     * sorts first. Because it is nested inside QuestionModel, it can read the private
     * questionNumber field directly.
     */
    public static final Comparator<QuestionModel> QuestionNumberComparator
            = new Comparator<QuestionModel>() {

        @Override
        public int compare(final QuestionModel Question1, final QuestionModel Question2) {
            //ascending order
            return Question1.questionNumber -Question2.questionNumber;
        }

    };
    private int question_id;
    private int weight;
    private int sectionQuestionId;
    private int questionNumber;
    private String questionText;
    /**
     * Null until setOptionModelList is called. The setter stores the caller's list itself, so
     * later changes to that list show through this model.
     */
    private List<OptionModel> optionModelList;
    /**
     * An Integer rather than an int, so it stays null until set, unlike the int fields, which
     * start at 0.
     */
    private Integer optionIdAnswered;
    private int marksScored;
    private String questionSubtype;
    private String questionType;
    private String responseText;
    private boolean isMandatory;

    public QuestionModel() {
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSectionQuestionId() {
        return sectionQuestionId;
    }

    public void setSectionQuestionId(int sectionQuestionId) {
        this.sectionQuestionId = sectionQuestionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public List<OptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<OptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public Integer getOptionIdAnswered() {
        return optionIdAnswered;
    }

    public void setOptionIdAnswered(Integer optionIdAnswered) {
        this.optionIdAnswered = optionIdAnswered;
    }

    public int getMarksScored() {
        return marksScored;
    }

    public void setMarksScored(int marksScored) {
        this.marksScored = marksScored;
    }

    public String getQuestionSubtype() {
        return questionSubtype;
    }

    public void setQuestionSubtype(String questionSubtype) {
        this.questionSubtype = questionSubtype;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    /**
     * The parameter is named mandatory, so the assignment reaches the isMandatory field without
     * needing this.
     */
    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }


    /**
     * Includes optionModelList, which for the standard List implementations prints each
     * OptionModel through its own toString, so the output grows with the number of options.
     */
    @Override
    public String toString() {
        return "QuestionModel{" +
                "question_id=" + question_id +
                ", weight=" + weight +
                ", sectionQuestionId=" + sectionQuestionId +
                ", questionNumber=" + questionNumber +
                ", questionText='" + questionText + '\'' +
                ", optionModelList=" + optionModelList +
                ", optionIdAnswered=" + optionIdAnswered +
                ", marksScored=" + marksScored +
                ", questionSubtype='" + questionSubtype + '\'' +
                ", questionType='" + questionType + '\'' +
                ", responseText='" + responseText + '\'' +
                ", isMandatory=" + isMandatory +
                '}';
    }
}
