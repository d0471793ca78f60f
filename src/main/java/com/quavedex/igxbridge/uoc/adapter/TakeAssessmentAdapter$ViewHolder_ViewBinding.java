/*
 * Connects a TakeAssessmentAdapter.ViewHolder to its item layout: the constructor looks up the
 * question label, question layout, answer radio group and response field by id and assigns them to
 * the holder's fields. unbind later sets those fields to null and can run only once per binding.
 * The holder's constructor relies on these fields being set before it registers its radio-group
 * and text listeners.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class TakeAssessmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TakeAssessmentAdapter.ViewHolder target;

    @UiThread
    public TakeAssessmentAdapter$ViewHolder_ViewBinding(TakeAssessmentAdapter.ViewHolder target, View source) {
        // The target is kept so that unbind can clear the same holder's fields later.
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // has another type, so the item layout must contain all four views.
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", RalewayTextView.class);
        target.mLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'mLayoutQuestion'", LinearLayout.class);
        target.mRgAnswer = Utils.findRequiredViewAsType(source, R.id.rg_answer, "field 'mRgAnswer'", RadioGroup.class);
        target.responseEditText = Utils.findRequiredViewAsType(source, R.id.response_edit_text, "field 'responseEditText'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TakeAssessmentAdapter.ViewHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing, because the target
        // reference has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvQuestion = null;
        target.mLayoutQuestion = null;
        target.mRgAnswer = null;
        target.responseEditText = null;
    }
}
