/*
 * Supplies GetCircleUseCase objects for dependency injection, each built with a Repository from
 * the provider and then passed through the members injector.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleUseCase_Factory implements Factory<GetCircleUseCase> {
  /**
   * Applied to every object this factory creates, after its constructor has run.
   */
  private final MembersInjector<GetCircleUseCase> getCircleUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleUseCase_Factory(MembersInjector<GetCircleUseCase> getCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCircleUseCaseMembersInjector != null;
    this.getCircleUseCaseMembersInjector = getCircleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleUseCase get() {  
    // No instance is cached here; every call constructs a new use case and asks the provider for a
    // Repository again.
    return MembersInjectors.injectMembers(getCircleUseCaseMembersInjector, new GetCircleUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleUseCase> create(MembersInjector<GetCircleUseCase> getCircleUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCircleUseCase_Factory(getCircleUseCaseMembersInjector, repositoryProvider);
  }
}
