// Stand-in for the Umeng share SDK (not served by any registry): the share platforms' app keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Registers the app keys of the share platforms. The stand-in talks to no platform; it keeps the
 * keys each platform was given.
 */
public final class PlatformConfig {

    /**
     * The keys registered for one platform.
     */
    public static final class Platform {
        public final String appId;
        public final String appkey;

        Platform(String appId, String appkey) {
            this.appId = appId;
            this.appkey = appkey;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        register(new Platform(appId, appSecret), SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
        register(new Platform(appKey, appSecret), SHARE_MEDIA.SINA);
    }

    public static void setQQZone(String appId, String appKey) {
        register(new Platform(appId, appKey), SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }

    /**
     * The keys registered for the platform, or null when it has none.
     */
    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        return CONFIGS.get(media);
    }

    private static synchronized void register(Platform platform, SHARE_MEDIA... media) {
        for (SHARE_MEDIA each : media) {
            CONFIGS.put(each, platform);
        }
    }
}
