// Stand-in for the Baidu map SDK (not served by any registry): the SDK's start-up call.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Starts the map SDK. The stand-in map has no engine, key check or native library to load.
 */
public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
