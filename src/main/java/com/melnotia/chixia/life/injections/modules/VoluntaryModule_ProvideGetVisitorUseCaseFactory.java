/*
 * Creates a GetVisitorUseCase through VoluntaryModule.provideGetVisitorUseCase, feeding it a
 * Repository from the provider. Only the module and provider are kept, so each get call returns a
 * new use case built from a newly requested repository.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetVisitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link GetVisitorUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class VoluntaryModule_ProvideGetVisitorUseCaseFactory implements Factory<GetVisitorUseCase> {
  private final VoluntaryModule module;
  private final Provider<Repository> repositoryProvider;

  public VoluntaryModule_ProvideGetVisitorUseCaseFactory(
      VoluntaryModule module, 
      Provider<Repository> repositoryProvider) {
    // These checks run only under enabled assertions, so a null argument may be stored here and
    // throw NullPointerException in get instead.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetVisitorUseCase get() {  
    // The module method's result is checked, and null throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideGetVisitorUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetVisitorUseCase> create(
      VoluntaryModule module, 
      Provider<Repository> repositoryProvider) {  
    return new VoluntaryModule_ProvideGetVisitorUseCaseFactory(module, repositoryProvider);
  }
}
