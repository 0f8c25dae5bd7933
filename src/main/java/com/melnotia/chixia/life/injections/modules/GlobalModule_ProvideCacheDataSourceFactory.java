/*
 * Factory that gets a CacheDataSource from GlobalModule on each get(). It needs no other provider
 * and keeps no instance, so reuse depends on its caller.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.datasource.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideCacheDataSourceFactory implements Factory<CacheDataSource> {
  private final GlobalModule module;

  public GlobalModule_ProvideCacheDataSourceFactory(GlobalModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public CacheDataSource get() {  
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCacheDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheDataSource> create(GlobalModule module) {  
    return new GlobalModule_ProvideCacheDataSourceFactory(module);
  }
}
