/*
 * Describes one option: an id, its name as a list of LTLDMLTextDTO entries (each a text with a
 * language code) and a list of LTLDAttachmentDTO attachments, all read-only.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class OptionsDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private List<LTLDMLTextDTO> optionName;
	private List<LTLDAttachmentDTO> attachmentList;

	public Integer getId() {
		return id;
	}

	public List<LTLDMLTextDTO> getOptionName() {
		return optionName;
	}

	public List<LTLDAttachmentDTO> getAttachmentList() {
		return attachmentList;
	}
}
