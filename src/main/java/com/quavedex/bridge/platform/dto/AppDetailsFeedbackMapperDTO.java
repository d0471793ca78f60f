/*
 * Links one FeedbackDTO into the mapper list of AppDetailsDTO, with its own id. Both fields can
 * only be set, and each is omitted from JSON when null.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AppDetailsFeedbackMapperDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private FeedbackDTO feedback;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setFeedback(FeedbackDTO feedback) {
		this.feedback = feedback;
	}
}
