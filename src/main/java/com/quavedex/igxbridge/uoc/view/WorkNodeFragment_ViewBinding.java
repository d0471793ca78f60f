/*
 * Connects WorkNodeFragment's annotated fields and click methods to the views of an inflated
 * layout, and disconnects them again. The constructor looks up each required view by id and
 * assigns it to the fragment's field. For the FAB and the two infographic views it also installs a
 * debounced click listener that calls the matching onViewClicked overload. unbind nulls the fields
 * and removes those listeners.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class WorkNodeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value marks the binding as already cleared.
     */
    private WorkNodeFragment target;
    /**
     * These views are kept so unbind can remove the click listeners installed on them.
     */
    private View view2131296468;
    private View view2131296905;
    private View view2131296535;

    @UiThread
    public WorkNodeFragment_ViewBinding(final WorkNodeFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message,
        // so a layout missing any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.fab_panel, "field 'mFabPanel' and method 'onViewClicked'");
        target.mFabPanel = Utils.castView(view, R.id.fab_panel, "field 'mFabPanel'", FloatingActionButton.class);
        view2131296468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The FAB calls the no-argument overload that toggles the panel; the two
                // infographic views below call the overload that takes a View.
                target.onViewClicked();
            }
        });
        target.mPanelContent = Utils.findRequiredViewAsType(source, R.id.panel_content, "field 'mPanelContent'", LinearLayout.class);
        target.mLayoutPanel = Utils.findRequiredViewAsType(source, R.id.layout_panel, "field 'mLayoutPanel'", LinearLayout.class);
        target.mRvWorkNode = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'mRvWorkNode'", RecyclerView.class);
        target.ralewayTextView = Utils.findRequiredViewAsType(source, R.id.info_graphic_text_view, "field 'ralewayTextView'", RalewayTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_infographic_image, "field 'mIvInfographicImage' and method 'onViewClicked'");
        target.mIvInfographicImage = Utils.castView(view, R.id.iv_infographic_image, "field 'mIvInfographicImage'", ImageView.class);
        view2131296535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vv_infographic_video, "field 'mVvInfographicVideo' and method 'onViewClicked'");
        target.mVvInfographicVideo = Utils.castView(view, R.id.vv_infographic_video, "field 'mVvInfographicVideo'", SimpleExoPlayerView.class);
        view2131296905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkNodeFragment target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFabPanel = null;
        target.mPanelContent = null;
        target.mLayoutPanel = null;
        target.mRvWorkNode = null;
        target.ralewayTextView = null;
        target.mIvInfographicImage = null;
        target.mVvInfographicVideo = null;

        // Removing the listeners drops their references to the fragment, so these views no longer
        // call into it.
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
    }
}
