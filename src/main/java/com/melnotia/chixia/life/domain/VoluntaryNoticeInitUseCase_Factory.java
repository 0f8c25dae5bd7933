/*
 * Creates VoluntaryNoticeInitUseCase objects on demand for Dagger. get pulls a repository from the
 * provider, passes it to the use case constructor, and then lets the members injector fill any
 * injectable members before the object is returned.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryNoticeInitUseCase_Factory implements
        Factory<VoluntaryNoticeInitUseCase> {
  private final MembersInjector<VoluntaryNoticeInitUseCase>
      voluntaryNoticeInitUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryNoticeInitUseCase_Factory(
      MembersInjector<VoluntaryNoticeInitUseCase> voluntaryNoticeInitUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Only asserts guard these arguments, so with assertions disabled a null reaches get and fails
    // there.
    assert voluntaryNoticeInitUseCaseMembersInjector != null;
    this.voluntaryNoticeInitUseCaseMembersInjector =
        voluntaryNoticeInitUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoluntaryNoticeInitUseCase get() {
    // injectMembers receives the newly built object, so each call returns a distinct use case
    // rather than a shared one.
    return MembersInjectors.injectMembers(
        voluntaryNoticeInitUseCaseMembersInjector,
        new VoluntaryNoticeInitUseCase(repositoryProvider.get()));
  }

  public static Factory<VoluntaryNoticeInitUseCase> create(
      MembersInjector<VoluntaryNoticeInitUseCase> voluntaryNoticeInitUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryNoticeInitUseCase_Factory(
        voluntaryNoticeInitUseCaseMembersInjector, repositoryProvider);
  }
}
