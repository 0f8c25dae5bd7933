package com.melnotia.chixia.life.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.data.cache.WeatherCache;
import com.melnotia.chixia.life.data.datasource.CacheDataSource;
import com.melnotia.chixia.life.data.datasource.DataSourceFactory;
import com.melnotia.chixia.life.data.datasource.RestDataSource;
import com.melnotia.chixia.life.data.entities.WeatherData;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.injections.components.GlobalComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer: DataSourceFactory picks the cache source once the weather is cached, and DataRepository answers from it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private GlobalComponent graph;
    private Repository repository;

    @Before
    public void setUp() {
        AppDriver.server();
        graph = LifeApplication.getInstance().getGlobalComponent();
        repository = graph.dataRepository();
    }

    @Test
    public void aCachedWeatherComesFromTheCacheSource() {
        WeatherCache cache = new WeatherCache(RuntimeEnvironment.getApplication());
        cache.evictAll();
        DataSourceFactory factory = new DataSourceFactory(RuntimeEnvironment.getApplication(),
                graph.restDataSource(), graph.dBDataSource(), graph.cacheDataSource());
        String key = WeatherCache.keyOf("杭州");
        assertTrue(factory.createDataSource(key, cache) instanceof RestDataSource);

        WeatherData weather = new WeatherData();
        weather.setCity("杭州");
        cache.put(key, weather);
        assertTrue(factory.createDataSource(key, cache) instanceof CacheDataSource);
        WeatherData cached = repository.getWeatherData("appid", "json", "杭州").toBlocking().single();
        assertEquals("杭州", cached.getCity());
    }
}
