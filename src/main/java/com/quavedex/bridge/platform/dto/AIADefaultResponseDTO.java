/*
 * Holds a default response record: a linked option, its section question, a tenant id, a list of
 * subjective responses and an id. Jackson leaves null fields out when it writes the record.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AIADefaultResponseDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * optionId holds a LinkedDTO, not a number, despite its name.
	 */
	private LinkedDTO optionId;
	private SectionQuestionsDTO sectionQuestion;
	private Integer tenant;
	/**
	 * Each entry is a DRSubjectiveResponseDTO; a null list is omitted from the JSON, while an
	 * empty one is written.
	 */
	private List<DRSubjectiveResponseDTO> dRSubjectiveResponseList;
	private Integer id;

	public LinkedDTO getOptionId() {
		return optionId;
	}

	public void setOptionId(LinkedDTO optionId) {
		this.optionId = optionId;
	}

	public SectionQuestionsDTO getSectionQuestion() {
		return sectionQuestion;
	}

	public void setSectionQuestion(SectionQuestionsDTO sectionQuestion) {
		this.sectionQuestion = sectionQuestion;
	}

	public Integer getTenant() {
		return tenant;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	/**
	 * The accessor names keep the field's lower-case d right after get and set.
	 */
	public List<DRSubjectiveResponseDTO> getdRSubjectiveResponseList() {
		return dRSubjectiveResponseList;
	}

	public void setdRSubjectiveResponseList(List<DRSubjectiveResponseDTO> dRSubjectiveResponseList) {
		this.dRSubjectiveResponseList = dRSubjectiveResponseList;
	}

	/**
	 * id has a setter but no getter, so Java callers can write it but not read it back.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
}
