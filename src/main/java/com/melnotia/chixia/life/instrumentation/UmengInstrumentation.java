/*
 * Registers app keys for three share platforms with the Umeng share library, taking each id and
 * secret from KeyConfig.
 */
package com.melnotia.chixia.life.instrumentation;

import com.umeng.socialize.PlatformConfig;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;
import com.melnotia.umeng.KeyConfig;

/**
 * Umeng 的分享功能
 */
public class UmengInstrumentation implements ApplicationInstrumentation {

    public UmengInstrumentation() {
    }

    /**
     * One PlatformConfig setter call per platform, each given a key pair from KeyConfig; no result
     * is checked.
     */
    @Override
    public void init() {
        //微信
        PlatformConfig.setWeixin(KeyConfig.getWXAppKey(), KeyConfig.getWXAppSecret());
        //新浪微博
        PlatformConfig.setSinaWeibo(KeyConfig.getSinaAppKey(), KeyConfig.getSinaAppSecret());
        //QQ和Qzone
        PlatformConfig.setQQZone(KeyConfig.getQQAppId(), KeyConfig.getQQAppKey());
    }
}
