/*
 * Places a question within a section by order number and tenant. QuestionPaperSetDTO embeds this
 * type.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class SectionQuestionsDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Order number and tenant can be set but not read back through this class.
	 */
	private Integer orderNo;
	private Integer tenant;
	/**
	 * A LinkedDTO carries only an Integer id, so the full QuestionDTO has to be fetched separately
	 * by that id.
	 */
	private LinkedDTO question;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	public LinkedDTO getQuestion() {
		return question;
	}

	public void setQuestion(LinkedDTO question) {
		this.question = question;
	}
}
