/*
 * Creates VoluntaryConsultationUseCase instances for Dagger. get builds a new use case around the
 * repository the provider yields, then passes it through the members injector before returning it.
 * Every call makes a fresh instance, and nothing is cached.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryConsultationUseCase_Factory implements
        Factory<VoluntaryConsultationUseCase> {
  private final MembersInjector<VoluntaryConsultationUseCase>
      voluntaryConsultationUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryConsultationUseCase_Factory(
      MembersInjector<VoluntaryConsultationUseCase> voluntaryConsultationUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null is stored and
    // surfaces when get dereferences it.
    assert voluntaryConsultationUseCaseMembersInjector != null;
    this.voluntaryConsultationUseCaseMembersInjector =
        voluntaryConsultationUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoluntaryConsultationUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryConsultationUseCaseMembersInjector,
        new VoluntaryConsultationUseCase(repositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor, with the same argument rules.
   */
  public static Factory<VoluntaryConsultationUseCase> create(
      MembersInjector<VoluntaryConsultationUseCase> voluntaryConsultationUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryConsultationUseCase_Factory(
        voluntaryConsultationUseCaseMembersInjector, repositoryProvider);
  }
}
