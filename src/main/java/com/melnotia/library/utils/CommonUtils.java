package com.melnotia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * App-level helpers: version, device identifier, files and caches.
 */
public final class CommonUtils {

    private static final String IDENTITY_PREFERENCES = "device_identity";
    private static final String KEY_UUID = "uuid";

    private CommonUtils() {
    }

    /**
     * @return the pixels of {@code dpValue} density-independent pixels on this screen, rounded
     */
    public static int dip2px(Context context, float dpValue) {
        return ViewUtils.dip2px(context, dpValue);
    }

    /**
     * @return the versionCode of the running app, or 0 if the package manager does not know it
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * @return an identifier of this installation: a random UUID made on the first call and kept
     * in the app's preferences, so it stays the same until the app data is cleared
     */
    public static synchronized String getUUID(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(IDENTITY_PREFERENCES, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * @return a new file name of the given kind, made from the current time to the millisecond
     */
    public static String generateFileName(SysConstants.FileType type) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return type.getPrefix() + time + type.getExtension();
    }

    /**
     * @return the file {@code fileName} in the app's temporary folder on external storage (the
     * file itself is not created), or null when the folder cannot be created
     * @throws IOException when no external storage is mounted
     */
    public static File getAppTmpFile(String fileName) throws IOException {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new IOException("external storage is not mounted");
        }
        File dir = new File(Environment.getExternalStorageDirectory(), SysConstants.APP_TMP);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, fileName);
    }

    /**
     * Deletes the contents of the app's internal and external cache folders (where the image
     * loader keeps its files) and of its temporary folder; the folders themselves stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(new File(Environment.getExternalStorageDirectory(), SysConstants.APP_TMP));
        }
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
