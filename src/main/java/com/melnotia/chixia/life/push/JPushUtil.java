package com.melnotia.chixia.life.push;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks for the JPush tags and aliases the app registers.
 */
public final class JPushUtil {

    /**
     * What JPush accepts in a tag or alias: letters, digits, Chinese characters and _!@#$&*+=.|
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    private JPushUtil() {
    }

    /**
     * False for null or empty text and for text with any other character.
     */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
