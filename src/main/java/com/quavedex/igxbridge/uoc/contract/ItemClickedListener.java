/*
 * Generic click callback that passes the clicked item of type T and the requested ItemClickedType.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.data.ItemClickedType;

public interface ItemClickedListener<T> {
    void onItemClicked(T data, ItemClickedType actionRequested);
}
