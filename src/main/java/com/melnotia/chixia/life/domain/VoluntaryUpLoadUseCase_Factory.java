/*
 * Supplies VoluntaryUpLoadUseCase instances to the Dagger graph. get resolves a repository through
 * the provider, constructs the use case with it, applies the members injector and returns the
 * injected object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryUpLoadUseCase_Factory implements
        Factory<VoluntaryUpLoadUseCase> {
  private final MembersInjector<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryUpLoadUseCase_Factory(
      MembersInjector<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions are the only null checks and run only when enabled; otherwise a null
    // argument is stored and fails once get runs.
    assert voluntaryUpLoadUseCaseMembersInjector != null;
    this.voluntaryUpLoadUseCaseMembersInjector = voluntaryUpLoadUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new instance per call keeps the form fields of separate uploads apart.
   */
  @Override
  public VoluntaryUpLoadUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryUpLoadUseCaseMembersInjector,
        new VoluntaryUpLoadUseCase(repositoryProvider.get()));
  }

  public static Factory<VoluntaryUpLoadUseCase> create(
      MembersInjector<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryUpLoadUseCase_Factory(
        voluntaryUpLoadUseCaseMembersInjector, repositoryProvider);
  }
}
