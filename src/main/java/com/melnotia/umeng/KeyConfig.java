/*
 * Static accessors return the WX, Sina and QQ credentials held as BuildConfig constants, one
 * constant per method.
 */
package com.melnotia.umeng;

public final class KeyConfig {
    public static String getWXAppKey(){
        return BuildConfig.WX_APP_KEY;
    }

    public static String getWXAppSecret(){
        return BuildConfig.WX_APP_SECRET;
    }

    public static  String getSinaAppKey(){
        return BuildConfig.SINA_APP_KEY;
    }
    public static  String getSinaAppSecret(){
        return BuildConfig.SINA_APP_SECRET;
    }

    /**
     * QQ uses an app id plus key rather than the key plus secret pair used above.
     */
    public static  String getQQAppId(){
        return BuildConfig.QQ_APP_ID;
    }
    public static  String getQQAppKey(){
        return BuildConfig.QQ_APP_KEY;
    }


}
