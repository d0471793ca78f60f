package com.quavedex.igxbridge.uoc.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * An executor that runs each task on the main (UI) thread.
     */
    public static Executor provideMainThreadExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }
}
