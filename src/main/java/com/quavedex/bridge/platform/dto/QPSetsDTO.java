/*
 * Pairs an id, a code and an Integer tenant with an AssessmentDTO. QuestionPaperSetDTO embeds this
 * type as its qPSets field.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class QPSetsDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * This is the only field with a getter and no setter, so Java code can read the code but
	 * cannot assign it.
	 */
	private String qPSetsCode;
	/**
	 * Holds the tenant as a plain Integer, not as a TenantDTO.
	 */
	private Integer tenant;
	private AssessmentDTO assessment;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getqPSetsCode() {
		return qPSetsCode;
	}

	public Integer getTenant() {
		return tenant;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	public AssessmentDTO getAssessment() {
		return assessment;
	}

	public void setAssessment(AssessmentDTO assessment) {
		this.assessment = assessment;
	}
}
