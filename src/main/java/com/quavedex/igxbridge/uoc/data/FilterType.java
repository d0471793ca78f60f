/*
 * Plain mutable holder pairing a display text with an int value and an applied flag; the only
 * constructor sets all three together, and setters change them later.
 */
package com.quavedex.igxbridge.uoc.data;

public class FilterType {
    private String filterText;
    private int filterValue;
    /**
     * The false initializer is always overwritten, because the only constructor assigns this field
     * from its argument.
     */
    private boolean applied = false;

    public FilterType(String filterText, int filterValue, boolean applied) {
        this.filterText = filterText;
        this.filterValue = filterValue;
        this.applied = applied;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public int getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(int filterValue) {
        this.filterValue = filterValue;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }
}
