package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * A unit-of-measure value of an MTA instance. Type and value are mtainstance columns; the code has
 * no column.
 */
public class UoMModel {
    @Column("uom_type")
    private String uomType;
    @Column("uom_value")
    private String uomValue;
    private String uomCode;

    public String getUomType() {
        return uomType;
    }

    public String getUomCode() {
        return uomCode;
    }

    public String getUomValue() {
        return uomValue;
    }
}
