/*
 * Hands out GetCommentUseCase objects for dependency injection, constructing each with a
 * Repository from the provider and then running the members injector on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommentUseCase_Factory implements Factory<GetCommentUseCase> {
  private final MembersInjector<GetCommentUseCase> getCommentUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCommentUseCase_Factory(MembersInjector<GetCommentUseCase> getCommentUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCommentUseCaseMembersInjector != null;
    this.getCommentUseCaseMembersInjector = getCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentUseCase get() {
    // A new object per call means each caller has its own page counter, starting at 1, and its own
    // comment type.
    return MembersInjectors.injectMembers(getCommentUseCaseMembersInjector, new GetCommentUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<GetCommentUseCase> create(MembersInjector<GetCommentUseCase> getCommentUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCommentUseCase_Factory(getCommentUseCaseMembersInjector, repositoryProvider);
  }
}
