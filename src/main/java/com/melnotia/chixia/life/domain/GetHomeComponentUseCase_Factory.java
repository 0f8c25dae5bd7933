/*
 * Dagger factory for GetHomeComponentUseCase: get() resolves the Repository through its provider,
 * passes it to the constructor and runs the members injector on the result. The provider is asked
 * again on each get(), so whether instances share one Repository depends on that provider's
 * scoping.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomeComponentUseCase_Factory implements Factory<GetHomeComponentUseCase> {
  private final MembersInjector<GetHomeComponentUseCase> getHomeComponentUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHomeComponentUseCase_Factory(
      MembersInjector<GetHomeComponentUseCase> getHomeComponentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions guard the constructor arguments only when enabled at runtime; the fields
    // are final and never reassigned.
    assert getHomeComponentUseCaseMembersInjector != null;
    this.getHomeComponentUseCaseMembersInjector = getHomeComponentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeComponentUseCase get() {
    return MembersInjectors.injectMembers(
        getHomeComponentUseCaseMembersInjector,
        new GetHomeComponentUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHomeComponentUseCase> create(
      MembersInjector<GetHomeComponentUseCase> getHomeComponentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHomeComponentUseCase_Factory(
        getHomeComponentUseCaseMembersInjector, repositoryProvider);
  }
}
