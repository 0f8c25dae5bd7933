/*
 * Hands out SearchShopUseCase objects. get() constructs one around the Repository the provider
 * returns, then passes it through the members injector, which fills any injected members and
 * returns the same object. The static create() builds the factory from both dependencies.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchShopUseCase_Factory implements Factory<SearchShopUseCase> {
  private final MembersInjector<SearchShopUseCase> searchShopUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public SearchShopUseCase_Factory(
      MembersInjector<SearchShopUseCase> searchShopUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks are active only when assertions are enabled, so by default a null provider
    // would fail at the first get().
    assert searchShopUseCaseMembersInjector != null;
    this.searchShopUseCaseMembersInjector = searchShopUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchShopUseCase get() {
    // Each call yields a new instance with its own search word.
    return MembersInjectors.injectMembers(
        searchShopUseCaseMembersInjector, new SearchShopUseCase(repositoryProvider.get()));
  }

  public static Factory<SearchShopUseCase> create(
      MembersInjector<SearchShopUseCase> searchShopUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new SearchShopUseCase_Factory(searchShopUseCaseMembersInjector, repositoryProvider);
  }
}
