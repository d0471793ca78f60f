/*
 * Has the same shape as the actor permission DTO: an int id plus access-permission and operation
 * codes, with no BaseDTO parent. Without equals or hashCode overrides it compares by object
 * identity, so a copy holding equal values is still a separate element in a set.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;

public class AuthResourceActorRolePermissionDTO implements Serializable 
{
	//Serial VersionUID ID
	private static final long serialVersionUID = 1L;

	/**
	 * Being a primitive, an unset id is 0, not null.
	 */
	private int id;
	private LinkedCodeDTO accessPermission;
	private LinkedCodeDTO operation;
	
	public int getId() 
	{
		return id;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public LinkedCodeDTO getAccessPermission()
	{
		return accessPermission;
	}
	
	public void setAccessPermission(LinkedCodeDTO accessPermission) 
	{
		this.accessPermission = accessPermission;
	}
	
	public LinkedCodeDTO getOperation()
	{
		return operation;
	}
	
	public void setOperation(LinkedCodeDTO operation) 
	{
		this.operation = operation;
	}	
	
	@Override
	public String toString() 
	{
		return "AuthResourceActorRolePermissionDTO [id=" + id + ", accessPermission=" + accessPermission + ", operation=" + operation + "]";
	}
}
