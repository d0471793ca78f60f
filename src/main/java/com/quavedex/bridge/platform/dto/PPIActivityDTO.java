/*
 * Ties an activity to a production step by number: an id, a materialTransActivityId and a
 * productionStepId, each with a getter and a setter. MTAInstanceDTO holds the same two references
 * and adds a status, an assignee and times.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PPIActivityDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer materialTransActivityId;
	private Integer productionStepId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMaterialTransActivityId() {
		return materialTransActivityId;
	}

	public void setMaterialTransActivityId(Integer materialTransActivityId) {
		this.materialTransActivityId = materialTransActivityId;
	}

	public Integer getProductionStepId() {
		return productionStepId;
	}

	public void setProductionStepId(Integer productionStepId) {
		this.productionStepId = productionStepId;
	}
}
