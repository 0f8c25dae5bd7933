/*
 * Creates GetCircleListUseCase objects on request for dependency injection, pairing a Repository
 * provider with a members injector for the finished object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleListUseCase_Factory implements Factory<GetCircleListUseCase> {
  private final MembersInjector<GetCircleListUseCase> getCircleListUseCaseMembersInjector;
  /**
   * Queried on every get(), so each use case receives whatever Repository the provider hands out
   * at that moment.
   */
  private final Provider<Repository> repositoryProvider;

  public GetCircleListUseCase_Factory(MembersInjector<GetCircleListUseCase> getCircleListUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCircleListUseCaseMembersInjector != null;
    this.getCircleListUseCaseMembersInjector = getCircleListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleListUseCase get() {  
    // Each call returns a new use case with its page counter at 1, so paging state is never shared
    // between injected copies.
    return MembersInjectors.injectMembers(getCircleListUseCaseMembersInjector, new GetCircleListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleListUseCase> create(MembersInjector<GetCircleListUseCase> getCircleListUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCircleListUseCase_Factory(getCircleListUseCaseMembersInjector, repositoryProvider);
  }
}
