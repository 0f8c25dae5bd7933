/*
 * Factory that turns ButlerModule into a provider of GetButlerUseCase. On every get() it pulls a
 * Repository from its provider and calls the module method. It stores no result, so each call
 * yields a fresh object.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetButlerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ButlerModule_ProvideGetButlerUseCaseFactory implements Factory<GetButlerUseCase> {
  private final ButlerModule module;
  private final Provider<Repository> repositoryProvider;

  public ButlerModule_ProvideGetButlerUseCaseFactory(ButlerModule module, Provider<Repository> repositoryProvider) {  
    // These asserts only act with assertions enabled; without them a null is kept and surfaces in
    // get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetButlerUseCase get() {  
    // A null result raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideGetButlerUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetButlerUseCase> create(ButlerModule module, Provider<Repository> repositoryProvider) {  
    return new ButlerModule_ProvideGetButlerUseCaseFactory(module, repositoryProvider);
  }
}
