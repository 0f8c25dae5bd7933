/*
 * Provides VoluntaryHistoryUseCase through Dagger's Factory interface. The constructor stores a
 * members injector and a repository provider, and get combines them by creating the use case
 * around a fresh provider lookup and injecting its members.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryHistoryUseCase_Factory implements
        Factory<VoluntaryHistoryUseCase> {
  private final MembersInjector<VoluntaryHistoryUseCase> voluntaryHistoryUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryHistoryUseCase_Factory(
      MembersInjector<VoluntaryHistoryUseCase> voluntaryHistoryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Guarded by assert, so these checks are skipped unless assertions are enabled at runtime.
    assert voluntaryHistoryUseCaseMembersInjector != null;
    this.voluntaryHistoryUseCaseMembersInjector = voluntaryHistoryUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoluntaryHistoryUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryHistoryUseCaseMembersInjector,
        new VoluntaryHistoryUseCase(repositoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; lets callers obtain the factory through its interface
   * type.
   */
  public static Factory<VoluntaryHistoryUseCase> create(
      MembersInjector<VoluntaryHistoryUseCase> voluntaryHistoryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryHistoryUseCase_Factory(
        voluntaryHistoryUseCaseMembersInjector, repositoryProvider);
  }
}
