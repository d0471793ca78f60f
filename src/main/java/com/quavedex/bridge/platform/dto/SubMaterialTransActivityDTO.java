/*
 * Describes a sub-activity by id, multilingual name and description lists, a sequence number and
 * its media items. It exposes getters only.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class SubMaterialTransActivityDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Name and description are each lists of MLTextDTO, one entry per text, and each is null when
	 * absent.
	 */
	private List<MLTextDTO> name;
	private List<MLTextDTO> description;
	/**
	 * Nothing here sorts sub-activities by this number, so callers that need order must sort.
	 */
	private Integer sequence;
	private List<StepMediaInfoDTO> stepMediaInfoList;

	public Integer getId() {
		return id;
	}

	public List<MLTextDTO> getName() {
		return name;
	}

	public List<MLTextDTO> getDescription() {
		return description;
	}

	public Integer getSequence() {
		return sequence;
	}

	public List<StepMediaInfoDTO> getStepMediaInfoList() {
		return stepMediaInfoList;
	}
}
