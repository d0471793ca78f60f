/*
 * Describes a link from a source entity to a target entity within a tenant, each side given as a
 * String id plus a LinkedCodeDTO type. It has getters but no setters or constructor arguments, so
 * other code can read its values but never assign them.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class CommonEntityMapDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sourceEntityId;
	private LinkedCodeDTO sourceEntityType;
	private String targetEntityId;
	private LinkedCodeDTO targetEntityType;
	private Integer tenant;

	public String getSourceEntityId() {
		return sourceEntityId;
	}

	public LinkedCodeDTO getSourceEntityType() {
		return sourceEntityType;
	}

	public String getTargetEntityId() {
		return targetEntityId;
	}

	public LinkedCodeDTO getTargetEntityType() {
		return targetEntityType;
	}

	public Integer getTenant() {
		return tenant;
	}
}
