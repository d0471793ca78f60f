/*
 * Keeps a started service alive and, when the user removes the app's task from recents, drops the
 * database views through UoCDbHelper.
 */
package com.quavedex.igxbridge.uoc.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.quavedex.igxbridge.uoc.persistence.UoCDbHelper;

/**
 * Service to monitor the application during recents swipes.
 */
public class UoCStickyService extends Service {

    private static final String TAG = "UoCStickyService";

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved: Application removed from Recents.");
        // A fresh helper on the application context is built here because the service keeps no
        // database reference of its own.
        UoCDbHelper dbHelper = new UoCDbHelper(this.getApplicationContext());
        dbHelper.dropViews();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no interface; the service is only meant to be started.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so
        // onTaskRemoved can still fire; the intent and flags are ignored.
        return Service.START_STICKY;
    }
}
