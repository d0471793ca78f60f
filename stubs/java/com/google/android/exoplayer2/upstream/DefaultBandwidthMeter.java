package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the default bandwidth estimate.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
