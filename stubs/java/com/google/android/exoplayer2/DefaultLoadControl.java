package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the library's default buffering.
 */
public class DefaultLoadControl implements LoadControl {
}
