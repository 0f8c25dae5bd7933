package com.melnotia.chixia.life.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melnotia.chixia.life.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "2.2.1";
  public static final String API_BASE_URL = "http://api.lifeservice.example/app/app";
  public static final String APP_SHARE_URL = "http://app.lifeservice.example";
  public static final String HTML_BASE_URL = "http://web.lifeservice.example/html";
}
