/*
 * Shows a list of status history entries in a title-less dialog, stretched to the window width and
 * centred, that closes from a single button. The list comes from the fragment arguments as a
 * serializable ArrayList under EXTRA_STATUS_HISTORY and is wrapped in a StatusHistoryAdapter when
 * the view is built. View references are bound at that point and released through the Unbinder in
 * onDestroyView.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.ActionBar;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.StatusHistoryAdapter;

import java.util.ArrayList;

public class StatusHistoryDialog extends DialogFragment {


    @BindView(R.id.rv_status_history)
    RecyclerView mRvStatusHistory;
    Unbinder unbinder;

    public static final String EXTRA_STATUS_HISTORY = "keyStatusHistory";

    public StatusHistoryDialog() {
    }

    /**
     * Sets no arguments, so the caller must supply the history list with setArguments before
     * showing; otherwise the RecyclerView gets no adapter.
     */
    public static StatusHistoryDialog newInstance() {
        StatusHistoryDialog statusHistoryDialog = new StatusHistoryDialog();
        return statusHistoryDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature can only be requested before the dialog's content is set, so this runs
        // while the view is still being created.
        if (null != getDialog().getWindow())
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_status_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            StatusHistoryAdapter statusHistoryAdapter =
                    new StatusHistoryAdapter((ArrayList) args.getSerializable(EXTRA_STATUS_HISTORY));
            mRvStatusHistory.setAdapter(statusHistoryAdapter);
            mRvStatusHistory.setNestedScrollingEnabled(false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != getDialog().getWindow()) {
            // Sizing comes after super.onActivityCreated, by which point the dialog window holds
            // the content view.
            getDialog().getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.btn_status_history)
    public void onViewClicked() {
        dismiss();
    }
}
