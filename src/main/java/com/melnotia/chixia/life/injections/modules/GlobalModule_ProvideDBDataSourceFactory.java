/*
 * Factory that asks GlobalModule for a new DBDataSource on each get(). It has no dependencies and
 * caches nothing.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.datasource.DBDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideDBDataSourceFactory implements Factory<DBDataSource> {
  private final GlobalModule module;

  public GlobalModule_ProvideDBDataSourceFactory(GlobalModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public DBDataSource get() {  
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDBDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBDataSource> create(GlobalModule module) {  
    return new GlobalModule_ProvideDBDataSourceFactory(module);
  }
}
