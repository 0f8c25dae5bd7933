package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for GetMineCommentUseCase. get() asks the provider for a Repository, builds a new
 * use case with it and passes it through the members injector. Each call returns a separate
 * instance with its own userid and offset.
 */
public final class GetMineCommentUseCase_Factory
    implements Factory<GetMineCommentUseCase> {
  private final MembersInjector<GetMineCommentUseCase> getMineCommentUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetMineCommentUseCase_Factory(
      MembersInjector<GetMineCommentUseCase> getMineCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Effective only when the JVM has assertions enabled.
    assert getMineCommentUseCaseMembersInjector != null;
    this.getMineCommentUseCaseMembersInjector = getMineCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMineCommentUseCase get() {
    // injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        getMineCommentUseCaseMembersInjector,
        new GetMineCommentUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that only calls the constructor.
   */
  public static Factory<GetMineCommentUseCase> create(
      MembersInjector<GetMineCommentUseCase> getMineCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMineCommentUseCase_Factory(
        getMineCommentUseCaseMembersInjector, repositoryProvider);
  }
}
