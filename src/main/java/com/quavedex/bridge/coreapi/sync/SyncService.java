package com.quavedex.bridge.coreapi.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The sync-adapter service for authority com.quavedex.igxbridge.uoc: a sync sends the queued
 * operations of the synced account.
 */
public class SyncService extends Service {

    private SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        syncAdapter = new SyncAdapter(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    public static class SyncAdapter extends AbstractThreadedSyncAdapter {

        private static final String TAG = "SyncAdapter";

        public SyncAdapter(Context context) {
            super(context, true);
        }

        /**
         * Sends each due operation once, in queue order (operations queued meanwhile included):
         * integrators first, then the request, then the response handler, whose TryAgain removes
         * the operation (NEVER) or keeps it until its next attempt. Without a handler it is removed
         * after a 2xx. A target waits while a source has not run; if its integrator refuses, it is
         * dropped, and kept as executed with status 412 so that its own targets are dropped too.
         * Stops when the server can't be reached.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onPerformSync(Account account, Bundle extras, String authority,
                                  ContentProviderClient provider, SyncResult syncResult) {
            CoreAPI coreAPI = CoreAPIFactory.getCoreAPI(new AndroidSessionManager(getContext(), account), getContext());
            OperationQueue queue = coreAPI.getQueue();
            Set<Long> done = new HashSet<>();
            Long id;
            while ((id = next(queue, done)) != null) {
                done.add(id);
                Operation operation = queue.load(id);
                try {
                    if (!integrate(queue, operation)) {
                        continue;
                    }
                } catch (PreconditionFailedException e) {
                    Log.w(TAG, "onPerformSync: dropped " + operation.getOperationIdentifier() + ": " + e.getMessage());
                    operation.setStatus(412);
                    queue.remove(id, operation);
                    continue;
                }
                coreAPI.dooNowOrThrow(operation);
                if (operation.getStatus() == null) {
                    Log.e(TAG, "onPerformSync: " + operation.getRawResponse());
                    syncResult.stats.numIoExceptions++;
                    return;
                }
                ResponseHandler handler = operation.getResponseHandler();
                TryAgain tryAgain = handler != null ? handler.handleResponse(operation, null)
                        : operation.getStatus() / 100 == 2 ? TryAgain.NEVER : TryAgain.LATER;
                operation.setAttemptCount(operation.getAttemptCount() + 1);
                if (tryAgain == TryAgain.NEVER) {
                    queue.remove(id, operation);
                } else {
                    operation.setNextAttempt(new Date(System.currentTimeMillis() + delay(tryAgain)));
                    queue.update(id, operation);
                }
            }
        }

        private static Long next(OperationQueue queue, Set<Long> done) {
            for (Long id : queue.due(System.currentTimeMillis())) {
                if (!done.contains(id)) {
                    return id;
                }
            }
            return null;
        }

        /** Runs the integrators with their executed sources; false when a source has not run yet. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static boolean integrate(OperationQueue queue, Operation operation) throws PreconditionFailedException {
            for (Object item : operation.getIntegrators()) {
                Integrator integrator = (Integrator) item;
                Operation source = integrator.getSource() == null ? null
                        : queue.getExecuted(integrator.getSource().getOperationIdentifier());
                if (source == null) {
                    return false;
                }
                integrator.integrate(operation, source);
            }
            return true;
        }

        private static long delay(TryAgain tryAgain) {
            if (tryAgain == TryAgain.IN5MIN) {
                return 5 * 60 * 1000L;
            } else if (tryAgain == TryAgain.IN30MIN) {
                return 30 * 60 * 1000L;
            } else if (tryAgain == TryAgain.IN1DAY) {
                return 24 * 60 * 60 * 1000L;
            }
            return 0L;
        }
    }
}
