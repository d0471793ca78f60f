package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the extractors for the usual formats.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
