/*
 * Seven plain constants naming click and data-load outcomes, with no fields or methods.
 */
package com.quavedex.igxbridge.uoc.data;

/**
 * ItemClickedType Enum.
 */
public enum ItemClickedType {
    ADD_ENTITY,
    ENTITY_ITEM,
    PRODUCTION_STEP_CLICKED,
    USER_POP_UP_SELECTION,
    BUDDIES_DATA_SUCCESS,
    BUDDIES_DATA_FAILED,
    PRODUCT
}
