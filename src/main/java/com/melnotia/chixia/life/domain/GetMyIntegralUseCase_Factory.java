/*
 * Lets Dagger build GetMyIntegralUseCase. get() obtains a Repository, constructs the use case,
 * applies the members injector and returns the injected object; the static create method just
 * forwards to the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyIntegralUseCase_Factory implements Factory<GetMyIntegralUseCase> {
  private final MembersInjector<GetMyIntegralUseCase> getMyIntegralUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMyIntegralUseCase_Factory(
      MembersInjector<GetMyIntegralUseCase> getMyIntegralUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when assertions are enabled; in normal runs a null provider
    // reaches get() and fails there.
    assert getMyIntegralUseCaseMembersInjector != null;
    this.getMyIntegralUseCaseMembersInjector = getMyIntegralUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyIntegralUseCase get() {
    // No caching, so two calls give two objects, each with its own offset.
    return MembersInjectors.injectMembers(
        getMyIntegralUseCaseMembersInjector, new GetMyIntegralUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMyIntegralUseCase> create(
      MembersInjector<GetMyIntegralUseCase> getMyIntegralUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyIntegralUseCase_Factory(getMyIntegralUseCaseMembersInjector, repositoryProvider);
  }
}
