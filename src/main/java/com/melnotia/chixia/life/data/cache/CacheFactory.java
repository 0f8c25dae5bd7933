/*
 * Picks a disk cache directory: a "fullshare-data" folder under the app cache directory, or the
 * cache directory itself if that folder cannot be created.
 */
package com.melnotia.chixia.life.data.cache;

import android.content.Context;

import java.io.File;

/**
 * 缓存工厂
 */
public class CacheFactory {

    private static File createReserveDiskCacheDir(Context context) {
        File cacheDir = context.getCacheDir();
        File newDir = new File(cacheDir, "fullshare-data");
        if (newDir.exists() || newDir.mkdir()) {
            cacheDir = newDir;
        }

        return cacheDir;
    }

}
