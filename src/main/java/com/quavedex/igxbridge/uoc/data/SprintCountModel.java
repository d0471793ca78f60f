/*
 * Plain holder of a step's id, name, type and count, with public fields.
 */
package com.quavedex.igxbridge.uoc.data;

public class SprintCountModel {
    public Integer stepId;
    public String name;
    public String type;
    public Integer count;
}
