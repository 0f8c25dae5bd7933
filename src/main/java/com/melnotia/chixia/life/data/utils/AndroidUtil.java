/*
 * Static helpers that read device and app state on each call and keep no state: network
 * availability from ConnectivityManager, the app's own version name and code from PackageManager,
 * and the OS release string from Build.
 */
package com.melnotia.chixia.life.data.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class AndroidUtil {

    //是否有网络
    public static boolean isNetWorkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and a null or unavailable active network both lead to false, so the
        // method reports no network instead of throwing.
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    //获取当前versionName
    public static String getAppVersionName(Context ctx) {
        // Fallback label returned when the package lookup throws NameNotFoundException.
        String versionName = "未知版本";

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);

            versionName = pi.versionName;

        } catch (PackageManager.NameNotFoundException ex) {

        }

        return versionName;
    }

    //获取当前versionCode
    public static int getAppVersionCode(Context ctx) {
        // -1 is returned if the package lookup fails, so callers can tell it apart from a real
        // version code.
        int versionCode = -1;

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);

            versionCode = pi.versionCode;

        } catch (PackageManager.NameNotFoundException ex) {

        }

        return versionCode;
    }

    //获取设备系统版本号
    public static String getAndroidVersion() {

        return Build.VERSION.RELEASE;
    }

}
