/*
 * Pairs a numeric value with a UomDTO unit; both fields can be set but not read back.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class UOMValueDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Double value;
	private UomDTO uom;

	public void setValue(Double value) {
		this.value = value;
	}

	public void setUom(UomDTO uom) {
		this.uom = uom;
	}
}
