package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here): the default track selector.
 */
public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
