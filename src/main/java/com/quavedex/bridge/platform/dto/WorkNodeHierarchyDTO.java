/*
 * Subclass of BaseDTO that declares no members; everything it has is inherited.
 */
package com.quavedex.bridge.platform.dto;

public class WorkNodeHierarchyDTO extends BaseDTO {
}
