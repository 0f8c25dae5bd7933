/*
 * Holds the JPush message permission name as a string constant for code use.
 */
package com.melnotia.chixia.life;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.melnotia.chixia.life.permission.JPUSH_MESSAGE";
    }
}
