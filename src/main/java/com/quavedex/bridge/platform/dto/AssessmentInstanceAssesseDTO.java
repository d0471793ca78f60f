/*
 * Holds one assessee's record within an assessment instance: the assessee and assessor actors, an
 * assessor type, the linked instance and taken-assessment codes, marks and a result, a result
 * status, a QPSetsDTO and a list of default responses. Most fields have both accessors, but
 * assessorType and result can only be read.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AssessmentInstanceAssesseDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer tenant;
	/**
	 * assessee and assessor share the type AssessmentActorDTO, so swapping the arguments of their
	 * two setters still compiles.
	 */
	private AssessmentActorDTO assessee;
	private AssessmentActorDTO assessor;
	private LinkedCodeDTO assessorType;
	private LinkedCodeDTO assessmentTaken;
	private LinkedDTO assessmentInstance;
	/**
	 * marksObtained is a Double and result is an Integer; both are boxed, so unboxing an unset
	 * value throws NullPointerException.
	 */
	private Double marksObtained;
	private Integer result;
	private LinkedCodeDTO statusOfResult;
	private QPSetsDTO qPSets;
	private List<AIADefaultResponseDTO> aIADefaultResponseList;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTenant() {
		return tenant;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	public AssessmentActorDTO getAssessee() {
		return assessee;
	}

	public void setAssessee(AssessmentActorDTO assessee) {
		this.assessee = assessee;
	}

	public AssessmentActorDTO getAssessor() {
		return assessor;
	}

	public void setAssessor(AssessmentActorDTO assessor) {
		this.assessor = assessor;
	}

	public LinkedCodeDTO getAssessorType() {
		return assessorType;
	}

	public LinkedCodeDTO getAssessmentTaken() {
		return assessmentTaken;
	}

	public void setAssessmentTaken(LinkedCodeDTO assessmentTaken) {
		this.assessmentTaken = assessmentTaken;
	}

	public LinkedDTO getAssessmentInstance() {
		return assessmentInstance;
	}

	public void setAssessmentInstance(LinkedDTO assessmentInstance) {
		this.assessmentInstance = assessmentInstance;
	}

	public Double getMarksObtained() {
		return marksObtained;
	}

	public void setMarksObtained(Double marksObtained) {
		this.marksObtained = marksObtained;
	}

	public Integer getResult() {
		return result;
	}

	public LinkedCodeDTO getStatusOfResult() {
		return statusOfResult;
	}

	public void setStatusOfResult(LinkedCodeDTO statusOfResult) {
		this.statusOfResult = statusOfResult;
	}

	/**
	 * Jackson's default naming reads this accessor as the property qPSets, matching the field;
	 * renamed to getQPSets it would become qpsets.
	 */
	public QPSetsDTO getqPSets() {
		return qPSets;
	}

	public void setqPSets(QPSetsDTO qPSets) {
		this.qPSets = qPSets;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this object.
	 */
	public List<AIADefaultResponseDTO> getaIADefaultResponseList() {
		return aIADefaultResponseList;
	}

	public void setaIADefaultResponseList(List<AIADefaultResponseDTO> aIADefaultResponseList) {
		this.aIADefaultResponseList = aIADefaultResponseList;
	}
}
