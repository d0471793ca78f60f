/*
 * Pairs an OptionsDTO with its order number, a correctness flag and a weight, all of them
 * read-only through getters.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class DefaultOptionsDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private OptionsDTO options;
	private Integer orderNo;
	/**
	 * Boxed Boolean: unboxing a null isCorrect in a condition throws NullPointerException.
	 */
	private Boolean isCorrect;
	private Integer weight;

	public OptionsDTO getOptions() {
		return options;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public Boolean getIsCorrect() {
		return isCorrect;
	}

	public Integer getWeight() {
		return weight;
	}
}
