/*
 * Pairs a user role with its parent user role.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class UserRoleHierarchyDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Despite the Id suffix, both fields hold whole UserRoleDTO objects, not numbers.
	 */
	private UserRoleDTO userRoleId;
	private UserRoleDTO parentUserRoleId;

	public UserRoleDTO getUserRoleId() {
		return userRoleId;
	}

	public UserRoleDTO getParentUserRoleId() {
		return parentUserRoleId;
	}
}
