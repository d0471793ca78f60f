/*
 * Holds a data code and label, both readable and writable, plus a tenant reference class that can
 * only be set. ProductionProcessInstanceDTO uses this type for its category.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class TenantRefDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dataCode;
	private String label;
	/**
	 * Write-only, so a caller holding this object cannot get the class back from it.
	 */
	private TenantRefClassDTO tenantRefClass;

	public String getDataCode() {
		return dataCode;
	}

	public void setDataCode(String dataCode) {
		this.dataCode = dataCode;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTenantRefClass(TenantRefClassDTO tenantRefClass) {
		this.tenantRefClass = tenantRefClass;
	}
}
