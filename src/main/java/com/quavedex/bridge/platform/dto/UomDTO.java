/*
 * Holds a unit code and its measurement type, given as a GlobalRefDataDTO. Both fields are
 * write-only, and UOMValueDTO embeds this type.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class UomDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private GlobalRefDataDTO measurementType;

	public void setCode(String code) {
		this.code = code;
	}

	public void setMeasurementType(GlobalRefDataDTO measurementType) {
		this.measurementType = measurementType;
	}
}
