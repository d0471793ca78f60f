/*
 * Callback for an ActionAdapter that reports which ViewHolder and position became current, and
 * signals when the adapter is attached.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.support.annotation.NonNull;

import com.quavedex.igxbridge.uoc.adapter.ActionAdapter;

public interface ActionClickedListener {
    void onCurrentItemChanged(@NonNull ActionAdapter.ViewHolder viewHolder, int position);

    void onAdapterAttached();

}
