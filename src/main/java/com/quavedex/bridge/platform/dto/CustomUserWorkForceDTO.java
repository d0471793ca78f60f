/*
 * Declares nothing of its own, so it holds BaseDTO's shared fields alone.
 */
package com.quavedex.bridge.platform.dto;

public class CustomUserWorkForceDTO extends BaseDTO {
}
