/*
 * Creates a GetMineUseCase by requesting a Repository from its provider and passing it to
 * MineModule.provideGetMineUseCase. The factory itself holds only the module and the provider, so
 * each get call produces a new use case instead of returning an earlier one.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetMineUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link GetMineUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class MineModule_ProvideGetMineUseCaseFactory implements Factory<GetMineUseCase> {
  private final MineModule module;
  private final Provider<Repository> repositoryProvider;

  public MineModule_ProvideGetMineUseCaseFactory(
      MineModule module, 
      Provider<Repository> repositoryProvider) {
    // These asserts are no-ops unless assertions are on, in which case a null argument is caught
    // here instead of in get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetMineUseCase get() {  
    // Throws NullPointerException, with the message below, if the module gives back null.
    return Preconditions.checkNotNull(
        module.provideGetMineUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetMineUseCase> create(
      MineModule module, 
      Provider<Repository> repositoryProvider) {  
    return new MineModule_ProvideGetMineUseCaseFactory(module, repositoryProvider);
  }
}
