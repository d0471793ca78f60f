package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the media a player is prepared with.
 */
public interface MediaSource {
}
