/*
 * Binds and releases the single check box of ReportsTrackListAdapter's row holder. The constructor
 * assigns the view with id cbReportTrack from source, typed as CheckBox, and unbind nulls it and
 * forgets the holder. The dollar sign in the class name matches the binary name of the nested
 * holder class, which is how ButterKnife.bind locates this class.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ReportsTrackListAdapter$ReportsTrackHolder_ViewBinding implements Unbinder {
    private ReportsTrackListAdapter.ReportsTrackHolder target;

    @UiThread
    public ReportsTrackListAdapter$ReportsTrackHolder_ViewBinding(ReportsTrackListAdapter.ReportsTrackHolder target, View source) {
        this.target = target;

        target.cbReportTrack = Utils.findRequiredViewAsType(source, R.id.cbReportTrack, "field 'cbReportTrack'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportsTrackListAdapter.ReportsTrackHolder target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbReportTrack = null;
    }
}
