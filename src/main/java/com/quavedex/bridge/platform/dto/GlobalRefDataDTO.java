/*
 * Holds a reference-data code, readable through getDataCode, and a GlobalRefClassDTO that can only
 * be set.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class GlobalRefDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dataCode;
	private GlobalRefClassDTO globalRefClass;

	public GlobalRefDataDTO() {
	}

	/**
	 * Sets dataCode alone; globalRefClass stays null until setGlobalRefClass is called.
	 */
	public GlobalRefDataDTO(String dataCode) {
		this.dataCode = dataCode;
	}

	public String getDataCode() {
		return dataCode;
	}

	public void setGlobalRefClass(GlobalRefClassDTO globalRefClass) {
		this.globalRefClass = globalRefClass;
	}
}
