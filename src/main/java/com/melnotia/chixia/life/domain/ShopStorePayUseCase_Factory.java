/*
 * Builds ShopStorePayUseCase objects for injection. get() gets a Repository from the provider,
 * passes it to the constructor, and runs the new object through the members injector, which fills
 * any injected members and returns it. create() is the static way to make the factory.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopStorePayUseCase_Factory implements Factory<ShopStorePayUseCase> {
  private final MembersInjector<ShopStorePayUseCase> shopStorePayUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public ShopStorePayUseCase_Factory(
      MembersInjector<ShopStorePayUseCase> shopStorePayUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null dependencies are caught here only if the JVM runs with assertions enabled.
    assert shopStorePayUseCaseMembersInjector != null;
    this.shopStorePayUseCaseMembersInjector = shopStorePayUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopStorePayUseCase get() {
    // Each call returns a separate instance, so one caller's payment parameters cannot reach
    // another.
    return MembersInjectors.injectMembers(
        shopStorePayUseCaseMembersInjector, new ShopStorePayUseCase(repositoryProvider.get()));
  }

  public static Factory<ShopStorePayUseCase> create(
      MembersInjector<ShopStorePayUseCase> shopStorePayUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ShopStorePayUseCase_Factory(shopStorePayUseCaseMembersInjector, repositoryProvider);
  }
}
