/*
 * Groups three startup hooks behind one ApplicationInstrumentation: the Bugly hook, the
 * share-platform setup and the push setup. Callers build it with all three and call init once,
 * which runs each hook in a fixed order.
 */
package com.melnotia.chixia.life.instrumentation;

import android.support.annotation.NonNull;

import com.melnotia.bugly.BuglyInstrumentation;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;
import com.melnotia.library.utils.Preconditions;

public class ReleaseApplicationInstrumentation implements ApplicationInstrumentation {
    @NonNull
    private final BuglyInstrumentation buglyInstrumentation;
    private final UmengInstrumentation umengInstrumentation;
    private final JpushInstrumentation jpushInstrumentation;

    public ReleaseApplicationInstrumentation(@NonNull BuglyInstrumentation instrumentation2,
                                             @NonNull UmengInstrumentation umengInstrumentation,
                                             @NonNull JpushInstrumentation jpushInstrumentation) {
        // Every argument is checked before any field is set, so a null fails construction rather
        // than a later init.
        Preconditions.checkNotNull(instrumentation2, "instrumentation2 cannot be null.");
        Preconditions.checkNotNull(umengInstrumentation, "umengInstrumentation cannot be null.");
        Preconditions.checkNotNull(jpushInstrumentation, "jpushInstrumentation cannot be null.");

        this.buglyInstrumentation = instrumentation2;
        this.umengInstrumentation = umengInstrumentation;
        this.jpushInstrumentation = jpushInstrumentation;
    }

    @Override
    public void init() {
        // Bugly runs first, then share setup, then push; an exception from one stops the hooks
        // after it.
        buglyInstrumentation.init();
        umengInstrumentation.init();
        jpushInstrumentation.init();
    }
}
