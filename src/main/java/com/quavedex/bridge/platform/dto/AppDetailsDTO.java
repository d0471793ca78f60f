/*
 * Carries app details for AppDetailsAPI.createAppDetails: an id, the app id, code, version name
 * and a list of feedback mappings. Null fields are omitted when serialized.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AppDetailsDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String appId;
	private String appCode;
	private String appVersionName;
	/**
	 * Each mapper entry wraps one FeedbackDTO with its own id.
	 */
	private List<AppDetailsFeedbackMapperDTO> appDetailsFeedbackMapperList;

	/**
	 * Only setters exist, so callers fill the DTO and cannot read it back through this class.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setAppVersionName(String appVersionName) {
		this.appVersionName = appVersionName;
	}

	public void setAppDetailsFeedbackMapperList(List<AppDetailsFeedbackMapperDTO> appDetailsFeedbackMapperList) {
		this.appDetailsFeedbackMapperList = appDetailsFeedbackMapperList;
	}
}
