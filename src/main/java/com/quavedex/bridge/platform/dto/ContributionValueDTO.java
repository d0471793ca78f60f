/*
 * Collects one contribution: an id, a tenant, a comment, a LinkedCodeDTO type and a
 * PTLDUOMValueDTO value. It has setters only, so no code can read these values back through this
 * class.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ContributionValueDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer tenant;
	private String contributionComment;
	private LinkedCodeDTO contributionType;
	private PTLDUOMValueDTO contributionValue;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	public void setContributionComment(String contributionComment) {
		this.contributionComment = contributionComment;
	}

	public void setContributionType(LinkedCodeDTO contributionType) {
		this.contributionType = contributionType;
	}

	/**
	 * Keeps the passed object itself, so later changes to that object show here too.
	 */
	public void setContributionValue(PTLDUOMValueDTO contributionValue) {
		this.contributionValue = contributionValue;
	}
}
