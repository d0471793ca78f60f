/*
 * Holds one product row: its id, code, linked production process, target entity id, name,
 * description and notes, each filled from the column named in its @Column annotation. Unlike the
 * PPI and production step models, it does not implement Serializable.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

public class ProductModel {

    @Column("product_id")
    private Integer productId;

    @Column("product_code")
    private String productCode;

    /**
     * This maps the same production_process_id column that ProductionStepModel maps, so a product
     * and its steps share this value.
     */
    @Column("production_process_id")
    private Integer productionProcessId;

    /**
     * The pp-prefixed fields load the plain description, name and notes columns, so these field
     * names do not match the column names they read.
     */
    @Column("description")
    private String ppDesc;

    @Column("name")
    private String ppName;

    @Column("notes")
    private String ppNotes;

    /**
     * targetEntityId is a String, unlike the Integer ids around it.
     */
    @Column("target_entity_id")
    private String targetEntityId;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getTargetEntityId() {
        return targetEntityId;
    }

    public void setTargetEntityId(String targetEntityId) {
        this.targetEntityId = targetEntityId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getProductionProcessId() {
        return productionProcessId;
    }

    public void setProductionProcessId(Integer productionProcessId) {
        this.productionProcessId = productionProcessId;
    }

    public String getPpName() {
        return ppName;
    }

    public void setPpName(String ppName) {
        this.ppName = ppName;
    }

    public String getPpDesc() {
        return ppDesc;
    }

    public void setPpDesc(String ppDesc) {
        this.ppDesc = ppDesc;
    }

    public String getPpNotes() {
        return ppNotes;
    }

    public void setPpNotes(String ppNotes) {
        this.ppNotes = ppNotes;
    }

    /**
     * Prints every field except ppNotes.
     */
    @Override
    public String toString() {
        return "ProductModel{" +
                "productId=" + productId +
                ", productCode='" + productCode + '\'' +
                ", productionProcessId=" + productionProcessId +
                ", targetEntityId='" + targetEntityId + '\'' +
                ", ppName='" + ppName + '\'' +
                ", ppDesc='" + ppDesc + '\'' +
                '}';
    }
}
