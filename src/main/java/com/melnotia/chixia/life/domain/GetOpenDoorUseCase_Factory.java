/*
 * Supplies GetOpenDoorUseCase instances to the dependency graph. get builds a fresh use case
 * around a repository from the provider and passes it through the members injector, which returns
 * that same object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetOpenDoorUseCase_Factory implements Factory<GetOpenDoorUseCase> {
  private final MembersInjector<GetOpenDoorUseCase> getOpenDoorUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetOpenDoorUseCase_Factory(MembersInjector<GetOpenDoorUseCase> getOpenDoorUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Java asserts are skipped unless assertions are enabled at run time, so null arguments are
    // not rejected here by default.
    assert getOpenDoorUseCaseMembersInjector != null;
    this.getOpenDoorUseCaseMembersInjector = getOpenDoorUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOpenDoorUseCase get() {  
    // A new use case is made on every call; nothing is cached in this factory.
    return MembersInjectors.injectMembers(getOpenDoorUseCaseMembersInjector, new GetOpenDoorUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<GetOpenDoorUseCase> create(MembersInjector<GetOpenDoorUseCase> getOpenDoorUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetOpenDoorUseCase_Factory(getOpenDoorUseCaseMembersInjector, repositoryProvider);
  }
}
