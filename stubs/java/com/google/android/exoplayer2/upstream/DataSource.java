package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here):
 * reads media data; its factory makes one per load.
 */
public interface DataSource {

    interface Factory {
    }
}
