/*
 * Immutable, serializable header of a sub-activity. It keeps the id and sequence it was built
 * with, but exposes only the name.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

/**
 * Header row of a sub-activity in the content list.
 */
public class SubActivityModel implements Serializable {
    private final String name;
    private final Integer subActivityId;
    private final Integer sequence;

    public SubActivityModel(String name, Integer subActivityId, Integer sequence) {
        this.name = name;
        this.subActivityId = subActivityId;
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }
}
