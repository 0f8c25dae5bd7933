// Stand-in for the JPush SDK (not served by any registry): push registration with no push server.
// The push service counts as connected once started, and an alias is set at once and kept, as the
// push server would keep it; no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class JPushInterface {

    private static volatile boolean started;
    private static volatile String alias;

    private JPushInterface() {
    }

    /**
     * Starts the push service.
     */
    public static void init(Context context) {
        started = true;
    }

    /**
     * Whether the push service is started and connected.
     */
    public static boolean getConnectionState(Context context) {
        return started;
    }

    /**
     * Sets the alias this device is pushed to, answering the callback on the main thread.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.gotResult(0, alias, Collections.<String>emptySet()));
    }

    /**
     * The alias this device is pushed to (null while none is set): what the push server knows.
     */
    public static String getAlias(Context context) {
        return alias;
    }
}
