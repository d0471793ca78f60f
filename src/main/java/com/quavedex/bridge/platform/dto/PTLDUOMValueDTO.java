/*
 * Holds an id, a unit code and a numeric value. Java callers can set them but cannot read them
 * back. Null fields are omitted from JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PTLDUOMValueDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String uOMCode;
	private Double value;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setuOMCode(String uOMCode) {
		this.uOMCode = uOMCode;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
