/*
 * Produces VoluntaryNoticeSubmitUseCase instances for Dagger. The constructor keeps a members
 * injector and a repository provider; get constructs a use case with the provider's current
 * repository, runs member injection on it and returns the injected object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryNoticeSubmitUseCase_Factory implements
        Factory<VoluntaryNoticeSubmitUseCase> {
  private final MembersInjector<VoluntaryNoticeSubmitUseCase>
      voluntaryNoticeSubmitUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryNoticeSubmitUseCase_Factory(
      MembersInjector<VoluntaryNoticeSubmitUseCase> voluntaryNoticeSubmitUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts are the only null checks and run only with assertions enabled, so a null
    // otherwise shows up first inside get.
    assert voluntaryNoticeSubmitUseCaseMembersInjector != null;
    this.voluntaryNoticeSubmitUseCaseMembersInjector =
        voluntaryNoticeSubmitUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a separate instance, so form fields set for one submission never carry into
   * the next.
   */
  @Override
  public VoluntaryNoticeSubmitUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryNoticeSubmitUseCaseMembersInjector,
        new VoluntaryNoticeSubmitUseCase(repositoryProvider.get()));
  }

  public static Factory<VoluntaryNoticeSubmitUseCase> create(
      MembersInjector<VoluntaryNoticeSubmitUseCase> voluntaryNoticeSubmitUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryNoticeSubmitUseCase_Factory(
        voluntaryNoticeSubmitUseCaseMembersInjector, repositoryProvider);
  }
}
