/*
 * Holds an id and a PTLDActorDTO as one stakeholder entry. RequestExecutionDetailDTO collects
 * these entries through setReqExecDetailStakeholderList.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ReqExecDetailStakeholderDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields have setters only, so Java code can fill this entry but cannot read it back.
	 */
	private Integer id;
	private PTLDActorDTO pTLDActor;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setpTLDActor(PTLDActorDTO pTLDActor) {
		this.pTLDActor = pTLDActor;
	}
}
