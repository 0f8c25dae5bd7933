/*
 * Factory that builds a RestDataSource through GlobalModule from two providers: a Context and an
 * OkHttpClient. Both are fetched on each get() and passed to the module method. It caches nothing,
 * so a single shared source relies on whatever wraps it.
 */
package com.melnotia.chixia.life.injections.modules;

import android.content.Context;

import com.melnotia.chixia.life.data.datasource.RestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlobalModule_ProvideRestDataSourceFactory implements Factory<RestDataSource> {
  private final GlobalModule module;
  private final Provider<Context> ctxProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public GlobalModule_ProvideRestDataSourceFactory(GlobalModule module, Provider<Context> ctxProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
    // Asserts run only when assertions are enabled; a null provider otherwise breaks get().
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override 
  public RestDataSource get() {  
    // Java evaluates arguments left to right, so the Context is fetched before the OkHttpClient; a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRestDataSource(ctxProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestDataSource> create(GlobalModule module, Provider<Context> ctxProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new GlobalModule_ProvideRestDataSourceFactory(module, ctxProvider, okHttpClientProvider);
  }
}
