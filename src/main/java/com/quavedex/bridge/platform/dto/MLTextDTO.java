/*
 * Pairs text with a LanguageDTO, both read-only; getting the code string takes
 * getLanguageCode().getLanguageCode(), with a null check in between.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class MLTextDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String text;
	private LanguageDTO languageCode;

	public String getText() {
		return text;
	}

	public LanguageDTO getLanguageCode() {
		return languageCode;
	}
}
