package com.melnotia.chixia.life.data.user;

import android.content.Context;

/**
 * Keeps the application context for data-layer code that is not handed one. RestDataSource sets
 * it when it is built.
 */
public final class ContextHolder {

    private static volatile Context context;

    private ContextHolder() {
    }

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    /**
     * @return the context last set, or null before RestDataSource has been built
     */
    public static Context getContext() {
        return context;
    }
}
