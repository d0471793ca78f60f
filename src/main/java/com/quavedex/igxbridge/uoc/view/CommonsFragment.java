/*
 * Shows a paged timeline list for the Commons tab, using data from a NavigationContract.Presenter.
 * setPresenter must run before the view is created, because onCreateView calls the presenter
 * straight away. onCreateView binds the views, switches the presenter's Commons filter on and
 * calls loadCommonsView, which installs an adapter and layout manager and asks for the first page
 * from offset 0. Scrolling requests further pages. The presenter answers through showTimeLine,
 * showErrorMessage and toggleLoadingView. applyFilter stores a new filter value and reruns
 * loadCommonsView, while onDetach sets the filter back to 48 and drops the cached filter data.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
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
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.CommonsAdapter;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.FilterData;
import com.quavedex.igxbridge.uoc.data.FilterType;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.EndlessRecyclerOnScrollListener;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.List;

/**
 *
 * <p>
 * CommonsFragment class to display the Commons tab
 * </p>
 *
 */

public class CommonsFragment extends Fragment implements NavigationContract.CommonsView {

	private static final String TAG = "CommonsFragment";

	/**
	 * Set in onAttach from the host activity and used as the context for the layout manager and
	 * every presenter call.
	 */
	private Context mContext;
	private Unbinder unbinder; // this binds the views on respective fragment using Butterknife
	private NavigationContract.Presenter mPresenter;
	private CommonsAdapter mCommonsAdapter;
	/**
	 * Filter value passed to every loadTimeline call; applyFilter replaces it and onDetach
	 * restores this same starting value.
	 */
	private int mTimelineFilter = 48;
	/**
	 * Created lazily by getFilterData and cleared in onDetach, so after the next attach the
	 * presenter fills a fresh instance.
	 */
	private FilterData mFilterData;
	@BindView(R.id.tv_commons_error)
	RalewayTextView mTvCommonsError;
	@BindView(R.id.rv_commons)
	RecyclerView mRvCommons;
	@BindView(R.id.pb_commons_loading)
	MaterialProgressBar mPbCommonsLoading;

	public static CommonsFragment newInstance() {
		return new CommonsFragment();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_commons, container, false);
		unbinder = ButterKnife.bind(this, root);
		// Turned on before the first timeline request is made; onDestroyView turns it off again
		// before the views are unbound.
		mPresenter.toggleCommonsFilter(true);
		loadCommonsView();
		return root;
	}

	/**
	 * Installs a new adapter on every call, so after a filter change the earlier results are not
	 * reused.
	 */
	private void loadCommonsView() {
		mCommonsAdapter = new CommonsAdapter();
		mRvCommons.setAdapter(mCommonsAdapter);
		final LinearLayoutManager lLLayoutManager = new LinearLayoutManager(mContext);
		mRvCommons.setLayoutManager(lLLayoutManager);
		mRvCommons.addOnScrollListener(new EndlessRecyclerOnScrollListener(lLLayoutManager) {
			@Override
			public void onLoadMore(int current_page) {

				// More items load only once the list holds at least 25. The second argument is
				// current_page * 50, so page 3 gives 150.
				if (mCommonsAdapter.getItemCount() >= 25) {
					mPresenter.loadTimeline(mContext,
							(current_page * 50),
							mTimelineFilter,
							true);
				}
			}
		});
		// Initial request from offset 0 with the last flag false; the scroll listener's load-more
		// requests pass true instead.
		mPresenter.loadTimeline(mContext, 0, mTimelineFilter, false);
	}

	@Override
	public void setPresenter(NavigationContract.Presenter presenter) {
		// Guava's checkNotNull throws NullPointerException on null, so a missing presenter fails
		// here rather than later inside onCreateView.
		mPresenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void triggerManualSync() {
		AppUtils.triggerManualSync(mContext);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mFilterData = null;
		mTimelineFilter = 48;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Reverses the toggle from onCreateView while the presenter is still reachable, then
		// releases the bound views.
		mPresenter.toggleCommonsFilter(false);
		unbinder.unbind();
	}

	@Override
	public void showTimeLine(List<TimelineDTO> timelineDTOList, boolean hasLoadMore) {
		if (!isAdded() && !isVisible()) {
			return;
		}
		mCommonsAdapter.loadData(timelineDTOList);
		mTvCommonsError.setVisibility(View.GONE);
	}

	@Override
	public void showErrorMessage(String message) {
		if (!isAdded() && !isVisible()) {
			return;
		}
		if (mTvCommonsError.getVisibility() == View.GONE) {
			mTvCommonsError.setVisibility(View.VISIBLE);
		}
		mTvCommonsError.setText(message);
	}

	@Override
	public void toggleLoadingView(boolean showLoading) {
		if (!isAdded() && !isVisible()) {
			return;
		}
		mPbCommonsLoading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
	}

	@Override
	public FilterData getFilterData() {
		// The presenter initializes the filter data only once per attach; later calls return the
		// same object until onDetach clears it.
		if (mFilterData == null) {
			mFilterData = new FilterData();
			mPresenter.initializeFilterData(mFilterData);
		}
		return mFilterData;
	}

	@Override
	public void applyFilter(FilterType selectedFilter) {
		// The value is stored first because loadCommonsView reads mTimelineFilter when it issues
		// the new request.
		mTimelineFilter = selectedFilter.getFilterValue();
		loadCommonsView();
	}
}
