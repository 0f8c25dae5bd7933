/*
 * Creates VoluntaryStyleListUseCase objects for Dagger. get takes a repository from the provider,
 * constructs the use case with it and runs the members injector on that object before returning
 * it, so the repository is always supplied through the constructor.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryStyleListUseCase_Factory implements
        Factory<VoluntaryStyleListUseCase> {
  private final MembersInjector<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryStyleListUseCase_Factory(
      MembersInjector<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when assertions are enabled; with them off, a null is stored and fails inside
    // get.
    assert voluntaryStyleListUseCaseMembersInjector != null;
    this.voluntaryStyleListUseCaseMembersInjector = voluntaryStyleListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoluntaryStyleListUseCase get() {
    // Each call builds a new instance, so each starts with its own currentOffset of 1 instead of
    // continuing another caller's paging.
    return MembersInjectors.injectMembers(
        voluntaryStyleListUseCaseMembersInjector,
        new VoluntaryStyleListUseCase(repositoryProvider.get()));
  }

  public static Factory<VoluntaryStyleListUseCase> create(
      MembersInjector<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryStyleListUseCase_Factory(
        voluntaryStyleListUseCaseMembersInjector, repositoryProvider);
  }
}
