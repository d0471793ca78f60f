/*
 * Defines no members, giving a distinct type that holds only BaseDTO's state.
 */
package com.quavedex.bridge.platform.dto;

public class LearningPlanRegisterSectionDTO extends BaseDTO {
}
