package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): a playback failure; a type only.
 */
public final class ExoPlaybackException extends Exception {
}
