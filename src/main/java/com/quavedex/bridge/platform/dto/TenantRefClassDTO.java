/*
 * Holds a class code and a name that callers can set but not read back. TenantRefDataDTO points to
 * this type.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class TenantRefClassDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String classCode;
	private String name;

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public void setName(String name) {
		this.name = name;
	}
}
