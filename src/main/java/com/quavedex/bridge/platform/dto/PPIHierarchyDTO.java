/*
 * Links one ProductionProcessInstanceDTO as parent to another as child, each with a String tag, so
 * one record holds exactly one parent-child pair. The parent and child can be read and written,
 * while the id and both tags can only be set.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PPIHierarchyDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Both ends share a type, so passing one to the other's setter compiles silently.
	 */
	private ProductionProcessInstanceDTO parentPPI;
	private ProductionProcessInstanceDTO childPPI;
	private String parentPPITag;
	private String childPPITag;

	public void setId(Integer id) {
		this.id = id;
	}

	public ProductionProcessInstanceDTO getParentPPI() {
		return parentPPI;
	}

	public void setParentPPI(ProductionProcessInstanceDTO parentPPI) {
		this.parentPPI = parentPPI;
	}

	public ProductionProcessInstanceDTO getChildPPI() {
		return childPPI;
	}

	public void setChildPPI(ProductionProcessInstanceDTO childPPI) {
		this.childPPI = childPPI;
	}

	public void setParentPPITag(String parentPPITag) {
		this.parentPPITag = parentPPITag;
	}

	public void setChildPPITag(String childPPITag) {
		this.childPPITag = childPPITag;
	}
}
