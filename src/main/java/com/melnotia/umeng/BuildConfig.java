package com.melnotia.umeng;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melnotia.umeng";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";
    public static final int VERSION_CODE = 31;
    public static final String VERSION_NAME = "2.2.1";
    public static final String WX_APP_KEY = "YOUR_WX_APP_KEY";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
}
