/*
 * Creates a RegisterUseCase from a Repository taken from its provider, by way of
 * LoginModule.provideRegisterUseCase. No result is held between calls, so each get call constructs
 * a fresh use case from a freshly requested repository.
 */
package com.melnotia.chixia.life.injections.modules;

import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.RegisterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link RegisterUseCase} instances.
 * <p>
 * Scoped under {@code ActivityScope} .
 */
public final class LoginModule_ProvideRegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final LoginModule module;
  private final Provider<Repository> repositoryProvider;

  public LoginModule_ProvideRegisterUseCaseFactory(
      LoginModule module, 
      Provider<Repository> repositoryProvider) {
    // Active only under enabled assertions; otherwise a null module or provider is stored and
    // breaks the first get call.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public RegisterUseCase get() {  
    // A null return from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRegisterUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterUseCase> create(
      LoginModule module, 
      Provider<Repository> repositoryProvider) {  
    return new LoginModule_ProvideRegisterUseCaseFactory(module, repositoryProvider);
  }
}
