/*
 * Holds an entity name, an optional Integer size limit and a supported-formats string under an int
 * id. Unlike most of the other DTOs here, equals and hashCode compare all four fields, so two
 * records with the same id but a different limit are unequal.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class AttachmentMasterDTO extends BaseDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Because this is a primitive int, an id that was never set reads as 0 rather than null.
	 */
	private int id;
	private String entityName;
	private Integer sizeLimit;
	private String supportedFormats;
	
	//Setter & Getters
	public int getId() 
	{
		return id;
	}
	
	public void setId(int id) 
	{
		this.id = id;
	}
	
	public String getEntityName() 
	{
		return entityName;
	}
	
	public void setEntityName(String entityName)
	{
		this.entityName = entityName;
	}
	
	public Integer getSizeLimit()
	{
		return sizeLimit;
	}
	
	public void setSizeLimit(Integer sizeLimit)
	{
		this.sizeLimit = sizeLimit;
	}
	
	public String getSupportedFormats()
	{
		return supportedFormats;
	}
	
	public void setSupportedFormats(String supportedFormats)
	{
		this.supportedFormats = supportedFormats;
	}
	
	//Generate hashcode() & equals()
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entityName == null) ? 0 : entityName.hashCode());
		result = prime * result + id;
		// intValue gives the same number as Integer.hashCode, which keeps this consistent with
		// equals. With a null name, id 5 and the other two fields null, the result runs 31, 966,
		// 29946 and then 928326.
		result = prime * result + ((sizeLimit == null) ? 0 : sizeLimit.intValue());
		result = prime * result + ((supportedFormats != null) ? supportedFormats.hashCode() : 0);
		return result;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		AttachmentMasterDTO other = (AttachmentMasterDTO) obj;
		if (this.entityName == null)
		{
			if (other.entityName != null)
			{
				return false;
			}
		}
		else if (!this.entityName.equals(other.entityName))
			return false;
		if (this.id != other.id)
		{
			return false;
		}
		// A null limit matches only another null limit; a set limit is compared by value.
		if (this.sizeLimit == null ? other.sizeLimit != null : !this.sizeLimit.equals(other.sizeLimit))
		{
			return false;
		}
		if (this.supportedFormats == null)
		{
			if (other.supportedFormats != null)
			{
				return false;
			}
		}
		else if (!this.supportedFormats.equals(other.supportedFormats))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() 
	{
		return "AttachmentMasterDTO [id = " + id + 
				",entityName = " + entityName + 
				",sizeLimit = " + sizeLimit + 
				",supportedFormats = " + supportedFormats + 
				"]";
	}
}
