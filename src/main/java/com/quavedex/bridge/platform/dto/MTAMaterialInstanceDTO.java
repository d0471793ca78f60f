/*
 * Holds a material instance: an id, the mTAMaterialId it refers to and a quantity as a
 * UOMValueDTO, all of them set-only.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class MTAMaterialInstanceDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer mTAMaterialId;
	private UOMValueDTO quantity;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setmTAMaterialId(Integer mTAMaterialId) {
		this.mTAMaterialId = mTAMaterialId;
	}

	public void setQuantity(UOMValueDTO quantity) {
		this.quantity = quantity;
	}
}
