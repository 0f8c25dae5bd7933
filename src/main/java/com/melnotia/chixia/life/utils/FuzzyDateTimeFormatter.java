package com.melnotia.chixia.life.utils;

import android.content.Context;
import android.support.v4.os.ConfigurationCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Words a past time relative to now, the way the circle shows when a post or comment was made:
 * "刚刚" under a minute (and for times in the future), then "N分钟前", "N小时前", "N天前" up to a
 * month, and the plain date after that.
 */
public final class FuzzyDateTimeFormatter {

    private static final long DAYS_SHOWN = 30;

    private FuzzyDateTimeFormatter() {
    }

    /**
     * Returns an empty string for a null time. The date of older times is written in the
     * context's locale.
     */
    public static String getTimeAgo(Context context, Date time) {
        if (time == null) {
            return "";
        }
        long elapsed = System.currentTimeMillis() - time.getTime();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed);
        long hours = TimeUnit.MILLISECONDS.toHours(elapsed);
        long days = TimeUnit.MILLISECONDS.toDays(elapsed);
        if (minutes < 1) {
            return "刚刚";
        } else if (hours < 1) {
            return minutes + "分钟前";
        } else if (days < 1) {
            return hours + "小时前";
        } else if (days <= DAYS_SHOWN) {
            return days + "天前";
        }
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return new SimpleDateFormat("yyyy-MM-dd", locale).format(time);
    }
}
