package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer 2.7 (served by no registry here).
 * It has no renderer: it keeps what it is given (the
 * prepared source, play-when-ready, the position) and tells its listeners of state changes on the
 * main thread, as the real player does. A prepared source stays buffering.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> mListeners = new CopyOnWriteArraySet<>();
    private MediaSource mMediaSource;
    private boolean mPlayWhenReady;
    private int mState = STATE_IDLE;
    private long mPositionMs;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        mMediaSource = mediaSource;
        mPositionMs = 0;
        mState = STATE_BUFFERING;
        notifyState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady != playWhenReady) {
            mPlayWhenReady = playWhenReady;
            notifyState();
        }
    }

    public void seekTo(long positionMs) {
        mPositionMs = positionMs;
    }

    /** Lets go of the source and the listeners; the player is not used again. */
    public void release() {
        mMediaSource = null;
        mPlayWhenReady = false;
        mState = STATE_IDLE;
        mListeners.clear();
    }

    private void notifyState() {
        final boolean playWhenReady = mPlayWhenReady;
        final int state = mState;
        mHandler.post(() -> {
            for (EventListener listener : mListeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        });
    }
}
