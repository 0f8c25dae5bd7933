/*
 * Dagger factory for GetShopCarUseCase. get() builds the use case with a Repository from the
 * provider, then runs the members injector on it before returning it. create is a static shortcut
 * for the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetShopCarUseCase_Factory
    implements Factory<GetShopCarUseCase> {
  private final MembersInjector<GetShopCarUseCase> getShopCarUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetShopCarUseCase_Factory(
      MembersInjector<GetShopCarUseCase> getShopCarUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The asserts guard against null only when assertions are enabled at runtime.
    assert getShopCarUseCaseMembersInjector != null;
    this.getShopCarUseCaseMembersInjector = getShopCarUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShopCarUseCase get() {
    // The repository is fetched from the provider on every call, and each call gives a new use
    // case.
    return MembersInjectors.injectMembers(
        getShopCarUseCaseMembersInjector,
        new GetShopCarUseCase(repositoryProvider.get()));
  }

  public static Factory<GetShopCarUseCase> create(
      MembersInjector<GetShopCarUseCase> getShopCarUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetShopCarUseCase_Factory(
        getShopCarUseCaseMembersInjector, repositoryProvider);
  }
}
