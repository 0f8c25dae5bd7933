/*
 * Implements Dagger's Factory for DataRepository: each get() call builds a new DataRepository from
 * the current values of a Context provider and a DataSourceFactory provider, both fixed at
 * construction.
 */
package com.melnotia.chixia.life.data.repository;

import android.content.Context;

import com.melnotia.chixia.life.data.datasource.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  public DataRepository_Factory(
      Provider<Context> contextProvider, Provider<DataSourceFactory> dataSourceFactoryProvider) {
    // Java assert statements run only when assertions are enabled; otherwise a null provider is
    // stored here and fails later, in get(), with a NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DataRepository get() {
    // Each call creates a fresh instance and queries both providers again, the Context first.
    return new DataRepository(contextProvider.get(), dataSourceFactoryProvider.get());
  }

  public static Factory<DataRepository> create(
      Provider<Context> contextProvider, Provider<DataSourceFactory> dataSourceFactoryProvider) {
    return new DataRepository_Factory(contextProvider, dataSourceFactoryProvider);
  }
}
