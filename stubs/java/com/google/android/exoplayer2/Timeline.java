package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here):
 * the structure of the media being played; a type only.
 */
public abstract class Timeline {
}
