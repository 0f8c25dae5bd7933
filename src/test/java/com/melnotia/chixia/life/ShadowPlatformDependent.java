package com.melnotia.chixia.life;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 reads the Android API level through the system class loader, where Robolectric's
 * android-all classes are not shadowed and android.os.Build cannot initialise; under Robolectric the
 * level is the sandbox's.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
