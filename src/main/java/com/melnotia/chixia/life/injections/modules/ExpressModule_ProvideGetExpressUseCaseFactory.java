/*
 * Factory that returns a new GetExpressUseCase from ExpressModule on each get(). The Repository is
 * obtained from its provider at call time, not at construction. Nothing is cached, so repeated
 * calls give separate objects.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetExpressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressModule_ProvideGetExpressUseCaseFactory implements Factory<GetExpressUseCase> {
  private final ExpressModule module;
  private final Provider<Repository> repositoryProvider;

  public ExpressModule_ProvideGetExpressUseCaseFactory(ExpressModule module, Provider<Repository> repositoryProvider) {  
    // Asserts act only with assertions enabled; a null argument is otherwise stored and breaks
    // get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetExpressUseCase get() {  
    // A null result throws a NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(
        module.provideGetExpressUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetExpressUseCase> create(ExpressModule module, Provider<Repository> repositoryProvider) {  
    return new ExpressModule_ProvideGetExpressUseCaseFactory(module, repositoryProvider);
  }
}
