/*
 * Builds GetMineUseCase instances for Dagger. get() takes a Repository from the provider, hands it
 * to the constructor, then runs the members injector over the new object before returning it, so
 * each call yields a fresh, fully injected instance.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMineUseCase_Factory implements Factory<GetMineUseCase> {
  private final MembersInjector<GetMineUseCase> getMineUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMineUseCase_Factory(
      MembersInjector<GetMineUseCase> getMineUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, at get().
    assert getMineUseCaseMembersInjector != null;
    this.getMineUseCaseMembersInjector = getMineUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMineUseCase get() {
    return MembersInjectors.injectMembers(
        getMineUseCaseMembersInjector, new GetMineUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMineUseCase> create(
      MembersInjector<GetMineUseCase> getMineUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMineUseCase_Factory(getMineUseCaseMembersInjector, repositoryProvider);
  }
}
