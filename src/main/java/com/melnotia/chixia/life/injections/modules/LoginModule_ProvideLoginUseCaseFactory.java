/*
 * Creates a LoginUseCase by asking its Repository provider for a repository and passing it to
 * LoginModule.provideLoginUseCase. Only the module and provider are kept, so each get call yields
 * a new use case rather than a stored one.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link LoginUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class LoginModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final LoginModule module;
  private final Provider<Repository> repositoryProvider;

  public LoginModule_ProvideLoginUseCaseFactory(
      LoginModule module, 
      Provider<Repository> repositoryProvider) {
    // With assertions disabled these checks do nothing, so a null argument is accepted here and
    // only fails when get runs.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public LoginUseCase get() {  
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideLoginUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginUseCase> create(
      LoginModule module, 
      Provider<Repository> repositoryProvider) {  
    return new LoginModule_ProvideLoginUseCaseFactory(module, repositoryProvider);
  }
}
