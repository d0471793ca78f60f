/*
 * Describes one step of a production process: its name and description, a sequence number, integer
 * benefit and complexity scores, the process that owns it, and its material transaction
 * activities. It exposes getters only.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ProductionStepDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	private String description;
	/**
	 * Nothing in this class sorts steps or checks their order. A caller that needs steps in order
	 * has to sort by this value itself.
	 */
	private Integer sequence;
	private Integer benefit;
	private Integer complexity;
	/**
	 * Back reference to the owning process, whose productionStepList can hold this step, which
	 * forms a cycle when both sides are set.
	 */
	private ProductionProcessDTO stepProductionProcess;
	private List<MaterialTransActivityDTO> materialTransActivityList;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Integer getSequence() {
		return sequence;
	}

	public Integer getBenefit() {
		return benefit;
	}

	public Integer getComplexity() {
		return complexity;
	}

	public ProductionProcessDTO getStepProductionProcess() {
		return stepProductionProcess;
	}

	public List<MaterialTransActivityDTO> getMaterialTransActivityList() {
		return materialTransActivityList;
	}
}
