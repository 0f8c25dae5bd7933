/*
 * Abstract keyed cache that stores each entity as a JSON string through a CacheHelper, with a
 * lifetime given by cacheTime. The helper is bound once in the constructor, to the reserve
 * directory when one is given and otherwise to cacheDir. put writes only when no file exists yet
 * for the key. get reads lazily and emits either the deserialized entity or a
 * NoCacheFoundException. Subclasses must still implement evictAll from ICache.
 */
package com.melnotia.chixia.life.data.cache;

import android.text.TextUtils;

import com.melnotia.chixia.life.data.cache.serializer.JsonSerializer;
import com.melnotia.chixia.life.data.exception.NoCacheFoundException;
import com.melnotia.library.utils.Preconditions;

import java.io.File;
import java.lang.reflect.Type;

import rx.Observable;

import timber.log.Timber;

/**
 * 缓存基类
 */
public abstract class BaseCache<T> implements ICache<T> {

    /**
     * Starting value of cacheTime, which is handed to the helper on every put unless setCacheTime
     * changes it.
     */
    public static final int DEFAULT_CACHE_TIME = 1200;

    protected File cacheDir;
    protected File reserveCacheDir;
    private Type type;
    private JsonSerializer serializer;
    /**
     * All reads and writes go through this one helper, so getDir and the storage location can
     * differ.
     */
    private CacheHelper cacheHelper;

    //默认缓存时间，如果需要统一修改或指定缓存,可调用setCacheTime()方法
    protected int cacheTime = DEFAULT_CACHE_TIME;

    public BaseCache(File cacheDir, Type type) {
        this(cacheDir, null ,type);
    }

    /**
     * Both checks throw before any field is set, so a built cache always has a directory and a
     * type.
     */
    protected BaseCache(File cacheDir, File reserveCacheDir, Type type) {
        Preconditions.checkArgument(cacheDir != null, "cacheDir argument must be not null");
        Preconditions.checkArgument(type != null, "type argument must be not null");

        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.type = type;

        this.serializer = new JsonSerializer();

        // 有备用缓存目录时优先使用
        if (reserveCacheDir != null) {
            // getDir still returns cacheDir even though entries are stored under reserveCacheDir.
            this.cacheHelper = CacheHelper.get(reserveCacheDir);
        } else {
            this.cacheHelper = CacheHelper.get(cacheDir);
        }
    }

    public @Override File getDir() {
        return cacheDir;
    }

    /**
     * 对数据进行缓存，cacheTime时间内有效
     * @param key string key
     * @param entity 数据
     */
    public @Override void put(String key, T entity) {
        Preconditions.checkArgument(!TextUtils.isEmpty(key), "key argument must be not null.");
        Preconditions.checkArgument(entity != null, "entity argument must be not null.");

        Timber.v("put cache by key:[%s]", key);

        // While a file exists for the key, a new value for that key is silently dropped.
        if (!isCached(key)) {
            String json = this.serializer.serialize(entity);
            Timber.v("serialize json:[%s]", json);
            this.cacheHelper.put(key, json, this.cacheTime);
            Timber.v("key:[%s] cached, cacheTime:[%d]", key, this.cacheTime);
        }
    }

    /**
     * 从缓存中拿数据
     * @param key string key
     * @return return cache observable
     */
    public @Override Observable<T> get(String key) {
        Preconditions.checkArgument(!TextUtils.isEmpty(key), "key argument must be not null.");

        Timber.v("get cache from key:[%s]", key);

        // Nothing is read until subscription, and each subscriber triggers its own read.
        return Observable.create(subscriber -> {
            String json = this.cacheHelper.getAsString(key);
            Timber.v("raw cache json:[%s]", json);
            // A null or empty read becomes null here, because deserialize rejects empty strings
            // with an argument check.
            T entity = TextUtils.isEmpty(json) ? null : this.serializer.deserialize(json, type);

            if (entity != null) {
                Timber.v("deserialized entity:[%s]", entity.toString());
                subscriber.onNext(entity);
                subscriber.onCompleted();
            } else {
                Timber.v("deserialize failed.");
                // A missing entry and an entry that decodes to null both end as this error, never
                // as an empty completion.
                subscriber.onError(new NoCacheFoundException());
            }
        });
    }

    public @Override boolean isCached(String key) {
        File file = this.cacheHelper.file(key);
        Timber.v("Cache file key [%s], reference exists [%b], file:[%s]", key, this.cacheHelper.exists(file), this.cacheHelper.exists(file) ? file.getAbsoluteFile() : "");
        return this.cacheHelper.exists(file);
    }

    /**
     * Only the stored content is checked, so a key that was never stored also reports expired,
     * even though isCached reports false for it.
     */
    public @Override boolean isExpired(String key) {
        String json = this.cacheHelper.getAsString(key);
        Timber.v("Cache file key [%s], isExpired:[%b]", key, TextUtils.isEmpty(json));
        return TextUtils.isEmpty(json);
    }

    /**
     * 设置缓存时间
     * @param cacheTime 缓存时间
     */
    public void setCacheTime(int cacheTime) {
        // There is no range check, and the new value affects only later puts.
        this.cacheTime = cacheTime;
    }

}
