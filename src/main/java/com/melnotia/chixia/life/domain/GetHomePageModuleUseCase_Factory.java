/*
 * Builds GetHomePageModuleUseCase objects on demand for Dagger. The constructor stores a members
 * injector and a Repository provider; get() then calls the provider, constructs the use case and
 * applies the injector, in that order. create() is a static alternative to the constructor that
 * takes the same arguments.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomePageModuleUseCase_Factory implements Factory<GetHomePageModuleUseCase> {
  private final MembersInjector<GetHomePageModuleUseCase> getHomePageModuleUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHomePageModuleUseCase_Factory(
      MembersInjector<GetHomePageModuleUseCase> getHomePageModuleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert getHomePageModuleUseCaseMembersInjector != null;
    this.getHomePageModuleUseCaseMembersInjector = getHomePageModuleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomePageModuleUseCase get() {
    // The new object is passed to the injector, and the injector's return value is what callers
    // receive.
    return MembersInjectors.injectMembers(
        getHomePageModuleUseCaseMembersInjector,
        new GetHomePageModuleUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHomePageModuleUseCase> create(
      MembersInjector<GetHomePageModuleUseCase> getHomePageModuleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHomePageModuleUseCase_Factory(
        getHomePageModuleUseCaseMembersInjector, repositoryProvider);
  }
}
