package com.melnotia.chixia.life.data.datasource;

import com.melnotia.chixia.life.data.cache.ICache;
import com.melnotia.chixia.life.data.cache.WeatherCache;
import com.melnotia.chixia.life.data.entities.WeatherData;

import rx.Observable;

/**
 * Answers from the on-disk cache that DataSourceFactory hands it (see setCache). The weather is
 * the only operation kept there; every other call, and a weather asked for when nothing is kept
 * for its city, fails with NoCacheFoundException.
 */
public class CacheDataSource extends LocalDataSource {

    private volatile ICache<?> cache;

    /**
     * Sets the cache the next calls read from.
     */
    public void setCache(ICache<?> cache) {
        this.cache = cache;
    }

    @Override
    public Observable<WeatherData> getWeatherData(String key, String format, String city) {
        return fromCache(WeatherCache.keyOf(city));
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> fromCache(String cacheKey) {
        ICache<?> current = cache;
        if (current == null || !current.isCached(cacheKey)) {
            return nothingKept();
        }
        return (Observable<T>) current.get(cacheKey);
    }
}
