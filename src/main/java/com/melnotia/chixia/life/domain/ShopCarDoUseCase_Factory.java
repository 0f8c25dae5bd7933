/*
 * Creates ShopCarDoUseCase objects. get() takes a Repository from the provider, builds the use
 * case around it, and passes it to the members injector, which fills any injected members and
 * returns the same object. The static create() assembles the factory from both dependencies.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCarDoUseCase_Factory implements Factory<ShopCarDoUseCase> {
  private final MembersInjector<ShopCarDoUseCase> shopCarDoUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ShopCarDoUseCase_Factory(
      MembersInjector<ShopCarDoUseCase> shopCarDoUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks take effect only when assertions are enabled.
    assert shopCarDoUseCaseMembersInjector != null;
    this.shopCarDoUseCaseMembersInjector = shopCarDoUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopCarDoUseCase get() {
    // A new use case per call keeps each caller's product id, type and number separate.
    return MembersInjectors.injectMembers(
        shopCarDoUseCaseMembersInjector, new ShopCarDoUseCase(repositoryProvider.get()));
  }

  public static Factory<ShopCarDoUseCase> create(
      MembersInjector<ShopCarDoUseCase> shopCarDoUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ShopCarDoUseCase_Factory(shopCarDoUseCaseMembersInjector, repositoryProvider);
  }
}
