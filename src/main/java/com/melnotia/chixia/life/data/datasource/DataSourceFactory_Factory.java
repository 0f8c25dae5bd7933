/*
 * Builds DataSourceFactory objects through Dagger's Factory interface by taking one value from
 * each of four providers and passing them to the constructor in order. Each get() call asks every
 * provider again and constructs a new DataSourceFactory, because this class keeps no instance of
 * its own.
 */
package com.melnotia.chixia.life.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory_Factory implements Factory<DataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  private final Provider<DBDataSource> dbDataSourceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public DataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<DBDataSource> dbDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and get() later throws NullPointerException when it calls that provider.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restDataSourceProvider != null;
    this.restDataSourceProvider = restDataSourceProvider;
    assert dbDataSourceProvider != null;
    this.dbDataSourceProvider = dbDataSourceProvider;
    assert cacheDataSourceProvider != null;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public DataSourceFactory get() {
    return new DataSourceFactory(
        contextProvider.get(),
        restDataSourceProvider.get(),
        dbDataSourceProvider.get(),
        cacheDataSourceProvider.get());
  }

  /**
   * Static entry point that returns the same object the constructor builds, typed as the Factory
   * interface.
   */
  public static Factory<DataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<DBDataSource> dbDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new DataSourceFactory_Factory(
        contextProvider, restDataSourceProvider, dbDataSourceProvider, cacheDataSourceProvider);
  }
}
