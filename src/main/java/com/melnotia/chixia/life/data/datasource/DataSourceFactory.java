/*
 * Hands out the data sources injected into one application-wide instance and, for keyed reads,
 * picks between the cache-backed and REST-backed source by checking the supplied ICache.
 * createDataSource calls setCache on the chosen shared source before returning it, so that
 * instance keeps whichever cache was passed to it most recently.
 */
package com.melnotia.chixia.life.data.datasource;

import android.content.Context;

import com.melnotia.chixia.life.data.cache.ICache;
import com.melnotia.library.injections.ForApplication;
import com.melnotia.library.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class DataSourceFactory {
    private final Context mContext;

    private RestDataSource restDataSource;

    private DBDataSource dbDataSource;

    private CacheDataSource cacheDataSource;

    @Inject
    public DataSourceFactory(@ForApplication Context context,
                             RestDataSource restDataSource,
                             DBDataSource dbDataSource,
                             CacheDataSource cacheDataSource) {
        // Only context is rejected when null; the three data-source arguments are stored as given.
        if (context == null ) {
            throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
        }
        this.mContext = context;
        this.restDataSource = restDataSource;
        this.dbDataSource = dbDataSource;
        this.cacheDataSource = cacheDataSource;
    }

    /**
     * Returns the injected instance itself rather than a new one, so every caller shares the same
     * object.
     */
    public DataSource createRestDataSource() {
        return restDataSource;
    }

    public DataSource createDBDataSource() {
        return dbDataSource;
    }

    /**
     * Create {@link DataSource} from a string key.
     */
    public DataSource createDataSource(String key,ICache<?> cache) {
        Preconditions.checkNotNull(key,"key parameter cannot be null");
        Preconditions.checkNotNull(cache,"cache parameter cannot be null");
        DataSource dataSource;

        // Give priority to CacheDataSource
        if(cache.isCached(key) && !cache.isExpired(key)){
            cacheDataSource.setCache(cache);
            dataSource = this.cacheDataSource;
            Timber.v("CacheDataSource has been created...");
        }else{
            this.restDataSource.setCache(cache);
            dataSource = this.restDataSource;
            Timber.v("RestDataSource has been created...");
        }
        return dataSource;
    }
}
