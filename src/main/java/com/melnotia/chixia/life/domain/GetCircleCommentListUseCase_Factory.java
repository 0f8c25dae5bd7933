/*
 * Produces GetCircleCommentListUseCase objects for Dagger. get() creates the use case with a
 * repository from the provider and then runs the members injector on it, so constructor injection
 * always comes before member injection. The dependencies are set once through the constructor or
 * the static create method.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleCommentListUseCase_Factory implements Factory<GetCircleCommentListUseCase> {
  private final MembersInjector<GetCircleCommentListUseCase> getCircleCommentListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleCommentListUseCase_Factory(
      MembersInjector<GetCircleCommentListUseCase> getCircleCommentListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertions guard against null only when enabled; without them the first failure happens in
    // get().
    assert getCircleCommentListUseCaseMembersInjector != null;
    this.getCircleCommentListUseCaseMembersInjector = getCircleCommentListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleCommentListUseCase get() {
    // Returning a new object on every call gives each comment list its own rid and page counter,
    // starting at page 1.
    return MembersInjectors.injectMembers(
        getCircleCommentListUseCaseMembersInjector,
        new GetCircleCommentListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleCommentListUseCase> create(
      MembersInjector<GetCircleCommentListUseCase> getCircleCommentListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircleCommentListUseCase_Factory(
        getCircleCommentListUseCaseMembersInjector, repositoryProvider);
  }
}
