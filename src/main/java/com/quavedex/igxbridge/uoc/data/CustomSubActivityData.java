/*
 * Wraps either a SubActivityModel header or a SubActivityDetailModel child for one list row. Which
 * constructor is used fixes itemType. The other data field stays null, so readers should check
 * itemType before choosing a getter.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

public class CustomSubActivityData implements Serializable {
    /**
     * These two codes do not overlap 1000 and 1001, the codes ExecutionData uses.
     */
    private static final int TYPE_CHILD = 1002;
    private static final int TYPE_HEADER = 1003;

    public final int itemType;
    private SubActivityModel headerData;
    private SubActivityDetailModel childData;

    public CustomSubActivityData(SubActivityModel model) {
        this.itemType = TYPE_HEADER;
        setHeaderData(model) ;
    }
    public CustomSubActivityData(SubActivityDetailModel model){
        this.itemType = TYPE_CHILD;
        setChildData(model);
    }

    public SubActivityModel getHeaderData() {
        return headerData;
    }

    public void setHeaderData(SubActivityModel headerData) {
        this.headerData = headerData;
    }

    public SubActivityDetailModel getChildData() {
        return childData;
    }

    public void setChildData(SubActivityDetailModel childData) {
        this.childData = childData;
    }
}
