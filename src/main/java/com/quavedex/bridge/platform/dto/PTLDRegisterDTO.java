/*
 * Adds no fields or methods; all its state comes from BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

public class PTLDRegisterDTO extends BaseDTO {
}
