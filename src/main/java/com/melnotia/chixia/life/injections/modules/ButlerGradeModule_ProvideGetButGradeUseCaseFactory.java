/*
 * Factory that builds a GetButGradeUseCase on each get() call. It first asks the repository
 * provider for a Repository, then hands it to ButlerGradeModule. It caches nothing, so any reuse
 * of one instance comes from whatever holds this factory.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetButGradeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ButlerGradeModule_ProvideGetButGradeUseCaseFactory implements Factory<GetButGradeUseCase> {
  private final ButlerGradeModule module;
  private final Provider<Repository> repositoryProvider;

  public ButlerGradeModule_ProvideGetButGradeUseCaseFactory(ButlerGradeModule module, Provider<Repository> repositoryProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, inside get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetButGradeUseCase get() {  
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideGetButGradeUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetButGradeUseCase> create(ButlerGradeModule module, Provider<Repository> repositoryProvider) {  
    return new ButlerGradeModule_ProvideGetButGradeUseCaseFactory(module, repositoryProvider);
  }
}
