/*
 * Contract for keyed caches: store, read as an Observable, check presence or expiry, clear.
 */
package com.melnotia.chixia.life.data.cache;

import java.io.File;

import rx.Observable;

public interface ICache<T> {

    File getDir();

    void put(String key, T entity);

    Observable<T> get(String key);

    boolean isCached(String key);

    boolean isExpired(String key);

    void evictAll();

}
