/*
 * Creates a GetProposeHistoryUseCase by taking a Repository from its provider and handing it to
 * ProposeHistoryModule.provideGetProposeHistoryUseCase. Because only the module and the provider
 * are stored, every get call repeats both steps and returns a newly built use case.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetProposeHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link GetProposeHistoryUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class ProposeHistoryModule_ProvideGetProposeHistoryUseCaseFactory implements Factory<GetProposeHistoryUseCase> {
  private final ProposeHistoryModule module;
  private final Provider<Repository> repositoryProvider;

  public ProposeHistoryModule_ProvideGetProposeHistoryUseCaseFactory(
      ProposeHistoryModule module, 
      Provider<Repository> repositoryProvider) {
    // Asserts fire only when assertions are enabled; without them a null argument is stored and
    // the failure appears in get as a NullPointerException.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetProposeHistoryUseCase get() {  
    // The repository is requested anew on each call, and a null use case from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetProposeHistoryUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetProposeHistoryUseCase> create(
      ProposeHistoryModule module, 
      Provider<Repository> repositoryProvider) {  
    return new ProposeHistoryModule_ProvideGetProposeHistoryUseCaseFactory(module, repositoryProvider);
  }
}
