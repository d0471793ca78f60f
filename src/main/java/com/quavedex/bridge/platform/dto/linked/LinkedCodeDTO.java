/*
 * Wraps a single code string so that other DTOs can refer to coded values by code alone. It can be
 * built empty or with a code, and the code can be read and set afterwards.
 */
package com.quavedex.bridge.platform.dto.linked;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.BaseDTO;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class LinkedCodeDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;

	/**
	 * Declaring the one-argument constructor stops Java from adding a default one, so this empty
	 * constructor is needed for no-argument creation. It leaves code null.
	 */
	public LinkedCodeDTO() {
	}

	public LinkedCodeDTO(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
