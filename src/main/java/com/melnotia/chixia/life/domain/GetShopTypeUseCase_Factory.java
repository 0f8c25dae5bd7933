/*
 * Dagger factory for GetShopTypeUseCase. Each get() builds the use case around a Repository from
 * the provider, then hands it to the members injector before returning it. create is a static form
 * of the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetShopTypeUseCase_Factory
    implements Factory<GetShopTypeUseCase> {
  private final MembersInjector<GetShopTypeUseCase> getShopTypeUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetShopTypeUseCase_Factory(
      MembersInjector<GetShopTypeUseCase> getShopTypeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The checks apply only when the JVM has assertions enabled; without them, a null is stored
    // silently.
    assert getShopTypeUseCaseMembersInjector != null;
    this.getShopTypeUseCaseMembersInjector = getShopTypeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShopTypeUseCase get() {
    // Each call yields a new use case; no instance is cached here.
    return MembersInjectors.injectMembers(
        getShopTypeUseCaseMembersInjector,
        new GetShopTypeUseCase(repositoryProvider.get()));
  }

  public static Factory<GetShopTypeUseCase> create(
      MembersInjector<GetShopTypeUseCase> getShopTypeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetShopTypeUseCase_Factory(
        getShopTypeUseCaseMembersInjector, repositoryProvider);
  }
}
