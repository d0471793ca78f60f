/*
 * Shows the filter list in a titleless dialog backed by FilterAdapter. setPresenter must run
 * before the view is created. onViewCreated then calls loadFilters, and the presenter answers
 * through showFilterData, which swaps the data into the adapter. A dialog that has no presenter
 * dismisses itself instead of loading.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.FilterAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.FilterData;
import com.quavedex.igxbridge.uoc.data.FilterType;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;

/**
 * Time-window filter of the commons timeline. The navigation presenter registers it before it is
 * shown; a tap on a filter goes to the host activity (an ItemClickedListener of FilterType) and
 * closes the dialog.
 */
public class FilterDialogFragment extends DialogFragment implements NavigationContract.FilterView {

    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    Unbinder unbinder;

    private NavigationContract.Presenter mPresenter;
    private FilterAdapter mFilterAdapter;

    public static FilterDialogFragment newInstance() {
        return new FilterDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the dialog window gets its content, which DialogFragment
        // sets only after onCreateView returns, so it has to come ahead of inflation.
        if (null != getDialog().getWindow())
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The adapter starts with no data; the list fills once showFilterData arrives.
        mFilterAdapter = new FilterAdapter(null);
        // The listener casts getActivity, so a host activity that does not implement
        // ItemClickedListener of FilterType causes a ClassCastException on the first tap.
        mFilterAdapter.setOnItemClickedListener(new ItemClickedListener<FilterType>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClicked(FilterType filterType, ItemClickedType actionRequested) {
                ((ItemClickedListener<FilterType>) getActivity()).onItemClicked(filterType, actionRequested);
                // The dialog closes only after the host has received the chosen filter and action.
                dismiss();
            }
        });
        mRvFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFilter.setAdapter(mFilterAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog restored by the system was never registered with a presenter.
        if (mPresenter == null) {
            dismissAllowingStateLoss();
            return;
        }
        mPresenter.loadFilters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view field is cleared; mFilterAdapter stays, so a late showFilterData
        // still has an adapter to update.
        unbinder.unbind();
    }

    @Override
    public void showFilterData(FilterData data) {
        mFilterAdapter.swapData(data);
    }

    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        // checkNotNull throws on null, so mPresenter is either unset or a real presenter, and the
        // null test in onViewCreated only catches the unset case.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {

    }
}
