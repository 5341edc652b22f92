// Stand-in for GSYVideoPlayer's CacheFactory (the library is not served): records the cache mode; the stand-in player reads no stream, so nothing is cached.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
