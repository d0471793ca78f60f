/*
 * Plays a single YouTube video in an activity without a title bar and closes itself when the video
 * ends. onCreate sets the API key from a string resource, takes the video id from the "video_id"
 * intent extra when it is present, and starts player initialization with this activity as the
 * callback. On success the player gets the state listener and cues the video unless it was
 * restored; on a recoverable failure the library's error dialog is shown.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.quavedex.igxbridge.uoc.R;

public class YoutubeDialogActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    private static final int RQS_ErrorDialog = 1;
    /**
     * Static and public, so the value written in onCreate is shared by every instance and is
     * visible to other classes.
     */
    public static String API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Used when the intent has no video_id extra; because the field is static, an id set by an
     * earlier launch carries over instead.
     */
    public static String VIDEO_ID = "LsaGE1A5wl8";

    private MyPlayerStateChangeListener myPlayerStateChangeListener;
    private YouTubePlayer youTubePlayer;
    private YouTubePlayerView youTubePlayerFragment;
    String log = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        API_KEY = getString(R.string.youtube_api_key);
        if (getIntent().getStringExtra("video_id") != null) {
            VIDEO_ID = getIntent().getStringExtra("video_id");
        }

        /** Attaching layout to the activity */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before the content view is set, which is why the
        // no-title request comes first.
        setContentView(R.layout.youtube_video_frame);

        /** Initializing YouTube player view */
        youTubePlayerFragment = (YouTubePlayerView) findViewById(R.id.youtube_view);
        // The result arrives through onInitializationSuccess or onInitializationFailure.
        youTubePlayerFragment.initialize(API_KEY, this);
        /** Create the player state listener **/
        myPlayerStateChangeListener = new MyPlayerStateChangeListener();

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
            YouTubeInitializationResult errorReason) {

        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RQS_ErrorDialog).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
            YouTubePlayer player, boolean wasRestored) {

        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        youTubePlayer = player;
        youTubePlayer.setPlayerStateChangeListener(myPlayerStateChangeListener);

        // cueVideo loads the video without playing it; a restored player keeps its own state, so
        // it is not cued again.
        if (!wasRestored) {
            player.cueVideo(VIDEO_ID);
        }
    }

    private final class MyPlayerStateChangeListener implements
            YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason arg0) {

        }

        @Override
        public void onLoaded(String arg0) {

        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onVideoEnded() {
            // Finishing here makes the activity close as soon as playback completes.
            finish();
        }

        @Override
        public void onVideoStarted() {

        }
    }
}
