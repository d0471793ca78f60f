package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): estimates the bandwidth.
 */
public interface BandwidthMeter {
}
