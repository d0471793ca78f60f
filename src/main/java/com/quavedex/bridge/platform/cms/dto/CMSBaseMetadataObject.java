/*
 * Empty serializable base; the fixed serialVersionUID keeps serialized forms compatible.
 */
package com.quavedex.bridge.platform.cms.dto;

import java.io.Serializable;

public class CMSBaseMetadataObject implements Serializable {

	private static final long serialVersionUID = 1L;
}
