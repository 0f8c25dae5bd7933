/*
 * Supplies GerPayResultUseCase objects to Dagger. Each get() call asks the Repository provider for
 * a repository and passes it to a new use case's constructor. It then runs the members injector on
 * that object before returning it, so construction always comes before member injection. The two
 * dependencies are fixed when the factory is built, either directly or through create.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GerPayResultUseCase_Factory implements Factory<GerPayResultUseCase> {
  private final MembersInjector<GerPayResultUseCase> gerPayResultUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GerPayResultUseCase_Factory(
      MembersInjector<GerPayResultUseCase> gerPayResultUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored as is and only causes a failure once get() is called.
    assert gerPayResultUseCaseMembersInjector != null;
    this.gerPayResultUseCaseMembersInjector = gerPayResultUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GerPayResultUseCase get() {
    // repositoryProvider.get() is called once per get(), so whether separate use cases share a
    // repository depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        gerPayResultUseCaseMembersInjector, new GerPayResultUseCase(repositoryProvider.get()));
  }

  public static Factory<GerPayResultUseCase> create(
      MembersInjector<GerPayResultUseCase> gerPayResultUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GerPayResultUseCase_Factory(gerPayResultUseCaseMembersInjector, repositoryProvider);
  }
}
