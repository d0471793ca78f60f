/*
 * Subclass of BaseDTO with an empty body; all its state comes from BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

public class WorkNodeLicenseDTO extends BaseDTO {
}
