/*
 * Pairs a ProductionStepModel with a Float named sumOfUnselectedGreenMM in one mutable holder. It
 * has no column mapping and is not Serializable, and both fields stay null until set.
 */
package com.quavedex.igxbridge.uoc.data;

public class VisionData {

    private ProductionStepModel productionStep;
    private Float sumOfUnselectedGreenMM;

    public Float getSumOfUnselectedGreenMM() {
        return sumOfUnselectedGreenMM;
    }

    public void setSumOfUnselectedGreenMM(Float sumOfUnselectedGreenMM) {
        this.sumOfUnselectedGreenMM = sumOfUnselectedGreenMM;
    }

    public ProductionStepModel getProductionStep() {
        return productionStep;
    }

    public void setProductionStep(ProductionStepModel productionStep) {
        this.productionStep = productionStep;
    }
}
