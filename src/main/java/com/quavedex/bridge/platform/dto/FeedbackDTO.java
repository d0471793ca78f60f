/*
 * Holds one feedback item and its reply: a title and comments, a GlobalRefDataDTO type and status,
 * a numeric rating, the response text, and the actors who sent it and responded. Title and
 * comments can only be read; every other field has a getter and a setter.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class FeedbackDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String title;
	private String comments;
	private GlobalRefDataDTO feedbackType;
	/**
	 * A Double, so fractional values such as 3.5 fit, and it may be null when unset.
	 */
	private Double rating;
	private String response;
	private GlobalRefDataDTO status;
	/**
	 * fromActor and responseByActor are both ActorDTO, so their setters accept each other's values
	 * without a compile error.
	 */
	private ActorDTO fromActor;
	private ActorDTO responseByActor;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public String getComments() {
		return comments;
	}

	public GlobalRefDataDTO getFeedbackType() {
		return feedbackType;
	}

	public void setFeedbackType(GlobalRefDataDTO feedbackType) {
		this.feedbackType = feedbackType;
	}

	public Double getRating() {
		return rating;
	}

	public void setRating(Double rating) {
		this.rating = rating;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public GlobalRefDataDTO getStatus() {
		return status;
	}

	public void setStatus(GlobalRefDataDTO status) {
		this.status = status;
	}

	public ActorDTO getFromActor() {
		return fromActor;
	}

	public void setFromActor(ActorDTO fromActor) {
		this.fromActor = fromActor;
	}

	public ActorDTO getResponseByActor() {
		return responseByActor;
	}

	public void setResponseByActor(ActorDTO responseByActor) {
		this.responseByActor = responseByActor;
	}
}
