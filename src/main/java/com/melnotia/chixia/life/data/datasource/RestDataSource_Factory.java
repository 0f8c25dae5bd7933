/*
 * Supplies RestDataSource objects through Dagger's Factory interface, reading a context and an
 * OkHttpClient from their providers on each get() and passing them to a new RestDataSource.
 */
package com.melnotia.chixia.life.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestDataSource_Factory implements Factory<RestDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RestDataSource_Factory(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    // A null provider is caught here only when assertions are enabled; without them, get() throws
    // NullPointerException instead.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestDataSource get() {
    return new RestDataSource(contextProvider.get(), clientProvider.get());
  }

  public static Factory<RestDataSource> create(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new RestDataSource_Factory(contextProvider, clientProvider);
  }
}
