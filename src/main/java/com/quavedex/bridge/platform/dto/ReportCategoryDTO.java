/*
 * Wraps a single LinkedCodeDTO category as a serializable bean.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;

import java.io.Serializable;

public class ReportCategoryDTO extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Package-private rather than private, so classes in this package can read or assign it
     * without going through the accessors.
     */
    LinkedCodeDTO category;

    public LinkedCodeDTO getCategory() {
        return category;
    }

    public void setCategory(LinkedCodeDTO category) {
        this.category = category;
    }
}
