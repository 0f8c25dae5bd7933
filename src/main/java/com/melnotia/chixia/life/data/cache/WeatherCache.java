package com.melnotia.chixia.life.data.cache;

import android.content.Context;

import com.melnotia.chixia.life.data.entities.WeatherData;

import java.io.File;

/**
 * Keeps fetched weather on disk (under the app's cache dir) for {@link #DEFAULT_CACHE_TIME}
 * seconds, keyed by {@link CacheKey#WEATHER_CACHE_KEY} and the city.
 */
public class WeatherCache extends BaseCache<WeatherData> {

    /**
     * @return the key under which the weather of city is kept
     */
    public static String keyOf(String city) {
        return CacheKey.WEATHER_CACHE_KEY + "_" + city;
    }

    public WeatherCache(Context context) {
        super(new File(context.getCacheDir(), "weather"), WeatherData.class);
    }

    @Override
    public void evictAll() {
        CacheHelper.get(getDir()).clear();
    }
}
