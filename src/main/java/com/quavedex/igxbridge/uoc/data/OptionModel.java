/*
 * Holds one answer option as a mutable bean and supplies a comparator that orders options by
 * ascending sequence number. QuestionModel keeps a list of these options, so sorting that list
 * with OptionNumberComparator puts the options in sequence order.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.Comparator;

public class OptionModel {

    /**
     * Compares by subtracting sequences: with sequences 2 and 5 the result is -3, so the option
     * with sequence 2 sorts first. Equal sequences give 0, and a stable sort such as
     * Collections.sort keeps those options in their existing order.
     */
    public static final Comparator<OptionModel> OptionNumberComparator
            = new Comparator<OptionModel>() {

        @Override
        public int compare(final OptionModel Option1, final OptionModel Option2) {
            //ascending order
            return Option1.optionSequence - Option2.optionSequence;
        }

    };
    /**
     * These fields have no access modifier, so the comparator and other classes in this package
     * can read them directly instead of going through the getters.
     */
    int optionId;
    int optionSequence;
    String optionText;
    int weight;
    String lang;
    /**
     * Set only through its setter; both constructors leave it at 0, and toString does not print
     * it.
     */
    private int answeredOptionId;

    public OptionModel(){

    }

    public OptionModel(int optionId, int optionSequence, String optionText, int weight, String lang) {
        this.optionId = optionId;
        this.optionSequence = optionSequence;
        this.optionText = optionText;
        this.weight = weight;
        this.lang = lang;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public int getOptionSequence() {
        return optionSequence;
    }

    public void setOptionSequence(int optionSequence) {
        this.optionSequence = optionSequence;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @Override
    public String toString() {
        return "OptionModel{" +
                "optionId=" + optionId +
                ", optionSequence=" + optionSequence +
                ", optionText='" + optionText + '\'' +
                ", weight=" + weight +
                ", lang='" + lang + '\'' +
                '}';
    }

    public int getAnsweredOptionId() {
        return answeredOptionId;
    }

    public void setAnsweredOptionId(int answeredOptionId) {
        this.answeredOptionId = answeredOptionId;
    }
}
