/*
 * Links an id to a UserDTO and a RoleDTO, all read-only. UserRoleHierarchyDTO nests two of these.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class UserRoleDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private UserDTO user;
	private RoleDTO role;

	public Integer getId() {
		return id;
	}

	public UserDTO getUser() {
		return user;
	}

	public RoleDTO getRole() {
		return role;
	}
}
