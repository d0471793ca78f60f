/*
 * Describes a school by id, code and a list of names. It exposes getters only.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class SchoolDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String schoolCode;
	/**
	 * Each entry is a PTLDMLTextDTO carrying one text. The list is null, not empty, when absent,
	 * so callers should check before reading the first entry.
	 */
	private List<PTLDMLTextDTO> schoolName;

	public Integer getId() {
		return id;
	}

	public String getSchoolCode() {
		return schoolCode;
	}

	public List<PTLDMLTextDTO> getSchoolName() {
		return schoolName;
	}
}
