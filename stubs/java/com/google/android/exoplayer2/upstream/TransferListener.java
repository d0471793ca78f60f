package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): is told of data transfers.
 */
public interface TransferListener {
}
