/*
 * Creates PassChangeUseCase objects for Dagger from a stored members injector and a repository
 * provider. create just calls the constructor. Each get call builds a fresh use case around the
 * provider's repository and runs member injection on it before handing it back.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassChangeUseCase_Factory implements Factory<PassChangeUseCase> {
  private final MembersInjector<PassChangeUseCase> passChangeUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public PassChangeUseCase_Factory(
      MembersInjector<PassChangeUseCase> passChangeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts guard against null only when assertions are enabled at runtime. Otherwise
    // nulls are stored unchecked.
    assert passChangeUseCaseMembersInjector != null;
    this.passChangeUseCaseMembersInjector = passChangeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassChangeUseCase get() {
    // injectMembers returns the instance it was given, so the new use case is returned after
    // injection.
    return MembersInjectors.injectMembers(
        passChangeUseCaseMembersInjector, new PassChangeUseCase(repositoryProvider.get()));
  }

  public static Factory<PassChangeUseCase> create(
      MembersInjector<PassChangeUseCase> passChangeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PassChangeUseCase_Factory(passChangeUseCaseMembersInjector, repositoryProvider);
  }
}
