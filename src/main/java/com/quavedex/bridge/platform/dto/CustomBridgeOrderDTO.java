/*
 * An empty BaseDTO subclass whose instances hold only the shared base fields.
 */
package com.quavedex.bridge.platform.dto;

public class CustomBridgeOrderDTO extends BaseDTO {
}
