package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's local caching proxy (served by no registry here).
 * It caches nothing: the
 * proxy URL is the URL it is given, and its cache listeners are never called.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public void registerCacheListener(CacheListener listener, String url) {
    }

    public void unregisterCacheListener(CacheListener listener) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
