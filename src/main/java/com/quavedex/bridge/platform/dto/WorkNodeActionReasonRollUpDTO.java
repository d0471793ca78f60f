/*
 * Extends BaseDTO and declares nothing, so it holds only BaseDTO's members.
 */
package com.quavedex.bridge.platform.dto;

public class WorkNodeActionReasonRollUpDTO extends BaseDTO {
}
