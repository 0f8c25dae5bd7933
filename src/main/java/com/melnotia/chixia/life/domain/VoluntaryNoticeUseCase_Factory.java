/*
 * Hands out VoluntaryNoticeUseCase instances for Dagger. get requests a repository from the
 * provider, builds the use case with it and passes the result through the members injector, which
 * returns the object to the caller.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoluntaryNoticeUseCase_Factory implements
        Factory<VoluntaryNoticeUseCase> {
  private final MembersInjector<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public VoluntaryNoticeUseCase_Factory(
      MembersInjector<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Enforced only when assertions are enabled; otherwise a null argument is stored and fails
    // once get uses it.
    assert voluntaryNoticeUseCaseMembersInjector != null;
    this.voluntaryNoticeUseCaseMembersInjector = voluntaryNoticeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoluntaryNoticeUseCase get() {
    return MembersInjectors.injectMembers(
        voluntaryNoticeUseCaseMembersInjector,
        new VoluntaryNoticeUseCase(repositoryProvider.get()));
  }

  /**
   * Same as the constructor, offered as a static method returning the Factory interface.
   */
  public static Factory<VoluntaryNoticeUseCase> create(
      MembersInjector<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new VoluntaryNoticeUseCase_Factory(
        voluntaryNoticeUseCaseMembersInjector, repositoryProvider);
  }
}
