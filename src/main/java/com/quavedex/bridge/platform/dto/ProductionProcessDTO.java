/*
 * Describes a process by id, name and description, together with its product and its list of
 * steps. It has getters only, so Java code can read these fields but never assign them.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ProductionProcessDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	private String description;
	private ProductDTO product;
	/**
	 * Each ProductionStepDTO points back to a process through stepProductionProcess, so filling
	 * both sides gives a reference cycle.
	 */
	private List<ProductionStepDTO> productionStepList;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public List<ProductionStepDTO> getProductionStepList() {
		return productionStepList;
	}
}
