/*
 * Builds GetProposeHistoryUseCase objects for the dependency graph. get takes a repository from
 * its provider, constructs the use case with its offset at 0, and returns it once the members
 * injector has processed it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProposeHistoryUseCase_Factory implements Factory<GetProposeHistoryUseCase> {
  private final MembersInjector<GetProposeHistoryUseCase> getProposeHistoryUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetProposeHistoryUseCase_Factory(MembersInjector<GetProposeHistoryUseCase> getProposeHistoryUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Asserts only check their condition when the JVM has assertions enabled, so by default nulls
    // are kept without error.
    assert getProposeHistoryUseCaseMembersInjector != null;
    this.getProposeHistoryUseCaseMembersInjector = getProposeHistoryUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProposeHistoryUseCase get() {  
    // A new instance per call keeps offset state separate between callers.
    return MembersInjectors.injectMembers(getProposeHistoryUseCaseMembersInjector, new GetProposeHistoryUseCase(repositoryProvider.get()));
  }

  /**
   * Static creator that forwards both arguments straight to the constructor.
   */
  public static Factory<GetProposeHistoryUseCase> create(MembersInjector<GetProposeHistoryUseCase> getProposeHistoryUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetProposeHistoryUseCase_Factory(getProposeHistoryUseCaseMembersInjector, repositoryProvider);
  }
}
