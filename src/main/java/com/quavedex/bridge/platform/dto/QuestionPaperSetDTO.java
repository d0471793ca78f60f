/*
 * Places one section question in a QPSetsDTO under a question number. The fields are read-only to
 * Java code.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class QuestionPaperSetDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private QPSetsDTO qPSets;
	private SectionQuestionsDTO sectionQuestion;
	/**
	 * This class does not check the number for uniqueness or range within the set.
	 */
	private Integer questionNumber;

	public QPSetsDTO getqPSets() {
		return qPSets;
	}

	public SectionQuestionsDTO getSectionQuestion() {
		return sectionQuestion;
	}

	public Integer getQuestionNumber() {
		return questionNumber;
	}
}
