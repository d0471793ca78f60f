/*
 * Declares the active flag, alias id, notes and two pairs of created and updated timestamps that
 * every DTO subclass inherits, with accessors for each; Jackson leaves any null among them out of
 * its output.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * The fields every DTO shares. Subclasses must not declare them again: Gson refuses a field name
 * declared twice in one hierarchy.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Boolean, so it can be true, false or null, and a null is omitted from JSON rather
	 * than sent as false.
	 */
	public Boolean isActive;
	private String aliasId;
	private String notes;
	/**
	 * createdDateTime and updatedDateTime have getters but no setters; being public fields, they
	 * are assigned directly.
	 */
	public Date createdDateTime;
	public Date updatedDateTime;
	private Date appCreatedDateTime;
	protected Date appUpdatedDateTime;

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public String getAliasId() {
		return aliasId;
	}

	public void setAliasId(String aliasId) {
		this.aliasId = aliasId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Date getCreatedDateTime() {
		return createdDateTime;
	}

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	public Date getAppCreatedDateTime() {
		return appCreatedDateTime;
	}

	public void setAppCreatedDateTime(Date appCreatedDateTime) {
		this.appCreatedDateTime = appCreatedDateTime;
	}

	public Date getAppUpdatedDateTime() {
		return appUpdatedDateTime;
	}

	public void setAppUpdatedDateTime(Date appUpdatedDateTime) {
		this.appUpdatedDateTime = appUpdatedDateTime;
	}
}
