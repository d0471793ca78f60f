/*
 * Exposes an address through read-only getters, with null fields omitted on write. city, state and
 * country are GlobalRefDataDTO values rather than strings.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AddressDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There are no setters, so Java code can only read these fields.
	 */
	private Integer id;
	private String addressLine1;
	private String addressLine2;
	private GlobalRefDataDTO city;
	private GlobalRefDataDTO state;
	private GlobalRefDataDTO country;
	private String pinCode;

	public Integer getId() {
		return id;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public GlobalRefDataDTO getCity() {
		return city;
	}

	public GlobalRefDataDTO getState() {
		return state;
	}

	public GlobalRefDataDTO getCountry() {
		return country;
	}

	public String getPinCode() {
		return pinCode;
	}
}
