/*
 * Produces GetHomeDataUseCase instances for Dagger. get() takes a Repository from the provider,
 * builds the use case that zips the three home requests, and passes it through the members
 * injector before handing it out. create() returns a new factory over the same two collaborators.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomeDataUseCase_Factory implements Factory<GetHomeDataUseCase> {
  private final MembersInjector<GetHomeDataUseCase> getHomeDataUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHomeDataUseCase_Factory(
      MembersInjector<GetHomeDataUseCase> getHomeDataUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert getHomeDataUseCaseMembersInjector != null;
    this.getHomeDataUseCaseMembersInjector = getHomeDataUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeDataUseCase get() {
    // Each call yields a distinct object; this factory caches nothing.
    return MembersInjectors.injectMembers(
        getHomeDataUseCaseMembersInjector, new GetHomeDataUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHomeDataUseCase> create(
      MembersInjector<GetHomeDataUseCase> getHomeDataUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHomeDataUseCase_Factory(getHomeDataUseCaseMembersInjector, repositoryProvider);
  }
}
