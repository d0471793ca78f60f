/*
 * Holds one loosely typed attribute as a pair of strings, a type and a value, both readable and
 * writable.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class LTLDExtraAttributeDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String attributeType;
	/**
	 * Values of any kind are kept as text, for example a count of 12 as "12".
	 */
	private String attributeValue;

	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
}
