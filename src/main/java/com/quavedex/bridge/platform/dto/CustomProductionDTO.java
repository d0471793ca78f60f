/*
 * Has no fields beyond BaseDTO's active flag, alias id, notes and timestamps.
 */
package com.quavedex.bridge.platform.dto;

public class CustomProductionDTO extends BaseDTO {
}
