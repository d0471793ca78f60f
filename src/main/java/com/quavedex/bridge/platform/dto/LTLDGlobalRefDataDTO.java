/*
 * Holds a reference-data entry with a set-only id, a code that can be read and written, and its
 * class.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class LTLDGlobalRefDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String code;
	/**
	 * classCode holds an LTLDGlobalRefClassDTO object rather than a String code.
	 */
	private LTLDGlobalRefClassDTO classCode;

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setClassCode(LTLDGlobalRefClassDTO classCode) {
		this.classCode = classCode;
	}
}
