package com.melnotia.chixia.life.data.cache;

/**
 * 存放所有缓存KEY
 */
public final class CacheKey {

    /**
     * 天气的缓存KEY
     */
    public static final String WEATHER_CACHE_KEY = "_weather_cache_key";

}
