/*
 * Starts the push service with the stored context when the app runs its instrumentation setup.
 */
package com.melnotia.chixia.life.instrumentation;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.melnotia.library.instrumentation.ApplicationInstrumentation;
import com.melnotia.library.utils.Preconditions;

public class JpushInstrumentation implements ApplicationInstrumentation {
    @NonNull
    private final Context context;

    public JpushInstrumentation(@NonNull Context context) {
        // Fails fast on a null context, so init can pass the field on without checking it.
        Preconditions.checkNotNull(context, "Context cannot be null.");

        this.context = context;
    }

    @Override
    public void init() {
        JPushInterface.init(context);
    }
}
