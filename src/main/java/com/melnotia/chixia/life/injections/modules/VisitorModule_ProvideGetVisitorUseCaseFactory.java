/*
 * Creates a GetVisitorUseCase by passing a Repository from its provider to
 * VisitorModule.provideGetVisitorUseCase. With no stored result, each get call asks the provider
 * again and builds a separate use case.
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
public final class VisitorModule_ProvideGetVisitorUseCaseFactory implements Factory<GetVisitorUseCase> {
  private final VisitorModule module;
  private final Provider<Repository> repositoryProvider;

  public VisitorModule_ProvideGetVisitorUseCaseFactory(
      VisitorModule module, 
      Provider<Repository> repositoryProvider) {
    // Enforced only with assertions enabled; otherwise a null module or provider slips through and
    // fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetVisitorUseCase get() {  
    // A null result from the module method throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetVisitorUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetVisitorUseCase> create(
      VisitorModule module, 
      Provider<Repository> repositoryProvider) {  
    return new VisitorModule_ProvideGetVisitorUseCaseFactory(module, repositoryProvider);
  }
}
