/*
 * Builds RegisterUseCase objects for Dagger from a stored members injector and a repository
 * provider, with create as a constructor wrapper. Each get call creates a fresh use case around
 * the provider's repository and returns it after member injection.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final MembersInjector<RegisterUseCase> registerUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public RegisterUseCase_Factory(
      MembersInjector<RegisterUseCase> registerUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null is stored and first
    // fails in get.
    assert registerUseCaseMembersInjector != null;
    this.registerUseCaseMembersInjector = registerUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    // injectMembers hands back the same new object once its members are set.
    return MembersInjectors.injectMembers(
        registerUseCaseMembersInjector, new RegisterUseCase(repositoryProvider.get()));
  }

  public static Factory<RegisterUseCase> create(
      MembersInjector<RegisterUseCase> registerUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new RegisterUseCase_Factory(registerUseCaseMembersInjector, repositoryProvider);
  }
}
