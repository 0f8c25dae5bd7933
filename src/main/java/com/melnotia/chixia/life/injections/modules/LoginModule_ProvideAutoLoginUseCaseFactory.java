/*
 * Creates an AutoLoginUseCase by fetching a Repository from its provider and passing it to
 * LoginModule.provideAutoLoginUseCase. The factory stores no instance of its own, so every get
 * call builds a new use case from whatever Repository the provider returns at that moment.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.AutoLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link AutoLoginUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class LoginModule_ProvideAutoLoginUseCaseFactory implements Factory<AutoLoginUseCase> {
  private final LoginModule module;
  private final Provider<Repository> repositoryProvider;

  public LoginModule_ProvideAutoLoginUseCaseFactory(
      LoginModule module, 
      Provider<Repository> repositoryProvider) {
    // Skipped unless assertions are enabled, which leaves the first get call to expose a null
    // module or provider as a NullPointerException.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public AutoLoginUseCase get() {  
    // A null from the module method throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAutoLoginUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoLoginUseCase> create(
      LoginModule module, 
      Provider<Repository> repositoryProvider) {  
    return new LoginModule_ProvideAutoLoginUseCaseFactory(module, repositoryProvider);
  }
}
