/*
 * Creates GetCommentDetailUseCase objects for injection: get() builds one from a provided
 * Repository and completes it with the members injector.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommentDetailUseCase_Factory implements Factory<GetCommentDetailUseCase> {
  private final MembersInjector<GetCommentDetailUseCase> getCommentDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  /**
   * Both arguments are checked only by assert, so the non-null rule is enforced just when
   * assertions are switched on.
   */
  public GetCommentDetailUseCase_Factory(MembersInjector<GetCommentDetailUseCase> getCommentDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    assert getCommentDetailUseCaseMembersInjector != null;
    this.getCommentDetailUseCaseMembersInjector = getCommentDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentDetailUseCase get() {  
    // Every returned use case is new, with rid and orderid unset until the caller sets them.
    return MembersInjectors.injectMembers(getCommentDetailUseCaseMembersInjector, new GetCommentDetailUseCase(repositoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<GetCommentDetailUseCase> create(MembersInjector<GetCommentDetailUseCase> getCommentDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new GetCommentDetailUseCase_Factory(getCommentDetailUseCaseMembersInjector, repositoryProvider);
  }
}
