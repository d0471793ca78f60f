/*
 * Lists analysis topics and opens AnalyticsActivity for the one tapped. onAttach stores the
 * activity as context; onCreateView binds views and builds its own AnalysePresenter; onViewCreated
 * sets up the list adapter; onResume asks the presenter for topics, which return through
 * showAnalyseData or showErrorMessage. Two topics need a network connection and are blocked with a
 * toast when it is absent.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.AnalyseAdapter;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.AnalyseData;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.AnalysePresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

import org.chalup.microorm.MicroOrm;

public class AnalyseFragment extends Fragment implements ExecutionContract.AnalyseView, ItemClickedListener<AnalyseData> {
    /**
     * Extra keys passed to AnalyticsActivity
     */
    public static final String ARG_ANALYTICS_TITLE = "analytics_title";
    /**
     * Both extras are read from this fragment's item and passed to AnalyticsActivity together.
     */
    public static final String ARG_ANALYTICS_FILE_PATH = "analytics_file_path";
    Unbinder unbinder;
    @BindView(R.id.rv_execute_analyze)
    RecyclerView mRvExecuteAnalyze;
    @BindView(R.id.tv_analyse_error)
    RalewayTextView mTvAnalyseError;

    private AnalyseAdapter mAdapter;
    private ExecutionContract.AnalysePresenter mPresenter;
    /**
     * Set in onAttach and used by the loader, layout manager, sync and launch calls, so those all
     * depend on the fragment being attached.
     */
    private Context mContext;

    public static AnalyseFragment newInstance() {
        return new AnalyseFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_analyse, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is created here unconditionally, replacing any presenter given earlier
        // through setPresenter.
        LoaderProvider loaderProvider = new LoaderProvider(mContext);
        mPresenter = new AnalysePresenter(this, getLoaderManager(), loaderProvider, new MicroOrm());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no data and is filled by showAnalyseData once topics load.
        mAdapter = new AnalyseAdapter(null);
        mRvExecuteAnalyze.setAdapter(mAdapter);
        mAdapter.setOnItemClickedListener(this);
        mRvExecuteAnalyze.setLayoutManager(new LinearLayoutManager(mContext));
        mRvExecuteAnalyze.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume refreshes the topics each time the fragment comes back to the
        // foreground, not only on first display.
        mPresenter.loadAnalyseTopics();
    }


    @Override
    public void setPresenter(ExecutionContract.AnalysePresenter presenter) {
        // Only takes effect when no presenter exists yet; once onCreateView has built one, later
        // calls are ignored.
        if (mPresenter == null) {
            mPresenter = Preconditions.checkNotNull(presenter);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    /**
     * Bundles the selected production process id and stakeholder id from runtime data with a fixed
     * sprint category.
     */
    private Bundle createArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PRODUCTION_PROCESS_ID", AppUtils.getRunTimeData(mContext).getSelectedProductionProcessId());
        bundle.putInt("KEY_ASSIGNED_TO_ID", AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId());
        bundle.putString("ARG_PP_INSTANCE_CATEGORY", "PROD_INSTANCE_CATEGORY.SPRINT");
        return bundle;
    }

    @Override
    public void showAnalyseData(ArrayList<AnalyseData> analyseData) {
        mAdapter.swapData(analyseData);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Only a GONE view is revealed; the text is replaced on every call.
        if (mTvAnalyseError.getVisibility() == View.GONE)
            mTvAnalyseError.setVisibility(View.VISIBLE);
        mTvAnalyseError.setText(errorMessage);
    }

    @Override
    public void onItemClicked(AnalyseData item, ItemClickedType type) {
        // Matches titles ignoring case, so "contributed journey" is also checked; every other
        // topic opens without a network check.
        if (item.getTitle().equalsIgnoreCase("Contributed Journey") || item.getTitle().equalsIgnoreCase("Requested Contribution Journey")) {
            if (!ConnectionUtils.isNetworkAvailable(mContext)) {
                Toast.makeText(mContext, getString(R.string.internet_required_for_this), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent intent = new Intent(mContext, AnalyticsActivity.class);
        intent.putExtra(ARG_ANALYTICS_TITLE, item.getTitle());
        intent.putExtra(ARG_ANALYTICS_FILE_PATH, item.getFilePath());
        startActivity(intent);
    }
}
