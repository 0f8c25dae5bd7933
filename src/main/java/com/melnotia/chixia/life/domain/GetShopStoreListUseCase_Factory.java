/*
 * Dagger factory for GetShopStoreListUseCase. get() obtains a Repository from the provider,
 * constructs the use case with it, then runs the members injector on the instance before returning
 * it. create is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetShopStoreListUseCase_Factory
    implements Factory<GetShopStoreListUseCase> {
  private final MembersInjector<GetShopStoreListUseCase> getShopStoreListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetShopStoreListUseCase_Factory(
      MembersInjector<GetShopStoreListUseCase> getShopStoreListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts check for null only when assertions are enabled; otherwise nothing stops a
    // null being stored.
    assert getShopStoreListUseCaseMembersInjector != null;
    this.getShopStoreListUseCaseMembersInjector = getShopStoreListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShopStoreListUseCase get() {
    // A new instance is made per call, and the provider is asked for a repository each time.
    return MembersInjectors.injectMembers(
        getShopStoreListUseCaseMembersInjector,
        new GetShopStoreListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetShopStoreListUseCase> create(
      MembersInjector<GetShopStoreListUseCase> getShopStoreListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetShopStoreListUseCase_Factory(
        getShopStoreListUseCaseMembersInjector, repositoryProvider);
  }
}
