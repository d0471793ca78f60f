/*
 * Holds a role's code and name, both read-only to Java code. UserRoleDTO embeds this type.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class RoleDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String roleName;

	public String getCode() {
		return code;
	}

	public String getRoleName() {
		return roleName;
	}
}
