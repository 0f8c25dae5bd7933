/*
 * Produces ShopCarDelUseCase objects. get() asks the provider for a Repository, constructs the use
 * case with it, and then runs the members injector, which fills any injected members and returns
 * that same object. create() is the static route for building the factory from its two
 * dependencies.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCarDelUseCase_Factory implements Factory<ShopCarDelUseCase> {
  private final MembersInjector<ShopCarDelUseCase> shopCarDelUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ShopCarDelUseCase_Factory(
      MembersInjector<ShopCarDelUseCase> shopCarDelUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks reject null dependencies only when the JVM runs with assertions on.
    assert shopCarDelUseCaseMembersInjector != null;
    this.shopCarDelUseCaseMembersInjector = shopCarDelUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopCarDelUseCase get() {
    // Every call builds a new use case, so each caller holds its own product id.
    return MembersInjectors.injectMembers(
        shopCarDelUseCaseMembersInjector, new ShopCarDelUseCase(repositoryProvider.get()));
  }

  public static Factory<ShopCarDelUseCase> create(
      MembersInjector<ShopCarDelUseCase> shopCarDelUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ShopCarDelUseCase_Factory(shopCarDelUseCaseMembersInjector, repositoryProvider);
  }
}
