/*
 * Binds and releases the two views of ExecuteActionFragment. The constructor looks them up by ID
 * in the inflated layout and stores them in the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ExecuteActionFragment_ViewBinding implements Unbinder {
    private ExecuteActionFragment target;

    @UiThread
    public ExecuteActionFragment_ViewBinding(ExecuteActionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the ID is absent
        // from the layout or the view has another type.
        target.mRvExecuteAction = Utils.findRequiredViewAsType(source, R.id.rv_execute_analyze, "field 'mRvExecuteAction'", RecyclerView.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.text_view_data_not_avail, "field 'noDataTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExecuteActionFragment target = this.target;
        // Clearing target first lets unbind run only once; a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvExecuteAction = null;
        target.noDataTextView = null;
    }
}
