/*
 * Holds one piece of text tagged with a language code string, with a set-only id and a read-only
 * language code.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class LTLDMLTextDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String text;
	/**
	 * A plain String here, unlike MLTextDTO, which wraps it in a LanguageDTO.
	 */
	private String languageCode;

	public void setId(Integer id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLanguageCode() {
		return languageCode;
	}
}
