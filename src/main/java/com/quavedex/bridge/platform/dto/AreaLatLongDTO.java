/*
 * Holds one rectangular area as the latitude and longitude of its north-east and south-west
 * corners, plus an Integer id. Equality and hashing read only the id, so the corner values never
 * affect set or map membership.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class AreaLatLongDTO extends BaseDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Double ne_Latitude;
	private Double ne_Longitude;
	private Double sw_Latitude;
	private Double sw_Longitude;

	public Integer getId()
	{
		return id;
	}
	
	//getter & setter methods
	public void setId(Integer id)
	{
		this.id = id;
	}
	
	
	public Double getNe_Longitude()
	{
		return ne_Longitude;
	}
	public void setNe_Longitude(Double ne_Longitude)
	{
		this.ne_Longitude = ne_Longitude;
	}
	
	
	public Double getNe_Latitude()
	{
		return ne_Latitude;
	}
	public void setNe_Latitude(Double ne_Latitude) 
	{
		this.ne_Latitude = ne_Latitude;
	}
	
	public Double getSw_Latitude()
	{
		return sw_Latitude;
	}
	public void setSw_Latitude(Double sw_Latitude)
	{
		this.sw_Latitude = sw_Latitude;
	}
	
	public Double getSw_Longitude()
	{
		return sw_Longitude;
	}
	public void setSw_Longitude(Double sw_Longitude)
	{
		this.sw_Longitude = sw_Longitude;
	}
	
	//generate hashCode() and equals()
	@Override
	public int hashCode()
	{
		// Folds only id into the usual 31-based hash: id 7 gives 31 * 1 + 7 = 38, and a null id
		// gives 31, which keeps it consistent with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + (( id == null ) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) 
	{
		if ( this == obj )
		{
			return true;
		}
		if ( obj == null )
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		AreaLatLongDTO other = (AreaLatLongDTO) obj;
		// Two objects that both have a null id count as equal here, even if every corner differs.
		if ( id == null ) 
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!id.equals(other.id) )
		{
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() 
	{
		// Prints the north-east longitude first and the id fourth, so log output does not follow
		// the field order.
		return "AreaLatLongDTO [nE_Longitude=" + ne_Longitude + ", nE_Latitude=" + ne_Latitude + ", sW_Latitude=" + sw_Latitude + ", id=" + id + ", sW_Longitude=" + sw_Longitude + "]";
	}
}
