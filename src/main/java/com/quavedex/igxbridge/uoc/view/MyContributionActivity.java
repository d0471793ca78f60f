/*
 * Shows the signed-in user's contributions for one sub-activity as a scrolling list. onCreate
 * binds the views, reads the sub-activity id and gets the repository, then loadCommonsView
 * attaches an empty adapter and an endless-scroll listener and requests the first page. Each load
 * goes through loadTimeline, whose success path sorts the rows newest first (sortData) and then
 * groups them by status into header and item rows (filterAndShow). The adapter update is posted
 * through ThreadUtils' main-thread executor. The progress bar and error text are shared by every
 * load and are updated from the repository callbacks.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.MyContributionAdapter;
import com.quavedex.igxbridge.uoc.data.SetVisionData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.EndlessRecyclerOnScrollListener;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ThreadUtils;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyContributionActivity extends AppCompatActivity {
    /**
     * Sent with every load and handed to the adapter. It stays 0 when the intent has no extras or
     * no "sub_activity_id" key.
     */
    private Integer mSubActivityId = 0;
    private UoCRepository mUoCRepository;
    @BindView(R.id.my_contribution)
    RecyclerView myContribution;
    @BindView(R.id.tv_commons_error)
    RalewayTextView mTvCommonsError;
    @BindView(R.id.pb_commons_loading)
    MaterialProgressBar mPbCommonsLoading;

    private MyContributionAdapter myContributionAdapter;

    private static final String TAG = "MyContributionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contribution);
        setTitle(getString(R.string.my_contribution));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Must run after setContentView so the annotated views exist. loadCommonsView below
        // dereferences them straight away.
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            mSubActivityId = getIntent().getIntExtra("sub_activity_id", 0);
        }

        // Kept for the activity's lifetime; every page request goes through it.
        mUoCRepository = Injection.provideUocRepository(this);

        loadCommonsView();

    }

    private void loadCommonsView() {
        // Starts empty; rows arrive only through filterAndShow once the first response comes back.
        myContributionAdapter = new MyContributionAdapter(mSubActivityId, new ArrayList<>());
        myContribution.setAdapter(myContributionAdapter);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        myContribution.setLayoutManager(mLayoutManager);

        myContribution.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page_no) {
                // Later pages are requested only once the adapter holds at least 25 rows, which
                // counts header rows as well as items. The offset is page_no times 50, so page 2
                // asks for offset 100.
                if (myContributionAdapter.getItemCount() >= 25) {
                    loadTimeline(mSubActivityId, page_no * 50, true);
                }
            }
        });

        // The first page uses offset 0 and isPagination false, so an empty result shows the
        // no-contribution message.
        loadTimeline(mSubActivityId, 0, false);
    }

    /**
     * The parameter shadows the field of the same name, so the caller decides which id is sent.
     * Without a network it only sets the connection message: no request is made and the progress
     * bar is not shown.
     */
    public void loadTimeline(Integer mSubActivityId, int offset, final boolean isPagination) {
        if (ConnectionUtils.isNetworkAvailable(this)) {
            mPbCommonsLoading.setVisibility(View.VISIBLE);
            // The user id is read from preferences under "UserId", with 0 passed as the default.
            mUoCRepository.loadMyContribution(PreferenceUtils.get(this, "UserId", 0), mSubActivityId, offset, new UoCDataSource.GetSetupCallBack<List<ContributorDataDTO>>() {
                @Override
                public void onDataLoaded(List<ContributorDataDTO> response) {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    // An empty page hides the progress bar. On the first load it shows the
                    // no-contribution text; during pagination it returns silently and leaves the
                    // existing rows in place.
                    if (response != null && response.isEmpty()) {
                        if (!isPagination) {
                            mTvCommonsError.setText(R.string.no_contribution);
                        }
                        return;
                    } else {
                        // Sorting before grouping keeps each status group newest first, because
                        // the grouping loops below preserve list order.
                        sortData(response);
                        filterAndShow(response,isPagination);

                    }
                }

                @Override
                public void onDataNotAvailable() {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    Log.d(TAG, "onDataNotAvailable: Pagination..." + isPagination);
                    // The server-error text is shown for both first and paginated loads.
                    mTvCommonsError.setText(R.string.server_error);
                }
            });
        } else {
            mTvCommonsError.setText(getString(R.string.uoc_app_msg_connection_not_available));
        }

    }

    /**
     * Turns one response into a flat row list in three groups: contributed, then published, then
     * draft.
     */
    private void filterAndShow(final List<ContributorDataDTO> response, final boolean isPagination) {
        Runnable showDataRunnable = new Runnable() {
            @Override
            public void run() {
                List<SetVisionData> setVisionDatas = new ArrayList<>();

                List<ContributorDataDTO> listContributed = new ArrayList<>();
                List<ContributorDataDTO> listPublished = new ArrayList<>();
                List<ContributorDataDTO> listDraft = new ArrayList<>();

                // An item whose status code matches none of the three strings is dropped and gets
                // no row.
                for (ContributorDataDTO dataDTO : response) {
                    if (dataDTO.getStatus().getCode()
                            .equals("CONTRIBUTION_STATUS.CONTRIBUTED")) {
                        listContributed.add(dataDTO);
                    } else if (dataDTO.getStatus().getCode()
                            .equals("CONTRIBUTION_STATUS.PUBLISHED")) {
                        listPublished.add(dataDTO);
                    } else if (dataDTO.getStatus().getCode()
                            .equals("CONTRIBUTION_STATUS.DRAFT")) {
                        listDraft.add(dataDTO);
                    }
                }

                // Every item gets its own label row followed by its item row; there is not one
                // header per group. For example, two contributed items and one draft give six
                // rows: label, item, label, item, label, item.
                for (ContributorDataDTO contributorDataDTO : listContributed) {

                    if (contributorDataDTO.getStatus() != null) {
                        setVisionDatas.add(new SetVisionData(contributorDataDTO.getStatus().getLabel()));
                        setVisionDatas.add(new SetVisionData(contributorDataDTO));
                    }
                }

                for (ContributorDataDTO contributorDataDTO : listPublished) {
                    if (contributorDataDTO.getStatus() != null) {
                        setVisionDatas.add(new SetVisionData(contributorDataDTO.getStatus().getLabel()));
                        setVisionDatas.add(new SetVisionData(contributorDataDTO));
                    }
                }

                for (ContributorDataDTO contributorDataDTO : listDraft) {
                    if (contributorDataDTO.getStatus() != null) {
                        setVisionDatas.add(new SetVisionData(contributorDataDTO.getStatus().getLabel()));
                        setVisionDatas.add(new SetVisionData(contributorDataDTO));
                    }
                }
                // The new rows are handed to the adapter through loadData, and
                // notifyDataSetChanged redraws the whole list.
                myContributionAdapter.loadData(setVisionDatas);
                myContributionAdapter.notifyDataSetChanged();

            }
        };
        // The row building and the adapter update run as one task on the executor from
        // provideMainThreadExecutor.
        ThreadUtils.provideMainThreadExecutor().execute(showDataRunnable);
    }


    /**
     * Sorts the caller's list in place by created date, ascending, then reverses it to get newest
     * first. For example, created times 1, 3, 2 become 1, 2, 3 and then 3, 2, 1.
     */
    private void sortData(List<ContributorDataDTO> response) {
        Collections.sort(response, new Comparator<ContributorDataDTO>() {
            @Override
            public int compare(ContributorDataDTO o1, ContributorDataDTO o2) {
                return o1.getCreatedDateTime().compareTo(o2.getCreatedDateTime());
            }
        });

        Collections.reverse(response);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides any progress bar still showing after the default back handling; the null check
        // guards against the field being unset.
        if (mPbCommonsLoading != null) mPbCommonsLoading.setVisibility(View.GONE);
    }
}
