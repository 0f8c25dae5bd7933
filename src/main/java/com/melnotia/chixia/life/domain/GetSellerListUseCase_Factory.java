/*
 * Dagger factory for GetSellerListUseCase. Each get() takes a Repository from the provider, passes
 * it to the constructor, and runs the members injector on the new object before returning it.
 * create is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSellerListUseCase_Factory
    implements Factory<GetSellerListUseCase> {
  private final MembersInjector<GetSellerListUseCase> getSellerListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetSellerListUseCase_Factory(
      MembersInjector<GetSellerListUseCase> getSellerListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert getSellerListUseCaseMembersInjector != null;
    this.getSellerListUseCaseMembersInjector = getSellerListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellerListUseCase get() {
    // Every call builds a new instance, so this factory itself shares no use case between callers.
    return MembersInjectors.injectMembers(
        getSellerListUseCaseMembersInjector,
        new GetSellerListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetSellerListUseCase> create(
      MembersInjector<GetSellerListUseCase> getSellerListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetSellerListUseCase_Factory(
        getSellerListUseCaseMembersInjector, repositoryProvider);
  }
}
