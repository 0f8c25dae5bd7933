package com.melnotia.chixia.life.data.cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Keeps strings in files of one directory, each for a limited time. An entry is one file named
 * after the MD5 of its key; its first line is the moment it expires (epoch milliseconds), the rest
 * is the value. Reading an expired entry deletes it.
 */
public final class CacheHelper {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<String, CacheHelper> HELPERS = new HashMap<>();

    private final File dir;

    private CacheHelper(File dir) {
        this.dir = dir;
    }

    /**
     * @return the helper of this directory; one per directory, so its files are guarded by one lock
     */
    public static CacheHelper get(File dir) {
        synchronized (HELPERS) {
            String path = dir.getAbsolutePath();
            CacheHelper helper = HELPERS.get(path);
            if (helper == null) {
                helper = new CacheHelper(dir);
                HELPERS.put(path, helper);
            }
            return helper;
        }
    }

    /**
     * Stores value under key for saveTimeSeconds seconds, replacing any earlier entry. A failed
     * write is logged and leaves no entry.
     */
    public synchronized void put(String key, String value, int saveTimeSeconds) {
        File file = file(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        long expiresAt = System.currentTimeMillis() + saveTimeSeconds * 1000L;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Timber.w("cannot create cache dir [%s]", dir);
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), UTF_8)) {
            writer.write(expiresAt + "\n");
            writer.write(value);
        } catch (IOException e) {
            Timber.w(e, "cannot write cache file [%s]", tmp);
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            Timber.w("cannot rename cache file [%s]", tmp);
            tmp.delete();
        }
    }

    /**
     * @return the value kept under key, or null when there is none or it has expired
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        String expiresAt;
        StringBuilder value = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8))) {
            expiresAt = reader.readLine();
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                value.append(buffer, 0, n);
            }
        } catch (IOException e) {
            Timber.w(e, "cannot read cache file [%s]", file);
            return null;
        }
        if (!isAlive(expiresAt)) {
            file.delete();
            return null;
        }
        return value.toString();
    }

    /**
     * @return the file that holds (or would hold) the entry of key
     */
    public File file(String key) {
        return new File(dir, md5(key));
    }

    public boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * Deletes every entry of this directory.
     */
    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static boolean isAlive(String expiresAt) {
        try {
            return expiresAt != null && System.currentTimeMillis() < Long.parseLong(expiresAt.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
