/*
 * Carries one scheduled assessment run between layers: its dates, duration, session, test type and
 * number, schedule status, multi-language names and descriptions, and links to the assessment, the
 * actors who conduct and monitor it, the school and the batch. Every field other than
 * serialVersionUID is a plain value with a get and set pair. Nothing here checks that values fit
 * together, for example that endDate falls after startDate. Equality, hashing and text form are
 * not overridden in this class and come from the superclass chain.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AssessmentInstanceDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Tenant is kept as a bare Integer rather than as a nested DTO, and its accessors come before
	 * the other fields are declared.
	 */
	private Integer tenant;
	
	public Integer getTenant() {
		return tenant;
	}
	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}
	/**
	 * The Date getters and setters hand over the stored reference, so a caller that mutates a
	 * returned Date also changes this object.
	 */
	private Date startDate;
	private Integer id;
	private Integer duration;
	private Date endDate;
	private String academicSession;
		
	private LinkedCodeDTO testType;
	private Integer testNumber;
	private LTLDGlobalRefDataDTO scheduleStatus;
	/**
	 * Both lists are stored and returned exactly as given; null and empty lists are both accepted,
	 * and nothing here treats them differently.
	 */
	private List<LTLDMLTextDTO> asmtInstDesc;
	private List<LTLDMLTextDTO> asmtInstName;
	private AssessmentDTO assessment;
	private AssessmentInstanceActorDTO conductedBy;
	private AssessmentInstanceActorDTO monitoredBy;
	private SchoolDTO school;
	private SCLevelBatchDTO sCLevelBatch;
	private Date confirmationDate;
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getDuration() {
		return duration;
	}
	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getAcademicSession() {
		return academicSession;
	}
	public void setAcademicSession(String academicSession) {
		this.academicSession = academicSession;
	}
	public Integer getTestNumber() {
		return testNumber;
	}
	public void setTestNumber(Integer testNumber) {
		this.testNumber = testNumber;
	}
	
	public List<LTLDMLTextDTO> getAsmtInstDesc() {
		return asmtInstDesc;
	}
	public void setAsmtInstDesc(List<LTLDMLTextDTO> asmtInstDesc) {
		this.asmtInstDesc = asmtInstDesc;
	}
	public List<LTLDMLTextDTO> getAsmtInstName() {
		return asmtInstName;
	}
	public void setAsmtInstName(List<LTLDMLTextDTO> asmtInstName) {
		this.asmtInstName = asmtInstName;
	}
	public AssessmentDTO getAssessment() {
		return assessment;
	}
	public void setAssessment(AssessmentDTO assessment) {
		this.assessment = assessment;
	}
	public AssessmentInstanceActorDTO getConductedBy() {
		return conductedBy;
	}
	public void setConductedBy(AssessmentInstanceActorDTO conductedBy) {
		this.conductedBy = conductedBy;
	}
	public AssessmentInstanceActorDTO getMonitoredBy() {
		return monitoredBy;
	}
	public void setMonitoredBy(AssessmentInstanceActorDTO monitoredBy) {
		this.monitoredBy = monitoredBy;
	}
	public SchoolDTO getSchool() {
		return school;
	}
	public void setSchool(SchoolDTO school) {
		this.school = school;
	}
	/**
	 * The accessor names are get and set followed by the field name exactly as it is spelled.
	 */
	public SCLevelBatchDTO getsCLevelBatch() {
		return sCLevelBatch;
	}
	public void setsCLevelBatch(SCLevelBatchDTO sCLevelBatch) {
		this.sCLevelBatch = sCLevelBatch;
	}
	public LinkedCodeDTO getTestType() {
		return testType;
	}
	public void setTestType(LinkedCodeDTO testType) {
		this.testType = testType;
	}
	public LTLDGlobalRefDataDTO getScheduleStatus() {
		return scheduleStatus;
	}
	public void setScheduleStatus(LTLDGlobalRefDataDTO scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}
	public Date getConfirmationDate() {
		return confirmationDate;
	}
	public void setConfirmationDate(Date confirmationDate) {
		this.confirmationDate = confirmationDate;
	}
	
	
}
