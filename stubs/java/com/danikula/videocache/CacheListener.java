package com.danikula.videocache;

import java.io.File;

/**
 * Stand-in for AndroidVideoCache (served by no registry here):
 * is told how much of a URL is cached. The
 * stand-in server caches nothing and never calls it.
 */
public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
