/*
 * Dagger factory for GetShopStoreDetailUseCase. Each get() asks the provider for a Repository,
 * constructs the use case with it, and passes the new object through the members injector, which
 * returns it. create wraps the constructor so callers need not use new.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetShopStoreDetailUseCase_Factory
    implements Factory<GetShopStoreDetailUseCase> {
  private final MembersInjector<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetShopStoreDetailUseCase_Factory(
      MembersInjector<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Both null checks take effect only when the JVM runs with assertions enabled.
    assert getShopStoreDetailUseCaseMembersInjector != null;
    this.getShopStoreDetailUseCaseMembersInjector = getShopStoreDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShopStoreDetailUseCase get() {
    // The constructor runs first and member injection second, so injected members are set on an
    // object whose repository is already in place.
    return MembersInjectors.injectMembers(
        getShopStoreDetailUseCaseMembersInjector,
        new GetShopStoreDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<GetShopStoreDetailUseCase> create(
      MembersInjector<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetShopStoreDetailUseCase_Factory(
        getShopStoreDetailUseCaseMembersInjector, repositoryProvider);
  }
}
