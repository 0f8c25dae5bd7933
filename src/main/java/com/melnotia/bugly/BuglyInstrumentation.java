/*
 * Wires the Bugly crash-reporting SDK into the app's startup instrumentation: the context given at
 * construction is kept and handed to CrashReport when init() is called.
 */
package com.melnotia.bugly;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;
import com.melnotia.library.utils.Preconditions;

public class BuglyInstrumentation implements ApplicationInstrumentation {
    @NonNull
    private final Context context;

    public BuglyInstrumentation(@NonNull Context ctx) {
        Preconditions.checkNotNull(ctx, "Context cannot be null.");
        context = ctx;
    }

    @Override
    public void init() {
        initBugly();
    }

    private void initBugly() {
        // The third argument, false, turns off the SDK's debug mode.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

}
