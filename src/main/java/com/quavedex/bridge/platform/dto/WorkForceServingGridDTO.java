/*
 * Extends BaseDTO without adding fields, methods or constructors of its own.
 */
package com.quavedex.bridge.platform.dto;

public class WorkForceServingGridDTO extends BaseDTO {
}
