package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): chooses the tracks a player renders.
 */
public abstract class TrackSelector {
}
