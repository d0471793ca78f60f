/*
 * Pairs an int id with two LinkedCodeDTO codes, one for the access permission and one for the
 * operation. It does not extend BaseDTO and overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;

public class AuthResourceActorPermissionDTO implements Serializable 
{
	//Serial VersionUID ID
	private static final long serialVersionUID = 1L;
	
	/**
	 * Being a primitive, an id that was never set reads as 0.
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
		return "AuthResourceActorPermissionDTO [id=" + id + ", accessPermission=" + accessPermission + ", operation=" + operation + "]";
	}
}
