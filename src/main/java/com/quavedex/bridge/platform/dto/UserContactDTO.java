/*
 * Links a user to a contact, with a flag for the primary contact. Id, contact and flag are
 * readable and writable, while user can only be read.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class UserContactDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * The only field with no setter, so Java code cannot attach a user to an existing instance.
	 */
	private UserDTO user;
	private ContactDTO contact;
	/**
	 * Boxed Boolean, so it can be null as well as true or false. Unboxing a null into a boolean
	 * throws NullPointerException.
	 */
	private Boolean primaryContact;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public UserDTO getUser() {
		return user;
	}

	public ContactDTO getContact() {
		return contact;
	}

	public void setContact(ContactDTO contact) {
		this.contact = contact;
	}

	public Boolean getPrimaryContact() {
		return primaryContact;
	}

	public void setPrimaryContact(Boolean primaryContact) {
		this.primaryContact = primaryContact;
	}
}
