// Stand-in for the Umeng share SDK (not served by any registry): the share platforms' app keys.
package com.umeng.socialize;

/**
 * Registers the app keys of the share platforms. The stand-in talks to no platform, so it has no
 * use for them.
 */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
