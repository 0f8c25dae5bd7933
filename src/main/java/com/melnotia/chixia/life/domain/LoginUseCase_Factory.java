/*
 * Dagger factory for LoginUseCase. get() constructs the use case with a Repository from the
 * provider and passes it through the members injector before returning it. create is a static
 * shortcut for the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginUseCase_Factory
    implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public LoginUseCase_Factory(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks are active only when the JVM runs with assertions enabled.
    assert loginUseCaseMembersInjector != null;
    this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call creates a separate LoginUseCase, so credentials set on one are not seen by
    // another.
    return MembersInjectors.injectMembers(
        loginUseCaseMembersInjector, new LoginUseCase(repositoryProvider.get()));
  }

  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new LoginUseCase_Factory(loginUseCaseMembersInjector, repositoryProvider);
  }
}
