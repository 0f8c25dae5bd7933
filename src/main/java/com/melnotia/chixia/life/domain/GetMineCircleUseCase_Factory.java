package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for GetMineCircleUseCase. Each get() obtains a Repository from the provider,
 * constructs a new use case and runs the members injector on it before returning it. No instance
 * is cached, so userid and offset are never shared between callers.
 */
public final class GetMineCircleUseCase_Factory
    implements Factory<GetMineCircleUseCase> {
  private final MembersInjector<GetMineCircleUseCase> getMineCircleUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMineCircleUseCase_Factory(
      MembersInjector<GetMineCircleUseCase> getMineCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only with assertions enabled.
    assert getMineCircleUseCaseMembersInjector != null;
    this.getMineCircleUseCaseMembersInjector = getMineCircleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMineCircleUseCase get() {
    // A fresh use case per call, so its offset starts at 1.
    return MembersInjectors.injectMembers(
        getMineCircleUseCaseMembersInjector,
        new GetMineCircleUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only wraps the constructor.
   */
  public static Factory<GetMineCircleUseCase> create(
      MembersInjector<GetMineCircleUseCase> getMineCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMineCircleUseCase_Factory(
        getMineCircleUseCaseMembersInjector, repositoryProvider);
  }
}
