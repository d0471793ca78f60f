/*
 * An empty BaseDTO subclass that inherits every member and overrides nothing.
 */
package com.quavedex.bridge.platform.dto;

public class WorkNodeGridOLIDTO extends BaseDTO {
}
