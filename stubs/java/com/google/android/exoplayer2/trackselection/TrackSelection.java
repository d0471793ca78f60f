package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here):
 * a selection of tracks; its factory makes one per group.
 */
public interface TrackSelection {

    interface Factory {
    }
}
