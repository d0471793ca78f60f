/*
 * Adds no fields or methods; all its state comes from BaseDTO.
 */
package com.quavedex.bridge.platform.unadopted.dto;

import com.quavedex.bridge.platform.dto.BaseDTO;

public class UnadoptedGridsDTO extends BaseDTO {
}
