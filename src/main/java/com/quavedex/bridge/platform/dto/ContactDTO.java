/*
 * Holds one contact entry: an id, the contact value as free text and its kind as a
 * GlobalRefDataDTO, all readable and writable.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ContactDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String contactValue;
	/**
	 * The kind is a reference-data object carrying a dataCode, not a plain string.
	 */
	private GlobalRefDataDTO contactType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getContactValue() {
		return contactValue;
	}

	public void setContactValue(String contactValue) {
		this.contactValue = contactValue;
	}

	public GlobalRefDataDTO getContactType() {
		return contactType;
	}

	public void setContactType(GlobalRefDataDTO contactType) {
		this.contactType = contactType;
	}
}
