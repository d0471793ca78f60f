/*
 * Builds the content of one tab inside a NestedScrollView. It trims the page title stored by
 * newInstance and inflates the matching layout: a status or campfire panel, a diary list, a paged
 * comment timeline, a buddies list fetched on a background thread, or a generic content list.
 * Every tab except the default one uses a presenter held in a static field, so setPresenter must
 * run before the view is created. The presenter reports back through the View methods here, some
 * of which reach views through static fields. onDestroyView releases the bindings and the status
 * holder this instance published.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.BuddiesAdapter;
import com.quavedex.igxbridge.uoc.adapter.CommentsCustomAdapter;
import com.quavedex.igxbridge.uoc.adapter.DiaryAdapter;
import com.quavedex.igxbridge.uoc.adapter.SubActivityContentAdapter;
import com.quavedex.igxbridge.uoc.adapter.holder.ConverseHolder;
import com.quavedex.igxbridge.uoc.adapter.holder.DiaryHolder;
import com.quavedex.igxbridge.uoc.adapter.holder.StatusHolder;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.Buddies;
import com.quavedex.igxbridge.uoc.data.CommentEntity;
import com.quavedex.igxbridge.uoc.data.CustomSubActivity;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.TimelineModel;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.presenter.TimelineNoteDialogPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the content of one sub activity tab, chosen by the page title.
 */
public class SubActivityTabFragment extends Fragment implements SubActivityTabContract.View {

    /**
     * Argument keys: KEY_LIST holds the serialized CustomSubActivity, and KEY_PAGE_TITLE holds the
     * title that chooses which tab content is built.
     */
    public static final String KEY_LIST = "URI";
    public static final String KEY_PAGE_TITLE = "pageTitle";
    private static final String TAG = "SubActivityTabFragment";

    private Bundle argsSent;
    private Integer mtaId;

    /**
     * These fields are public and static, so every instance shares them and they outlive any view;
     * nothing in this class resets them.
     */
    public static String sEmotionStatus = "";
    public static boolean isTimePeriodEnable = true;
    public static boolean isEmotionUIEnable = true;
    public static boolean isStakeHolderInvolvementEnable = true;
    public static boolean isTaskStatusUIEnable = true;
    public static boolean isEmotionShared = false;
    public static String stakeHolderInvolvement = "";
    public static String taskStatus = "";
    public static boolean isPageDirty = false;
    public static boolean isSaveEnabled = true;
    public static boolean isMTAInstanceDataSync = true;
    public static boolean isMMCompleted = false;
    public static boolean isMMDropped = false;
    /**
     * Static so that loadDataTimelineCritieria can reach the adapter a Reflect tab created; each
     * Reflect tab that builds replaces it.
     */
    public static CommentsCustomAdapter commentsCustomAdapter;
    DiaryAdapter diaryAdapter;
    ArrayList<Buddies> buddiesData = new ArrayList<>();
    /**
     * Shared by all instances, so the last presenter set serves every tab; the add methods,
     * loaders and callbacks all read it and fail on first use if it is null.
     */
    static SubActivityTabContract.Presenter subActivityPresenter;

    @BindView(R.id.sub_activity_layout)
    NestedScrollView mSubActivityLayout;
    Unbinder unbinder;
    /**
     * Published statically for initialiseStatus; ownStatusHolder remembers which holder this
     * instance created, so onDestroyView clears only its own.
     */
    public static StatusHolder statusHolder;
    private StatusHolder ownStatusHolder;

    public SubActivityTabFragment() {

    }

    /**
     * The four production values are copied only when production is non-null, so tabs built
     * without it carry no such keys. putInt unboxes materialTransActivityId, so a null id throws
     * here.
     */
    public static SubActivityTabFragment newInstance(CustomSubActivity pageList, String pageTitle,
                                                     Integer materialTransActivityId, Bundle production) {
        SubActivityTabFragment fragment = new SubActivityTabFragment();
        new RunTimeData();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LIST, pageList);
        args.putString(KEY_PAGE_TITLE, pageTitle);
        args.putInt("materialTransActivityId", materialTransActivityId);
        if (production != null) {
            args.putSerializable("ARG_PRODUCTION_STEP_ID", production.getInt("ARG_PRODUCTION_STEP_ID"));
            args.putSerializable("KEY_PRODUCTION_INSTANCE_APP_ID", production.getLong("KEY_PRODUCTION_INSTANCE_APP_ID"));
            args.putSerializable("PPI_ID", production.getInt("PPI_ID"));
            args.putSerializable("materialTransActivityName", production.getString("materialTransActivityName"));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sub_activity_tab, container, false);
        unbinder = ButterKnife.bind(this, root);
        argsSent = getArguments();
        if (argsSent != null) {

            CustomSubActivity pageList = (CustomSubActivity) argsSent.getSerializable(KEY_LIST);
            // putInt stored the id as an Integer, so this cast holds; the value then feeds the
            // diary, timeline and buddies calls.
            mtaId = (Integer) argsSent.getSerializable("materialTransActivityId");

            // Lets the single added child stretch to fill the scroll view even when its content is
            // short.
            mSubActivityLayout.setFillViewport(true);
            String pageTitle = argsSent.getString(KEY_PAGE_TITLE);
            // Without a title or a page list, no child is added and the tab stays blank.
            if (pageTitle != null && pageList != null) {
                // Trimming lets a title such as " Status " still match its case; any title that
                // matches no case falls to the default content list.
                pageTitle = pageTitle.trim();

                switch (pageTitle) {
                    case "Diary":
                        addDairyFragment();
                        break;
                    case "Campfire":
                        addCampFireFragment();
                        break;
                    case "Reflect":
                        addConverseFragment();
                        break;
                    case "Status":
                        addStatusFragment();
                        break;
                    case "Buddies":
                        addBuddiesFragment();
                        break;
                    default:
                        addDefaultTab(pageList);
                }
            }
        }

        return root;
    }

    private void addCampFireFragment() {


        ScrollView rootFragment = (ScrollView) View.inflate(getActivity(), R.layout.fragment_status_layout_campfire, null);
        mSubActivityLayout.addView(rootFragment);
        // The holder is assigned before start(), so initialiseStatus finds a holder instead of
        // returning early when the presenter calls it.
        statusHolder = new StatusHolder(rootFragment, getActivity(), argsSent, getFragmentManager(), subActivityPresenter);
        ownStatusHolder = statusHolder;
        subActivityPresenter.start();

    }

    /**
     * Follows the same steps as the campfire tab, but with the plain status layout.
     */
    private void addStatusFragment() {
        ScrollView rootFragment = (ScrollView) View.inflate(getActivity(), R.layout.fragment_status_layout, null);
        mSubActivityLayout.addView(rootFragment);
        statusHolder = new StatusHolder(rootFragment, getActivity(), argsSent, getFragmentManager(), subActivityPresenter);
        ownStatusHolder = statusHolder;
        subActivityPresenter.start();

    }

    private void addDairyFragment() {
        LinearLayout rootFragment = (LinearLayout) View.inflate(getActivity(), R.layout.fragment_diary_layout, null);
        mSubActivityLayout.addView(rootFragment);
        // The adapter is created with a null list; the holder receives this same adapter along
        // with the presenter and mtaId.
        diaryAdapter = new DiaryAdapter(getActivity(),
                null, subActivityPresenter);
        DiaryHolder diaryHolder = new DiaryHolder(rootFragment, getActivity(), subActivityPresenter, mtaId, diaryAdapter);
        diaryHolder.diary_recycler_view.setAdapter(diaryAdapter);
        diaryHolder.diary_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the outer NestedScrollView scrolls the whole diary instead of
        // the list scrolling inside it.
        diaryHolder.diary_recycler_view.setNestedScrollingEnabled(false);

    }

    private void addConverseFragment() {
        RelativeLayout rootFragment = (RelativeLayout) View.inflate(getActivity(), R.layout.fragment_converse_layout, null);
        mSubActivityLayout.addView(rootFragment);
        // Starts empty and is stored in the static field so that loadDataTimelineCritieria can
        // fill it when the presenter returns comments.
        commentsCustomAdapter = new CommentsCustomAdapter(new ArrayList<>());
        ConverseHolder converseHolder = new ConverseHolder(rootFragment,
                getActivity(), commentsCustomAdapter, subActivityPresenter);
        converseHolder.commentRV.setNestedScrollingEnabled(true);
        converseHolder.commentRV.setAdapter(commentsCustomAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        converseHolder.commentRV.setLayoutManager(layoutManager);
        converseHolder.commentRV.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // More pages load only once at least 25 comments are held; page n asks for offset
                // n times 50, so page 2 requests from 100, with the flag true.
                if (commentsCustomAdapter.getItemCount() >= 25) {
                    subActivityPresenter.loadTimelineCriteria(getActivity(), mtaId, currentPage * 50, true);
                }
            }
        });
        // The first load starts at offset 0 with the flag false, unlike the loads that scrolling
        // triggers.
        subActivityPresenter.loadTimelineCriteria(getActivity(), mtaId, 0, false);
    }

    @Override
    public void loadDataTimelineCritieria(List<CommentEntity> timelineCommentEntityList) {
        // If comments arrive before any Reflect tab has built an adapter, one is made from this
        // list so that later loads have a target.
        if (commentsCustomAdapter == null) {
            commentsCustomAdapter = new CommentsCustomAdapter(timelineCommentEntityList);
        }
        // The list is pushed to the adapter only while the fragment is added or visible; otherwise
        // this batch is dropped.
        if (isAdded() || isVisible()) {
            commentsCustomAdapter.loadData(timelineCommentEntityList);
        }
    }

    private void addBuddiesFragment() {
        RelativeLayout rootFragment = (RelativeLayout) View.inflate(getActivity(), R.layout.buddies_fragment, null);
        mSubActivityLayout.addView(rootFragment);
        BuddiesHolder buddiesHolder = new BuddiesHolder(rootFragment);
        // A new instance starts with an empty buddiesData, so the empty message stays visible
        // until a fetch returns rows.
        BuddiesAdapter mBuddiesAdapter = new BuddiesAdapter(getActivity(), buddiesData);

        if (buddiesData.size() > 0) {
            buddiesHolder.emptyBuddyTextView.setVisibility(View.GONE);
        }
        buddiesHolder.mRvBuddies.setAdapter(mBuddiesAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        buddiesHolder.mRvBuddies.setLayoutManager(layoutManager);

        // When offline, no fetch is made: a long toast is shown and the empty message is forced
        // visible.
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            getBuddiesData(mtaId, new ItemClickedListener<Object>() {
                @Override
                public void onItemClicked(Object object, ItemClickedType itemClickedType) {
                    // The listener runs on whatever thread the data source calls back on, so any
                    // view change is posted to the UI thread.
                    if (itemClickedType.equals(ItemClickedType.BUDDIES_DATA_FAILED)) {
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Nothing is shown when fetching buddies fails
                            }
                        });

                    } else {
                        // Parsing runs off the UI thread; the field is replaced before posting, so
                        // the runnable reads the new list.
                        buddiesData = subActivityPresenter.parseBuddiesData(object);
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The empty message is only hidden here and never shown again,
                                    // so a later empty result leaves it as it was.
                                    if (buddiesData.size() > 0) {
                                        buddiesHolder.emptyBuddyTextView.setVisibility(View.GONE);
                                    }
                                    mBuddiesAdapter.swapData(buddiesData);
                                }
                            });
                        } catch (Exception e) {
                            // An exception while posting is printed and swallowed, and the list
                            // keeps its previous rows.
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            Log.i(TAG, "addBuddiesFragment: NW Required");
            Toast.makeText(getActivity(), "Internet Connection is not Available", Toast.LENGTH_LONG).show();
            buddiesHolder.emptyBuddyTextView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each call starts a new thread that only asks the presenter to fetch; the callback forwards
     * the outcome to the listener, possibly on another thread.
     */
    private void getBuddiesData(int mtaId, ItemClickedListener<Object> itemClickedListener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                UoCDataSource.GetSetupCallBack<Object> getBuddiesCallBack = new UoCDataSource.GetSetupCallBack<Object>() {
                    @Override
                    public void onDataLoaded(Object buddiesObject) {
                        Log.i("SubActivityTabFragment", "onDataLoaded: Response of Buddies...." + buddiesObject.toString());
                        itemClickedListener.onItemClicked(buddiesObject, ItemClickedType.BUDDIES_DATA_SUCCESS);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.w("SubActivityTabFragment", "onDataNotAvailable: Response of Buddies");
                        itemClickedListener.onItemClicked(null, ItemClickedType.BUDDIES_DATA_SUCCESS);
                    }
                };
                subActivityPresenter.fetchBuddiesData(mtaId, getBuddiesCallBack);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void addDefaultTab(CustomSubActivity pageList) {
        CoordinatorLayout rootFragment = (CoordinatorLayout) View.inflate(getActivity(), R.layout.layout_diy, null);
        DiyViewHolder defaultViewHolder = new DiyViewHolder(rootFragment);
        mSubActivityLayout.addView(rootFragment);
        // An empty data list hides the recycler and attaches no adapter.
        if (pageList.getCustomSubActivityData().isEmpty()) {
            defaultViewHolder.recyclerView.setVisibility(View.GONE);
        } else {
            SubActivityContentAdapter subActivityContentAdapter =
                    new SubActivityContentAdapter(pageList.getCustomSubActivityData());
            subActivityContentAdapter.setItemClickedListener(
                    (key, youTubeEntry) -> {
                        Intent videoIntent = YouTubeStandalonePlayer.createVideoIntent(getActivity(),
                                getString(R.string.youtube_api_key), key, 0, true, false);
                        startActivity(videoIntent);
                    });
            defaultViewHolder.recyclerView.setAdapter(subActivityContentAdapter);
            defaultViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            defaultViewHolder.recyclerView.setVisibility(View.VISIBLE);
            defaultViewHolder.recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases mSubActivityLayout after super; a second unbind would throw.
        unbinder.unbind();
        // Clears the static holder only if it is still the one this instance made, so a holder
        // published by a newer tab survives this teardown.
        if (statusHolder == ownStatusHolder) {
            statusHolder = null;
        }
        ownStatusHolder = null;
    }

    @Override
    public void setPresenter(SubActivityTabContract.Presenter presenter) {
        // Rejects null through Preconditions; because the field is static, the last presenter set
        // is used by every instance.
        subActivityPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void initLoader() {
        // Relies on mtaId, which is set only once onCreateView or parseBundleValues has run.
        subActivityPresenter.fetchData(mtaId);
    }

    @Override
    public void parseBundleValues() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // getInt yields 0 when the key is absent.
            mtaId = bundle.getInt("materialTransActivityId");
        }
    }

    @Override
    public void initialiseStatus(List<MTADataModel> mtaDataModelList) {
        // Returns early when no Status or Campfire tab has a holder published, for example after
        // its view was destroyed.
        if (statusHolder == null) {
            return;
        }
        statusHolder.initializeTabViews(mtaDataModelList);
        statusHolder.enableDisableShadowButton();

    }

    @Override
    public void initUI(List<TimelineModel> timelineModelList) {

    }

    @Override
    public void initScrollView() {

    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(getActivity());
    }

    @Override
    public void showConfirmationDialog(String mtaId, TimelineNotesDialog view) {
        // The String mtaId parameter shadows the field; both go to the dialog presenter, which is
        // built before show and not kept here.
        TimelineNoteDialogPresenter timelineNoteDialogPresenter = new TimelineNoteDialogPresenter(view, mtaId, Injection.provideUocRepository(getActivity()), this.mtaId);
        view.show(getFragmentManager(), TimelineNotesDialog.class.getSimpleName());
    }

    /**
     * Holds the default tab's list; ButterKnife fills it through the DiyViewHolder binding.
     */
    class DiyViewHolder {

        @BindView(R.id.default_recycler_view)
        RecyclerView recyclerView;

        DiyViewHolder(View view) {
            ButterKnife.bind(DiyViewHolder.this, view);
        }
    }


    /**
     * Holds the buddies list and its empty-state text, both filled by the BuddiesHolder binding.
     */
    class BuddiesHolder {
        @BindView(R.id.buddies_recycler_view)
        RecyclerView mRvBuddies;

        @BindView(R.id.text_view_buddy_empty)
        TextView emptyBuddyTextView;

        BuddiesHolder(View view) {
            ButterKnife.bind(BuddiesHolder.this, view);
        }
    }
}
