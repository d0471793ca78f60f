package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here):
 * makes the extractors that read a container format.
 */
public interface ExtractorsFactory {
}
