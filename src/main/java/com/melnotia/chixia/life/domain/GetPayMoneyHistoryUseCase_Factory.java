/*
 * Builds GetPayMoneyHistoryUseCase objects for the dependency graph. get gets a repository from
 * its provider, creates the use case with the offset at its default of 1, and returns it after
 * members injection.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPayMoneyHistoryUseCase_Factory implements Factory<GetPayMoneyHistoryUseCase> {
  private final MembersInjector<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetPayMoneyHistoryUseCase_Factory(MembersInjector<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Asserts fire only when the JVM runs with assertions enabled; otherwise null arguments are
    // accepted here.
    assert getPayMoneyHistoryUseCaseMembersInjector != null;
    this.getPayMoneyHistoryUseCaseMembersInjector = getPayMoneyHistoryUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayMoneyHistoryUseCase get() {  
    // A fresh instance each time means offset state set on one use case never carries over to
    // another.
    return MembersInjectors.injectMembers(getPayMoneyHistoryUseCaseMembersInjector, new GetPayMoneyHistoryUseCase(repositoryProvider.get()));
  }

  /**
   * Static creator that just forwards both arguments to the constructor.
   */
  public static Factory<GetPayMoneyHistoryUseCase> create(MembersInjector<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetPayMoneyHistoryUseCase_Factory(getPayMoneyHistoryUseCaseMembersInjector, repositoryProvider);
  }
}
