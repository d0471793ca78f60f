/*
 * Shows either a list of work nodes or a list of entity products in one RecyclerView, below an
 * infographic area. If a video URL is stored in preferences, that area plays the video through a
 * caching proxy; otherwise it shows an image, description text and an expandable panel.
 * onCreateView binds views, picks video or image mode and opens a progress dialog. onResume asks
 * the presenter for products or work nodes depending on a stored mode flag, and the presenter
 * answers through showWorkNodes or showProducts. Item clicks go back to the presenter, and the
 * player is paused in onPause and released with its cache listener in onDestroyView before the
 * bindings are cleared.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.adapter.ProductAdapter;
import com.quavedex.igxbridge.uoc.adapter.WorkNodeAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ViewAnimationUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the work-node view, the progress-dialog view, the adapter's click listener and the video
 * cache listener, so the presenter, the adapter and the caching proxy all call back into this one
 * instance.
 */
public class WorkNodeFragment extends Fragment implements NavigationContract.WorkNodeView, ItemClickedListener<WorkNodeModel>, NavigationContract.ProgressDialogView, CacheListener {

    private static final String TAG = "WorkNodeFragment";
    Handler handler;
    @BindView(R.id.fab_panel)
    FloatingActionButton mFabPanel;
    @BindView(R.id.panel_content)
    LinearLayout mPanelContent;
    @BindView(R.id.layout_panel)
    LinearLayout mLayoutPanel;
    @BindView(R.id.rv_work_node)
    RecyclerView mRvWorkNode;
    @BindView(R.id.info_graphic_text_view)
    RalewayTextView ralewayTextView;
    @BindView(R.id.iv_infographic_image)
    ImageView mIvInfographicImage;
    @BindView(R.id.vv_infographic_video)
    SimpleExoPlayerView mVvInfographicVideo;
    private WorkNodeAdapter mWorkNodeAdapter;
    private ProgressDialog progressDialog;
    /**
     * Tracks whether the panel content is open; it starts false to match a collapsed panel and is
     * flipped on each FAB click.
     */
    private boolean isExpanded = false;
    /**
     * Set in onAttach, so it is available before onCreateView reads preferences and builds the
     * player.
     */
    private Context mContext;
    Unbinder unbinder;
    /**
     * Injected through setPresenter; onResume and the click routes call it, so it must be set
     * before the fragment resumes.
     */
    private NavigationContract.Presenter mPresenter;

    /**
     * Non-null only while video mode is active; the null checks in onPause and onDestroyView use
     * it to tell whether there is a player to pause or release.
     */
    private SimpleExoPlayer mSimpleExoPlayer;

    public WorkNodeFragment() {
        // Required empty public constructor
    }

    public static WorkNodeFragment newInstance() {
        return new WorkNodeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity serves as the context for preferences, the player and the layout
        // managers.
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_work_node, container, false);
        unbinder = ButterKnife.bind(this, root);

        // Video mode needs both a stored key and a non-empty value; a missing key or an empty
        // string falls back to the image-and-text infographic.
        if (PreferenceUtils.contains(mContext, "Journey.AppData.VideoUrl")) {
            String videoUrl = PreferenceUtils.get(mContext, "Journey.AppData.VideoUrl", "");
            if (!videoUrl.isEmpty()) {
                mVvInfographicVideo.setVisibility(View.VISIBLE);
                mIvInfographicImage.setVisibility(View.GONE);
                // The panel toggle is hidden in video mode; updateInfographics shows it again in
                // image mode.
                mFabPanel.hide();
                mSimpleExoPlayer = setupPlayer(videoUrl);
            } else updateInfographics();
        } else updateInfographics();

        handler = new Handler();
        // The adapter starts with no data; showWorkNodes later swaps in the presenter's results.
        mWorkNodeAdapter = new WorkNodeAdapter(null, null);
        mWorkNodeAdapter.setOnItemClickedListener(this);
        mWorkNodeAdapter.setUserDetailLoadListener(this);
        mRvWorkNode.setAdapter(mWorkNodeAdapter);
        mRvWorkNode.setLayoutManager(new LinearLayoutManager(mContext));
        mRvWorkNode.setNestedScrollingEnabled(false);
        // The dialog opened here stays up until hideProgressBar or hideProgressDialog dismisses
        // it; showProducts does this itself after filling the list.
        showProgressDialog();
        return root;
    }

    /**
     * Routes the URL through the application's caching proxy, so the player streams from the proxy
     * address, and registers this fragment for cache progress on the original URL. It then
     * attaches a new player to the view and prepares it; this method does not set play-when-ready.
     */
    private SimpleExoPlayer setupPlayer(String url)  {
        HttpProxyCacheServer proxy = UoCApplication.getProxy(getActivity());
        proxy.registerCacheListener(this, url);
        String proxyUrl = proxy.getProxyUrl(url);
        Log.d(TAG, "Use proxy url " + proxyUrl + " instead of original url " + url);
        SimpleExoPlayer simpleExoPlayer = newSimpleExoPlayer();
        mVvInfographicVideo.setPlayer(simpleExoPlayer);
        simpleExoPlayer.prepare(newVideoSource(proxyUrl));
        simpleExoPlayer.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // At the end of the video the player seeks back to the start so it is ready to
                // replay; this reads the field, which holds this player once setupPlayer has
                // returned.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    mSimpleExoPlayer.seekTo(0);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
        return simpleExoPlayer;
    }

    /**
     * Builds a player whose track selector adapts to bandwidth measured by its own meter, with
     * default buffering.
     */
    private SimpleExoPlayer newSimpleExoPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory adaptiveTrackSelection =  new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelection);
        DefaultLoadControl loadControl = new DefaultLoadControl();

        return ExoPlayerFactory.newSimpleInstance(mContext, trackSelector, loadControl);
    }

    /**
     * Creates a progressive media source for the URL; the user agent comes from the app and the
     * name given here, and the null handler and listener mean no source events are reported.
     */
    private MediaSource newVideoSource(String url) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        String userAgent = Util.getUserAgent(mContext,
                "Journey");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), userAgent, bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null);
    }

    private void showProgressDialog() {
        // Each call replaces the stored dialog reference; the dialog is cancelable, so the user
        // can close it with back if no data arrives.
        progressDialog = new ProgressDialog(this.getActivity(), R.style.MyTheme);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        progressDialog.show();
    }

    /**
     * Image mode: shows the image and the panel toggle, and sets the description from preferences,
     * falling back to the bundled string resource when no text is stored.
     */
    private void updateInfographics() {
        mVvInfographicVideo.setVisibility(View.GONE);
        mIvInfographicImage.setVisibility(View.VISIBLE);
        mFabPanel.show();
        String infographicTextContent = PreferenceUtils.get(getActivity(),
                "Journey.INFO_GRAPHIC_CONTENT", getActivity().getString(R.string.infographic_description));
        ralewayTextView.setText(infographicTextContent);
    }


    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        // A null presenter fails here with a NullPointerException rather than later in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is stored as a string, and Boolean.valueOf treats anything but a
        // case-insensitive "true" as false, so a missing value selects work nodes. Because this
        // runs on every resume, the list is reloaded each time the fragment comes back to the
        // foreground.
        Boolean cnEnabled = Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.ExecuteMode.Self", "false"));
        if (cnEnabled) {
            mPresenter.loadEntityProducts();
        } else {
            mPresenter.loadWorkNodes();
        }
    }

    @Override
    public void onPause() {
        // This only pauses; the player keeps its position until it is released in onDestroyView.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The proxy listener was registered only when a player was built, so both are cleaned up
        // together.
        if (mSimpleExoPlayer != null) {
            UoCApplication.getProxy(getActivity()).unregisterCacheListener(this);
            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
        }
        // Nulls the bound view fields and removes their click listeners; view fields stay null
        // until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Example: the first click expands the panel, sets isExpanded to true and rotates the FAB to
     * 180 degrees; the second click collapses the panel and rotates it back to 0.
     */
    @OnClick(R.id.fab_panel)
    public void onViewClicked() {
        if (!isExpanded) {
            ViewAnimationUtils.expand(mPanelContent);
        } else {
            ViewAnimationUtils.collapse(mPanelContent);
        }
        isExpanded = !isExpanded;
        mFabPanel.setRotation(isExpanded ? 180.0f : 0.0f);
    }

    @Override
    public void showWorkNodes(HashMap<Integer, ArrayList<WorkNodeModel>> stakeHolder, ArrayList<WorkNodeModel> workNodeEntity) {
        mWorkNodeAdapter.swapData(stakeHolder, workNodeEntity);
        // Parsed the same way as in onResume: only a stored "true" enables the front panel.
        Boolean cnDisplayFrontPanel = Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.AppConfig.ShowFrontPanel", "false"));
        if (cnDisplayFrontPanel && callFrontPanel) {
            callFrontPanel = false;
            showFrontPanel();
        }
    }

    @Override
    public void hideProgressBar() {
        // The null check covers calls that arrive before onCreateView has created the dialog.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onItemClicked(WorkNodeModel item, ItemClickedType type) {
        // ENTITY_ITEM needs a synced user id: with one, the presenter enables the base tabs;
        // without one, the user is told and the work nodes are reloaded to pick up a later sync.
        // ADD_ENTITY hands a new dialog to the presenter.
        switch (type) {
            case ENTITY_ITEM:
                if (item.getUserId() != null) {
                    mPresenter.enableBaseTabs(item);
                } else {
                    mPresenter.showSnackBar("It seems that, this stakeholder is not yet synced with our server. Please reload your page if it is synced");
                    mPresenter.loadWorkNodes();
                }
                break;
            case ADD_ENTITY:
                final AddEntityDialog addEntityDialog = AddEntityDialog.newInstance();
                mPresenter.showAddEntityDialog(item, addEntityDialog);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddEntityDialog(WorkNodeModel item, final AddEntityDialog addEntityDialog) {
        // The dialog learns which work node to add to from its arguments, which are set before
        // show so they are in place when it is created.
        Bundle args = new Bundle();
        args.putInt("work_node_id", item.getWorkNodeId());
        addEntityDialog.setArguments(args);
        addEntityDialog.show(getFragmentManager(), AddEntityDialog.class.getSimpleName());
        // Any click the dialog reports reloads the work nodes and closes the dialog, whatever the
        // item or type.
        addEntityDialog.setOnItemClickListener(new ItemClickedListener() {
            @Override
            public void onItemClicked(Object item, ItemClickedType type) {
                mPresenter.loadWorkNodes();
                addEntityDialog.dismiss();
            }
        });
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showProducts(ArrayList<ProductModel> productModels) {
        // Replaces the work-node adapter with a product adapter on the same list; only PRODUCT
        // clicks reach the presenter.
        ProductAdapter productAdapter = new ProductAdapter(new ItemClickedListener<ProductModel>() {
            @Override
            public void onItemClicked(ProductModel item, ItemClickedType type) {
                switch (type) {
                    case PRODUCT:
                        mPresenter.enableProducts(item);
                        break;
                    default:
                        break;
                }
            }
        }, productModels);
        mRvWorkNode.setAdapter(productAdapter);
        mRvWorkNode.setLayoutManager(new LinearLayoutManager(mContext));
        mRvWorkNode.setNestedScrollingEnabled(false);
        // Dismisses the dialog opened in onCreateView.
        hideProgressBar();
    }

    @OnClick({R.id.iv_infographic_image, R.id.vv_infographic_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_infographic_image:
                break;
            case R.id.vv_infographic_video:
                break;
        }
    }

    /**
     * Starts true so the first showWorkNodes with the front-panel flag on opens the panel; it is
     * then cleared, so the panel opens at most once per fragment instance.
     */
    boolean callFrontPanel = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The info dialog opens only when the feature flag is "true" and is_info_read is not
        // "true"; this fragment never writes is_info_read itself.
        Boolean isAboutJourney = Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.AppConfig.AboutJourneyInfo", "false"));
        Boolean isInfoRead = Boolean.valueOf(PreferenceUtils.get(getActivity(), "is_info_read", "false"));
        if (isAboutJourney && !isInfoRead) {
            openJourneyInfoDialog();
        }
    }

    private void openJourneyInfoDialog() {
        // The cast requires the host to be a NavigationActivity; the dialog goes through that
        // activity's support fragment manager, not this fragment's manager.
        NavigationActivity navigactionActivity = (NavigationActivity) getActivity();
        FragmentManager fm = navigactionActivity.getSupportFragmentManager();
        JourneyInfoFragment.newInstance().show(fm.beginTransaction(), JourneyInfoFragment.class.getName());
    }

    public void showFrontPanel() {
        // Delegates to the host activity, with the same NavigationActivity requirement as above.
        NavigationActivity navigactionActivity = (NavigationActivity) getActivity();
        navigactionActivity.showFrontPanel();
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }
}
