/*
 * Produces GetMyEventsUseCase for Dagger. get() pulls a Repository from the provider, builds a new
 * use case with it and runs the members injector on it, so every instance starts with its offset
 * at the default of 1.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyEventsUseCase_Factory implements Factory<GetMyEventsUseCase> {
  private final MembersInjector<GetMyEventsUseCase> getMyEventsUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMyEventsUseCase_Factory(
      MembersInjector<GetMyEventsUseCase> getMyEventsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only if assertions are on; with them off a null provider is stored and fails on the
    // first get().
    assert getMyEventsUseCaseMembersInjector != null;
    this.getMyEventsUseCaseMembersInjector = getMyEventsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyEventsUseCase get() {
    return MembersInjectors.injectMembers(
        getMyEventsUseCaseMembersInjector, new GetMyEventsUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMyEventsUseCase> create(
      MembersInjector<GetMyEventsUseCase> getMyEventsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyEventsUseCase_Factory(getMyEventsUseCaseMembersInjector, repositoryProvider);
  }
}
