/*
 * Adds no members; instances carry only the fields inherited from BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

public class LedgerTransactionStatusDTO extends BaseDTO {
}
