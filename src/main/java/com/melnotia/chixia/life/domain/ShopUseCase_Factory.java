/*
 * Supplies ShopUseCase objects. get() obtains a Repository from the provider, constructs the use
 * case with it, and has the members injector fill any injected members before returning it.
 * create() builds the factory from these two dependencies.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopUseCase_Factory implements Factory<ShopUseCase> {
  private final MembersInjector<ShopUseCase> shopUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ShopUseCase_Factory(
      MembersInjector<ShopUseCase> shopUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts guard against null only when assertions are enabled.
    assert shopUseCaseMembersInjector != null;
    this.shopUseCaseMembersInjector = shopUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopUseCase get() {
    // Every call gives a new, independent ShopUseCase.
    return MembersInjectors.injectMembers(
        shopUseCaseMembersInjector, new ShopUseCase(repositoryProvider.get()));
  }

  public static Factory<ShopUseCase> create(
      MembersInjector<ShopUseCase> shopUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ShopUseCase_Factory(shopUseCaseMembersInjector, repositoryProvider);
  }
}
