package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.holder.ReportsTrackListAdapter;
import com.quavedex.igxbridge.uoc.contract.ReportsFilterContract;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Report filter, added over ReportsFragments with its target set. Arguments "startDate" and
 * "endDate" (yyyy-MM-dd) and "list" (the report's own step models, whose selected flags the
 * check boxes change in place). Apply hands the dates back to the target fragment with
 * RESULT_OK and pops the filter.
 */
public class ReportsFilterFragment extends Fragment implements ReportsFilterContract.View {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @BindView(R.id.tv_report_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_report_end_date)
    TextView mTvEndDate;
    @BindView(R.id.rv_report_tracks)
    RecyclerView mRvTracks;
    Unbinder unbinder;

    private ReportsFilterContract.Presenter mPresenter;
    private List<ProductionStepModel> mTracks;

    public ReportsFilterFragment() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reports_filter, container, false);
        unbinder = ButterKnife.bind(this, root);

        Bundle args = getArguments();
        if (args != null) {
            mTvStartDate.setText(args.getString("startDate"));
            mTvEndDate.setText(args.getString("endDate"));
            mTracks = (List<ProductionStepModel>) args.getSerializable("list");
            // The list is null when the filter is opened before the report has loaded its steps.
            if (mTracks != null) {
                mRvTracks.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRvTracks.setAdapter(new ReportsTrackListAdapter(mTracks));
            }
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_report_start_date)
    public void onStartDateClicked() {
        pickDate(mTvStartDate);
    }

    @OnClick(R.id.tv_report_end_date)
    public void onEndDateClicked() {
        pickDate(mTvEndDate);
    }

    @OnClick(R.id.btn_apply_report_filter)
    public void onApplyClicked() {
        // The report re-reads its steps on a result, so it must have loaded them.
        if (mTracks == null) {
            Toast.makeText(getActivity(), R.string.reports_filter_not_loaded, Toast.LENGTH_SHORT).show();
            return;
        }
        String startDate = mTvStartDate.getText().toString();
        String endDate = mTvEndDate.getText().toString();
        // yyyy-MM-dd strings order the same way as the dates.
        if (startDate.isEmpty() || endDate.isEmpty() || startDate.compareTo(endDate) > 0) {
            Toast.makeText(getActivity(), R.string.reports_filter_invalid_range, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("startDate", startDate);
        data.putExtra("endDate", endDate);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        getFragmentManager().popBackStack();
    }

    /**
     * Opens a date picker on the date shown in the view (today if none) and writes the picked date
     * back as yyyy-MM-dd.
     */
    private void pickDate(final TextView dateView) {
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(dateView.getText().toString()));
        } catch (ParseException e) {
            // keeps today
        }
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                dateView.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void setPresenter(ReportsFilterContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {

    }
}
