package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (served by no registry here):
 * the player handed to a successful
 * initialisation, which this stand-in never reports.
 */
public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void cueVideo(String videoId);

    enum PlayerStyle { DEFAULT }

    enum ErrorReason { UNKNOWN }

    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {

        void onAdStarted();

        void onError(ErrorReason reason);

        void onLoaded(String videoId);

        void onLoading();

        void onVideoEnded();

        void onVideoStarted();
    }
}
