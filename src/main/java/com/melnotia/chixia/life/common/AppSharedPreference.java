/*
 * Common contract for preference stores that can erase every value they hold.
 */
package com.melnotia.chixia.life.common;

public interface AppSharedPreference {

    public void clear();

}
