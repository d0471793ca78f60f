/*
 * Describes an activity: a code, name and description, the Integer fields benefit, effort,
 * complexity and sequence, an n2f2 TenantRefDataDTO and a list of SubMaterialTransActivityDTO
 * entries. Every field has a getter, and none has a setter.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class MaterialTransActivityDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String activityCode;
	private String name;
	private String description;
	/**
	 * These are boxed Integers, so each may be null, and unboxing an unset one throws
	 * NullPointerException.
	 */
	private Integer benefit;
	private Integer effort;
	private Integer complexity;
	private Integer sequence;
	private TenantRefDataDTO n2f2;
	private List<SubMaterialTransActivityDTO> subMaterialTransActivityList;

	public Integer getId() {
		return id;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Integer getBenefit() {
		return benefit;
	}

	public Integer getEffort() {
		return effort;
	}

	public Integer getComplexity() {
		return complexity;
	}

	public Integer getSequence() {
		return sequence;
	}

	public TenantRefDataDTO getN2f2() {
		return n2f2;
	}

	/**
	 * Returns the stored list itself, which may be null; changes made through it affect this
	 * object.
	 */
	public List<SubMaterialTransActivityDTO> getSubMaterialTransActivityList() {
		return subMaterialTransActivityList;
	}
}
