/*
 * Dashboard tab that fills a RecyclerView with a fixed list of three school names through
 * DashBoardAdapter. Views are bound in onCreateView and released in onDestroyView.
 * triggerManualSync forwards to AppUtils with the host activity.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.DashBoardAdapter;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;

public class DashboardFragment extends Fragment implements NavigationContract.DashboardView {

	Unbinder unbinder;
	private static final String TAG = "DashboardFragment";
	private NavigationContract.Presenter mPresenter;
	@BindView(R.id.rv_dash_board)
	RecyclerView mRvDashBoard;

	public static DashboardFragment newInstance() {
		return new DashboardFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
		unbinder = ButterKnife.bind(this, view);
		// The list is rebuilt on each view creation, so every recreated view shows the same three
		// entries in this order.
		ArrayList<String> schoolList = new ArrayList<>();
		schoolList.add("School Name 1");
		schoolList.add("School Name 2");
		schoolList.add("School Name 3");

		mRvDashBoard.setAdapter(new DashBoardAdapter(schoolList));
		mRvDashBoard.setLayoutManager(new LinearLayoutManager(getActivity()));
		// With nested scrolling off, the list does not take part in nested scrolling with an
		// enclosing scrolling parent.
		mRvDashBoard.setNestedScrollingEnabled(false);
		return view;
	}

	@Override
	public void setPresenter(NavigationContract.Presenter presenter) {
		// A null presenter throws NullPointerException here through Guava's checkNotNull.
		mPresenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void triggerManualSync() {
		AppUtils.triggerManualSync(getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
