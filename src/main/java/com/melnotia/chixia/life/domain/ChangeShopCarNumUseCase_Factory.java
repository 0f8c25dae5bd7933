/*
 * Dagger factory for ChangeShopCarNumUseCase. get() obtains a Repository from the provider,
 * constructs the use case with it, then runs the members injector on that instance and returns it.
 * The static create() builds a factory from the same injector and provider.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeShopCarNumUseCase_Factory implements Factory<ChangeShopCarNumUseCase> {
  private final MembersInjector<ChangeShopCarNumUseCase> changeShopCarNumUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ChangeShopCarNumUseCase_Factory(
      MembersInjector<ChangeShopCarNumUseCase> changeShopCarNumUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks only take effect when Java assertions are enabled at runtime.
    assert changeShopCarNumUseCaseMembersInjector != null;
    this.changeShopCarNumUseCaseMembersInjector = changeShopCarNumUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeShopCarNumUseCase get() {
    // A fresh instance per call keeps prodid and type from being shared between callers.
    return MembersInjectors.injectMembers(
        changeShopCarNumUseCaseMembersInjector,
        new ChangeShopCarNumUseCase(repositoryProvider.get()));
  }

  public static Factory<ChangeShopCarNumUseCase> create(
      MembersInjector<ChangeShopCarNumUseCase> changeShopCarNumUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ChangeShopCarNumUseCase_Factory(
        changeShopCarNumUseCaseMembersInjector, repositoryProvider);
  }
}
