/*
 * Hands out a NetworkModule's OkHttpClient: each get() calls provideOkHttpClient anew, and a null
 * result throws a NullPointerException with the quoted message.
 */
package com.melnotia.chixia.life.data.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {  
    // Checked only when Java assertions are enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override 
  public OkHttpClient get() {  
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {  
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }
}
