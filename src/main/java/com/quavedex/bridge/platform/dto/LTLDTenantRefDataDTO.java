/*
 * Holds a tenant reference-data entry: a code that can be read and written, a label that can only
 * be read, and a class that can only be set.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class LTLDTenantRefDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String label;
	private LTLDTenantRefClassDTO classCode;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setClassCode(LTLDTenantRefClassDTO classCode) {
		this.classCode = classCode;
	}
}
