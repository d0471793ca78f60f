/*
 * Wraps a single Integer id so that other DTOs can refer to an entity by id alone, as
 * SectionQuestionsDTO and UserWrapperDTO do.
 */
package com.quavedex.bridge.platform.dto.linked;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.BaseDTO;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class LinkedDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * Declaring the one-argument constructor stops Java from adding a default one, so this empty
	 * constructor keeps no-argument creation possible. It leaves id null.
	 */
	public LinkedDTO() {
	}

	public LinkedDTO(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
