/*
 * Holds a single class code that is set only through the constructor and is never read back by any
 * method here.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class GlobalRefClassDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String classCode;

	public GlobalRefClassDTO() {
	}

	public GlobalRefClassDTO(String classCode) {
		this.classCode = classCode;
	}
}
