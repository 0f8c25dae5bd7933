/*
 * Provides ShopStoreMoneyPayUseCase objects. get() fetches a Repository from the provider, passes
 * it to the constructor, then has the members injector fill any injected members and return that
 * instance. create() builds the factory from the members injector and the repository provider.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopStoreMoneyPayUseCase_Factory
    implements Factory<ShopStoreMoneyPayUseCase> {
  private final MembersInjector<ShopStoreMoneyPayUseCase>
      shopStoreMoneyPayUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ShopStoreMoneyPayUseCase_Factory(
      MembersInjector<ShopStoreMoneyPayUseCase> shopStoreMoneyPayUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Both dependencies are expected to be non-null; the asserts enforce this only when the JVM
    // has assertions switched on.
    assert shopStoreMoneyPayUseCaseMembersInjector != null;
    this.shopStoreMoneyPayUseCaseMembersInjector = shopStoreMoneyPayUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopStoreMoneyPayUseCase get() {
    // A new use case is created on every call, so payment parameters are never shared between
    // callers.
    return MembersInjectors.injectMembers(
        shopStoreMoneyPayUseCaseMembersInjector,
        new ShopStoreMoneyPayUseCase(repositoryProvider.get()));
  }

  public static Factory<ShopStoreMoneyPayUseCase> create(
      MembersInjector<ShopStoreMoneyPayUseCase> shopStoreMoneyPayUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ShopStoreMoneyPayUseCase_Factory(
        shopStoreMoneyPayUseCaseMembersInjector, repositoryProvider);
  }
}
