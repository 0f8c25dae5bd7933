/*
 * Checks the relative wording from getTimeAgo, using times measured back from the current clock, a
 * fixed old date, and null.
 */
package com.melnotia.chixia.life.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FuzzyDateTimeFormatterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A negative amount yields a time in the future.
     */
    private static Date ago(long amount, TimeUnit unit) {
        return new Date(System.currentTimeMillis() - unit.toMillis(amount));
    }

    private String timeAgo(Date time) {
        return FuzzyDateTimeFormatter.getTimeAgo(context, time);
    }

    @Test
    public void wordsRecentTimesRelativeToNow() {
        assertEquals("刚刚", timeAgo(ago(20, TimeUnit.SECONDS)));
        // A time five minutes ahead gets the same wording as one twenty seconds ago.
        assertEquals("刚刚", timeAgo(ago(-5, TimeUnit.MINUTES)));
        assertEquals("5分钟前", timeAgo(ago(5, TimeUnit.MINUTES)));
        assertEquals("3小时前", timeAgo(ago(3, TimeUnit.HOURS)));
        assertEquals("2天前", timeAgo(ago(2, TimeUnit.DAYS)));
    }

    @Test
    public void writesTheDateOfOlderTimes() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set leaves the milliseconds as they were, which does not matter because only
        // the date is shown.
        calendar.set(2017, Calendar.MARCH, 1, 10, 30, 0);
        assertEquals("2017-03-01", timeAgo(calendar.getTime()));
    }

    @Test
    public void givesNothingForAnUnknownTime() {
        // A null time gives an empty string instead of throwing.
        assertEquals("", timeAgo(null));
    }
}
