package com.quavedex.igxbridge.uoc.data;

/**
 * Common superclass of the row models. It maps no column, so every query can fill its subclasses.
 */
public class BaseModel {
}
