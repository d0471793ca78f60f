package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): playback speed and pitch; a type only.
 */
public final class PlaybackParameters {
}
