/*
 * Adds no fields or methods; all its state comes from BaseDTO.
 */
package com.quavedex.bridge.platform.dto.linked;

import com.quavedex.bridge.platform.dto.BaseDTO;

public class LinkedDataSetDTO extends BaseDTO {
}
