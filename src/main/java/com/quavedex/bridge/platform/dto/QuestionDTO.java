/*
 * Describes a question by its code, names, class, type, subtype, an integer weight and an Integer
 * tenant, plus lists of skills, attachments and default options. It has getters only, so Java code
 * can read every field but assign none.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class QuestionDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String questionCode;
	/**
	 * Names are kept as a list of text entries rather than one String. A caller that wants a
	 * single name must pick an entry itself.
	 */
	private List<LTLDMLTextDTO> questionName;
	private LTLDGlobalRefDataDTO questionClass;
	private LTLDGlobalRefDataDTO questionType;
	private LTLDGlobalRefDataDTO questionSubtype;
	private Integer weight;
	private Integer tenant;
	/**
	 * Each list field stays null, not empty, when no value arrives. Callers must null-check before
	 * iterating, and NON_NULL drops null lists from output.
	 */
	private List<LTLDSkillDTO> lTLDSkillList;
	private List<LTLDAttachmentDTO> attachmentList;
	private List<DefaultOptionsDTO> defaultOptionsList;

	public Integer getId() {
		return id;
	}

	public String getQuestionCode() {
		return questionCode;
	}

	public List<LTLDMLTextDTO> getQuestionName() {
		return questionName;
	}

	public LTLDGlobalRefDataDTO getQuestionClass() {
		return questionClass;
	}

	public LTLDGlobalRefDataDTO getQuestionType() {
		return questionType;
	}

	public LTLDGlobalRefDataDTO getQuestionSubtype() {
		return questionSubtype;
	}

	public Integer getWeight() {
		return weight;
	}

	public Integer getTenant() {
		return tenant;
	}

	public List<LTLDSkillDTO> getlTLDSkillList() {
		return lTLDSkillList;
	}

	public List<LTLDAttachmentDTO> getAttachmentList() {
		return attachmentList;
	}

	public List<DefaultOptionsDTO> getDefaultOptionsList() {
		return defaultOptionsList;
	}
}
