package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): how much media a player buffers.
 */
public interface LoadControl {
}
