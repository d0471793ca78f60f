/*
 * Holds the filter list and an index into it. The list starts empty and the index starts at 0.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.ArrayList;

/**
 * The Commons time filters and the index of the one applied.
 */
public class FilterData {
    private ArrayList<FilterType> filterTypeList = new ArrayList<>();
    private int currentSelected;

    public ArrayList<FilterType> getFilterTypeList() {
        return filterTypeList;
    }

    /**
     * Replaces the list itself, not its contents, so getFilterTypeList then returns the caller's
     * list.
     */
    public void setFilterTypeList(ArrayList<FilterType> filterTypeList) {
        this.filterTypeList = filterTypeList;
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
    }
}
