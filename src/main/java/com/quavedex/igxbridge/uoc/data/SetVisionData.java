/*
 * Wraps one entry for a mixed list of header and child rows, with itemType telling which kind it
 * is. A header holds only text. A child holds either a MileStoneModel or a ContributorDataDTO, so
 * readers of a child must check which getter returns non-null.
 */
package com.quavedex.igxbridge.uoc.data;

import com.quavedex.bridge.platform.dto.ContributorDataDTO;

public class SetVisionData {

    private static final int TYPE_HEADER = 1000;

    private static final int TYPE_CHILD = 1001;

    private ContributorDataDTO mContributorDataDTO;

    /**
     * Final and set once in each constructor, to 1000 for a header or 1001 for a child.
     */
    public final int itemType;

    private String headerData;

    private MileStoneModel childData;

    public SetVisionData(String headerData) {
        itemType = TYPE_HEADER;
        setHeaderData(headerData);
    }

    public SetVisionData(MileStoneModel childData) {
        itemType = TYPE_CHILD;
        setChildData(childData);
    }

    public SetVisionData(ContributorDataDTO dataDTO) {
        itemType = TYPE_CHILD;
        mContributorDataDTO = dataDTO;
    }

    public String getHeaderData() {
        return headerData;
    }

    private void setHeaderData(String headerData) {
        this.headerData = headerData;
    }

    public MileStoneModel getChildData() {
        return childData;
    }

    private void setChildData(MileStoneModel childData) {
        this.childData = childData;
    }

    public ContributorDataDTO getContributorDataDTO() {
        return mContributorDataDTO;
    }
}
