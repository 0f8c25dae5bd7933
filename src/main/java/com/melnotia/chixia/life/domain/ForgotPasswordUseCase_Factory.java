/*
 * Supplies Dagger with ForgotPasswordUseCase instances. get() takes a Repository from its
 * provider, constructs the use case and runs the members injector on it before returning it.
 * create() is a static shorthand for the constructor with the same arguments.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final MembersInjector<ForgotPasswordUseCase> forgotPasswordUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ForgotPasswordUseCase_Factory(
      MembersInjector<ForgotPasswordUseCase> forgotPasswordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only take effect when the JVM has assertions enabled; otherwise a null
    // provider is stored without complaint.
    assert forgotPasswordUseCaseMembersInjector != null;
    this.forgotPasswordUseCaseMembersInjector = forgotPasswordUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // Each call produces a new use case that holds whatever Repository the provider returns at
    // that moment.
    return MembersInjectors.injectMembers(
        forgotPasswordUseCaseMembersInjector, new ForgotPasswordUseCase(repositoryProvider.get()));
  }

  public static Factory<ForgotPasswordUseCase> create(
      MembersInjector<ForgotPasswordUseCase> forgotPasswordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ForgotPasswordUseCase_Factory(
        forgotPasswordUseCaseMembersInjector, repositoryProvider);
  }
}
