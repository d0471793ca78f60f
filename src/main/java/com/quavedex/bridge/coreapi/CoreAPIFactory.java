package com.quavedex.bridge.coreapi;

import android.content.Context;

import com.quavedex.bridge.security.SessionManager;

public class CoreAPIFactory {

    /** A cheap object: the queue it uses is shared storage. */
    public static CoreAPI getCoreAPI(SessionManager sessionManager, Context context) {
        return new CoreAPI(sessionManager, context);
    }
}
