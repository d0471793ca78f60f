/*
 * Pairs a list row's kind with its data: built from a ProductionStepModel it is a header, built
 * from an MTAModel it is a child, and itemType records which. The setters are private, so only the
 * constructor sets the data, and the getter for the other kind returns null.
 */
package com.quavedex.igxbridge.uoc.data;

/**
 * A list item that is either a header or a child
 */

public class ExecutionData {

    private static final int TYPE_CHILD = 1001;
    private static final int TYPE_HEADER = 1000; // For Production Step

    public final int itemType;

    private ProductionStepModel headerData;
    private MTAModel childData;

    public ExecutionData(ProductionStepModel model) {
        this.itemType = TYPE_HEADER;
        setHeaderData(model);
    }

    public ExecutionData(MTAModel model) {
        this.itemType = TYPE_CHILD;
        setChildData(model);
    }


    public ProductionStepModel getHeaderData() {
        return headerData;
    }

    private void setHeaderData(ProductionStepModel headerData) {
        this.headerData = headerData;
    }

    public MTAModel getChildData() {
        return childData;
    }

    private void setChildData(MTAModel childData) {
        this.childData = childData;
    }
}
