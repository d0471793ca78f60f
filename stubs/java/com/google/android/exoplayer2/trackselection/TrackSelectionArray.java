package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the selected tracks; a type only.
 */
public final class TrackSelectionArray {
}
