/*
 * An empty subclass of BaseDTO that adds no fields or methods of its own.
 */
package com.quavedex.bridge.platform.dto;

public class WorkForceHealthCampDTO extends BaseDTO {
}
