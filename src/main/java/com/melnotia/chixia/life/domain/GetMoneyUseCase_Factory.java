/*
 * Supplies GetMoneyUseCase to Dagger. get() resolves a Repository, constructs the use case, and
 * passes it through the members injector, which returns the same object once its injectable
 * members are filled.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMoneyUseCase_Factory implements Factory<GetMoneyUseCase> {
  private final MembersInjector<GetMoneyUseCase> getMoneyUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMoneyUseCase_Factory(
      MembersInjector<GetMoneyUseCase> getMoneyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts guard against null only when assertions are enabled at runtime.
    assert getMoneyUseCaseMembersInjector != null;
    this.getMoneyUseCaseMembersInjector = getMoneyUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMoneyUseCase get() {
    // The repository is resolved anew on every call, so whether instances share one depends on the
    // provider passed in.
    return MembersInjectors.injectMembers(
        getMoneyUseCaseMembersInjector, new GetMoneyUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMoneyUseCase> create(
      MembersInjector<GetMoneyUseCase> getMoneyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMoneyUseCase_Factory(getMoneyUseCaseMembersInjector, repositoryProvider);
  }
}
