package com.quavedex.bridge.coreapi.sync;

import com.quavedex.bridge.coreapi.CoreAPI;

public class SyncHelper {

    /** The number of operations still queued (a local count, cheap enough for the UI thread). */
    public static Long getQueueSize(CoreAPI coreAPI) {
        return coreAPI.getQueue().size();
    }
}
