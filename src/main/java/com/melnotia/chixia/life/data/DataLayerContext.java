/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package com.melnotia.chixia.life.data;

import android.app.Application;

public class DataLayerContext extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
