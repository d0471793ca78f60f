/*
 * Describes an assessment: its id, code, multi-entry name, mode and type as reference data,
 * context, domain, level and subject codes, tenant id and total marks. Null fields are left out
 * when Jackson writes it.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AssessmentDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String assessmentCode;
	/**
	 * assessmentName is a list of LTLDMLTextDTO entries, not a single string.
	 */
	private List<LTLDMLTextDTO> assessmentName;
	private LTLDGlobalRefDataDTO assessmentMode;
	private LTLDGlobalRefDataDTO assessmentType;
	private String context;
	private String domain;
	private String levelCode;
	private String subjectCode;
	private Integer tenant;
	/**
	 * totallMarks is a Double, so fractional totals such as 72.5 fit, and a null value is left out
	 * of the JSON.
	 */
	private Double totallMarks;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Code, name, mode, type, context, level and subject have getters only; id, domain, tenant and
	 * total marks can also be set.
	 */
	public String getAssessmentCode() {
		return assessmentCode;
	}

	public List<LTLDMLTextDTO> getAssessmentName() {
		return assessmentName;
	}

	public LTLDGlobalRefDataDTO getAssessmentMode() {
		return assessmentMode;
	}

	public LTLDGlobalRefDataDTO getAssessmentType() {
		return assessmentType;
	}

	public String getContext() {
		return context;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getLevelCode() {
		return levelCode;
	}

	public String getSubjectCode() {
		return subjectCode;
	}

	public Integer getTenant() {
		return tenant;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	public Double getTotallMarks() {
		return totallMarks;
	}

	public void setTotallMarks(Double totallMarks) {
		this.totallMarks = totallMarks;
	}
}
