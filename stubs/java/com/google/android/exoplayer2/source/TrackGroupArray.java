package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the tracks of a source; a type only.
 */
public final class TrackGroupArray {
}
