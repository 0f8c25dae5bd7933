/*
 * Factory for the Repository binding. Each get() obtains a DataRepository from its provider and
 * passes it through GlobalModule, which returns that same object as a Repository. It caches
 * nothing, so one shared repository relies on whatever wraps this factory.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.DataRepository;
import com.melnotia.chixia.life.data.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideDataRepositoryFactory implements Factory<Repository> {
  private final GlobalModule module;
  private final Provider<DataRepository> dataRepositoryProvider;

  public GlobalModule_ProvideDataRepositoryFactory(GlobalModule module, Provider<DataRepository> dataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    // Asserts check only with assertions enabled; a null provider otherwise fails at the first
    // get().
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override 
  public Repository get() {  
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDataRepository(dataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Repository> create(GlobalModule module, Provider<DataRepository> dataRepositoryProvider) {  
    return new GlobalModule_ProvideDataRepositoryFactory(module, dataRepositoryProvider);
  }
}
