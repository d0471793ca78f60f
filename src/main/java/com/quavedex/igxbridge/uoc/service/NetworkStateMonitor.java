/*
 * Reacts to broadcasts by checking connectivity. When the device is online and the isUserLoggedIn
 * preference is set, it tells observers of the shared NetworkObservable that the connection
 * changed, then starts a manual sync if items remain. getObservable hands out the single lazily
 * created NetworkObservable, so observers registered anywhere in the process receive these
 * notifications.
 */
package com.quavedex.igxbridge.uoc.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.Observable;

public class NetworkStateMonitor extends BroadcastReceiver {

    private static final String TAG = "NetworkStateMonitor";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Log.d(TAG, "onReceive: Outside Network check.");
            if (ConnectionUtils.isNetworkAvailable(context)) {
                if (PreferenceUtils.get(context, "isUserLoggedIn", false)) {
                    Log.d(TAG, "onReceive: Inside network check.");
                    // Observers are told before any sync starts, and only while logged in; offline
                    // broadcasts notify no one.
                    getObservable().connectionChanged();
                    if(AppUtils.syncItemsRemaining(context)>0){
                        AppUtils.triggerManualSync(context);
                        Log.i(TAG, "onReceive: Sync Started" );
                    }

                }
            } else {
                Log.d(TAG, "Network disconnected");
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive: ", e);
        }


    }

    public static NetworkObservable getObservable() {
        return NetworkObservable.getInstance();
    }

    public static class NetworkObservable extends Observable {

        private NetworkObservable() {
        }

        /**
         * Holds the one instance, which is created on the first getInstance call and then kept in
         * this static field for the life of the process.
         */
        private static NetworkObservable INSTANCE;

        public void connectionChanged() {
            // setChanged must come first, because Observable.notifyObservers does nothing unless
            // the changed flag is set.
            setChanged();
            notifyObservers();
        }

        public static NetworkObservable getInstance() {
            if (INSTANCE == null) {
                INSTANCE = new NetworkObservable();
            }
            return INSTANCE;
        }

    }
}
