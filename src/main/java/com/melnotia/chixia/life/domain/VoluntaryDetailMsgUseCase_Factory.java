/*
 * Supplies VoluntaryDetailMsgUseCase objects to the dependency graph. get asks the repository
 * provider for a repository, constructs the use case with it, runs the members injector over the
 * new object and returns it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryDetailMsgUseCase_Factory implements
        Factory<VoluntaryDetailMsgUseCase> {
  private final MembersInjector<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryDetailMsgUseCase_Factory(
      MembersInjector<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null checks happen only when the JVM runs with assertions enabled; without them a null is
    // kept and fails later inside get.
    assert voluntaryDetailMsgUseCaseMembersInjector != null;
    this.voluntaryDetailMsgUseCaseMembersInjector = voluntaryDetailMsgUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new instance on every call, so callers never share setRid state.
   */
  @Override
  public VoluntaryDetailMsgUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryDetailMsgUseCaseMembersInjector,
        new VoluntaryDetailMsgUseCase(repositoryProvider.get()));
  }

  public static Factory<VoluntaryDetailMsgUseCase> create(
      MembersInjector<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryDetailMsgUseCase_Factory(
        voluntaryDetailMsgUseCaseMembersInjector, repositoryProvider);
  }
}
