package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

/**
 * One piece of sub-activity content (text, image or video link) with its type, alias id (may be
 * null) and detail id.
 */
public class SubActivityDetailModel implements Serializable {
    private final String value;
    private final String type;
    private final String aliasId;
    private final int id;

    public SubActivityDetailModel(String value, String type, String aliasId, int id) {
        this.value = value;
        this.type = type;
        this.aliasId = aliasId;
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getAliasId() {
        return aliasId;
    }

    public int getId() {
        return id;
    }
}
